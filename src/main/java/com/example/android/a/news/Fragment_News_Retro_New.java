/*
 * Shows a paged news feed in a RecyclerView, first from the reply stored locally when there is
 * one, then from the network when online. Replies are JSON objects whose "news" array becomes News
 * items: parseDataNewFirst builds a fresh first page, while parseDataNew appends, so it serves
 * both the cached reply and each next page. Pages are chained through the load_more field of the
 * last item, which the scroll listener turns into the next request once the end of the list is
 * reached; pull-to-refresh starts again from the first page. Displayed items live in static lists
 * shared with NewsList_Array_full, and a tap on a row opens NewsDetail_SwipeAble with that item's
 * fields.
 */
package com.example.android.a.news;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.example.android.a.R;
import com.example.android.a.app.AppController;
import com.example.android.a.database.DataBase_NepalCaller;
import com.example.android.a.dialog.InfoDialog;
import com.example.android.a.retrofit.NewsClient;
import com.example.android.a.retrofit.NewsInterface;
import com.example.android.a.utils.ConnectonDetector;
import com.example.android.a.utils.Constans;
import com.example.android.a.utils.GridSpacingItemDecorator;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Fragment_News_Retro_New extends Fragment{

    RecyclerView recyclerView ;
    /**
     * Built by parseDataNewFirst, which appends to it, and emptied only by createListFirstNew
     * before its request; after a first-page parse both shared lists point at it, so later pages
     * are appended here too.
     */
    public List<News> tempNews_List = new ArrayList<>();
    LinearLayoutManager linearLayoutManager ;
    SwipeRefreshLayout mSwipeRefreshLayout ;

    /**
     * Holds the last next-page token passed to loadMoreNews; onRefresh sets it back to the base
     * feed constant.
     */
    String urllToLoad = Constans.newsUrl_WithImage;
    ProgressBar progressBar;
    ArrayAdapter<String> newsPortalAdapter;
    Button loadMore;
    /**
     * Page counter mirrored in NewsList_Array_full.newsPositionList: a first-page parse leaves it
     * at 17 and each appended page adds 19, so one next page after the first gives 36.
     */
    int newsPosition = 0 ;
    /**
     * List index the view scrolls to after a parse: 0 for a first page, and size minus 20 after an
     * append, e.g. 20 once a second page of 20 makes 40 items.
     */
    int lastScrolledPosition = 0;
    boolean isSwipeRefresh = false;
    ConnectonDetector connectonDetector ;
    boolean is_first = false;
    /**
     * True from a next-page request until its reply or failure.
     */
    boolean isLoadingMore = false;

    /**
     * Static and shared with NewsList_Array_full.resultCur_NewsList_full. Once either parse method
     * has run, both names point at the same list object, until a refresh gives the shared name a
     * new one, so clearing or appending through one changes the other. callFragment and the
     * scroll listener index into this list.
     */
    public static List <News> resultCur_NewsList = new ArrayList<News>() ;
    /**
     * Size of resultCur_NewsList at the latest tap, written by callFragment.
     */
    public static int TOTAL_NEWS_SIZE = 0 ;
    /**
     * Set in onActivityCreated; the network callbacks pass it to the database helper, since they
     * run later than that.
     */
    Context mContext;

    String smsLink ;
    String newNewsUrl;

    String refreshLink ;
    String loadmoreLink ;

    LinearLayout adViewContainer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment gets no onPrepareOptionsMenu call and the rate-app item stays
        // visible.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.newslist_swipe_refresh, container, false);
        // Each new view starts with an empty shared list and a zero counter, so the scroll
        // listener loads nothing until a parse fills it. When that list is the same object as
        // resultCur_NewsList, that list empties too, so the cached page below is not appended
        // after old items.
        NewsList_Array_full.resultCur_NewsList_full.clear();
        NewsList_Array_full.newsPositionList = 0;

        adViewContainer = view.findViewById(R.id.adView);

        recyclerView = (RecyclerView) view.findViewById(R.id.NewsList) ;
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        connectonDetector = new ConnectonDetector(getActivity());

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.addItemDecoration(new GridSpacingItemDecorator(1, 5, true));

        DataBase_NepalCaller db_ = new DataBase_NepalCaller(getActivity());
        db_.open();
        // No stored reply and no connection leaves the list empty with only a toast; with a
        // connection the request below fills it.
        if(db_.is_NEWS_TableEmpty()) {
            if(!connectonDetector.isConnectedToInternet()){
                Toast.makeText(getActivity(),"Please Connect to internet and try again later.",Toast.LENGTH_SHORT).show();
            }
        }else{
            // A stored reply is shown at once through parseDataNew; when online, the request below
            // replaces it if its reply parses.
            String result = db_.return_DATA_NEWS(1);
            parseDataNew(result);
        }

        db_.close();

        if(connectonDetector.isConnectedToInternet()) {
            createListFirstNew();
        }

        // The refresh listener is set whether or not the view is created online: offline, a pull
        // shows the no-connection dialog and stops the spinner.
        mSwipeRefreshLayout.setColorSchemeResources(R.color.red, R.color.cyan, R.color.black);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                isSwipeRefresh = true;
                if(connectonDetector.isConnectedToInternet()) {
                    mSwipeRefreshLayout.setRefreshing(true);
                    urllToLoad = Constans.newsUrl_WithImage;
                    // Paging counters are reset and the shared name gets a new empty list, so
                    // createList takes its network branch rather than reusing the current list.
                    // The list the adapter shows stays until a reply replaces it.
                    newsPosition = 0;
                    NewsList_Array_full.newsPositionList = 0;
                    NewsList_Array_full.resultCur_NewsList_full = new ArrayList<>();
                    createList();
                }else{
                    mSwipeRefreshLayout.setRefreshing(false);
                    InfoDialog.showInfoDialog(getActivity(), R.string.info, Constans.NO_INTERNET);
                }
            }
        });

        // detects single taps on list items
        final GestureDetector mGestureDetector = new GestureDetector(getActivity(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true only here makes onTouchEvent report true for a finished tap, not
                // for the down or move events of a scroll.
                return true;
            }
        });

        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

                View child = rv.findChildViewUnder(e.getX(), e.getY());
                // Only a tap over a row is intercepted and handled here, so drags still scroll the
                // list.
                if (child != null && mGestureDetector.onTouchEvent(e)) {

                    // The child's adapter position is used by callFragment as an index into
                    // resultCur_NewsList.
                    int position = rv.getChildPosition(child);
                    callFragment(position);

                    return true;
                }

                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public final void onScrolled(RecyclerView rv, int dx, int dy) {
                // at the bottom of the list, load the next page
                if(!rv.canScrollVertically(1)){
                    // canScrollVertically(1) is false once the last item is fully shown.
                    // onScrolled fires on every scroll step, so no request starts while one is
                    // waiting for its reply.
                    if(connectonDetector.isConnectedToInternet()){
                        if(NewsList_Array_full.resultCur_NewsList_full.size() > 0 && !isLoadingMore){

                            // The counter is taken from the shared copy so that parseDataNew adds
                            // 19 to the latest value.
                            newsPosition = NewsList_Array_full.newsPositionList;
                            // The text between the first and second '=' of the last item's
                            // load_more is passed on, e.g. "page=abc" gives "abc". A value without
                            // '=', such as an empty one at the end of the feed, asks for nothing.
                            // The index comes from the full list's size but reads
                            // resultCur_NewsList, which is the same list.
                            String[] newsItem = resultCur_NewsList.get(NewsList_Array_full.resultCur_NewsList_full.size() - 1).getLoadMore().split("=");

                            if(newsItem.length > 1) {
                                urllToLoad = newsItem[1];

                                loadMoreNews(urllToLoad);
                            }
                        }
                    }
                }
            }
        });

       return  view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mContext = getActivity();

    }

    /**
     * Opens the detail screen for the tapped item, passing its fields as intent extras.
     */
    private void callFragment(int position){

        // The count is taken at tap time; with an empty list nothing opens.
        TOTAL_NEWS_SIZE = resultCur_NewsList.size();

        if(TOTAL_NEWS_SIZE > 0 ) {
            News news = resultCur_NewsList.get(position);

            String title = news.getTitle();
            String date = news.getDate();
            String site = news.getSite();
            String description = news.getDescription();
            String source = news.getSource();
            String time = news.getTime();
            String imageLink = news.getImgLink();

            Intent call_fragNews = new Intent(getActivity(), NewsDetail_SwipeAble.class);
            call_fragNews.putExtra("ARTICLETITLE", title);
            call_fragNews.putExtra("ARTICLEDETAIL", description);
            call_fragNews.putExtra("ARTICLEAUTHOR", date);
            call_fragNews.putExtra("ARTICLESOURCE", source);
            call_fragNews.putExtra("ARTICLE_LINK", site);
            // TITLE carries a fixed label, not a field of the item; NEWS_POSITION sends the tapped
            // index.
            call_fragNews.putExtra("TITLE", "समाचार");
            call_fragNews.putExtra("TIME", time);
            call_fragNews.putExtra("NEWSIMAGE",imageLink);
            call_fragNews.putExtra("LOGO_LINK", news.getLogoLink());
            call_fragNews.putExtra("NEWS_POSITION",position);

            startActivity(call_fragNews);
        }
    }



    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem rateApp = menu.findItem(R.id.action_rate_app);
        // Hides the rate-app item each time the menu is prepared while this fragment has options
        // enabled.
        rateApp.setVisible(false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    private void createList(){
        // With items already in the shared list, they are shown again without a request; onRefresh
        // gives that list a new empty object first, so a pull always takes the network branch.
        if( NewsList_Array_full.resultCur_NewsList_full.size() > 0){

            mSwipeRefreshLayout.setRefreshing(false);
            resultCur_NewsList = NewsList_Array_full.resultCur_NewsList_full;

            recyclerView.setAdapter(new NewsAdapter_New(resultCur_NewsList,getActivity()));
            newsPosition = NewsList_Array_full.newsPositionList;

        }else{

            // Counters go back to zero because parseDataNewFirst adds 17 to newsPosition.
            newsPosition = 0;
            NewsList_Array_full.newsPositionList = 0;

            NewsInterface apiService =
                    NewsClient.getClient(NewsInterface.class,Constans.USER_NAME ,Constans.PASSWORD);

            Call<ResponseBody> call = apiService.getLatestNewsBody();

            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    // The spinner stops before parsing, so it also stops when the body cannot be
                    // read.
                    mSwipeRefreshLayout.setRefreshing(false);
                    try {
                        // Retrofit gives an HTTP error reply a null body, so string() throws
                        // NullPointerException here; it is caught and logged, and nothing is
                        // stored or shown.
                        String result = response.body().string();

                        // The raw reply is saved through the database helper before parsing;
                        // onCreateView parses a stored reply when the news table is not empty.
                        DataBase_NepalCaller db_ = new DataBase_NepalCaller(mContext);
                        db_.open();
                        db_.alterTableNews();
                        db_.insertIntoTableNEWS(result);
                        db_.close();

                        // parseDataNewFirst appends to tempNews_List without clearing it; when
                        // that is the same object as resultCur_NewsList, as after an earlier
                        // first-page parse, this clear keeps old items from staying ahead of the
                        // new page.
                        resultCur_NewsList.clear();
                        parseDataNewFirst(result);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (NullPointerException n){
                        n.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            });


        }
    }

    /**
     * Appends every item of the reply's "news" array to resultCur_NewsList, then scrolls, rebuilds
     * the adapter and advances the counter; used for the stored reply and for each next page. A
     * missing key or malformed JSON throws and the catch skips the rest: items already appended
     * stay in the list, but the shared-list assignment, scroll, adapter and counters are skipped.
     */
    public void parseDataNew(String result) {

        JSONArray jArray = null;
        try {
            JSONObject jObject = new JSONObject(result);
            jArray = jObject.getJSONArray("news");
                if (jArray != null) {
                    for (int i = 0; i < jArray.length(); i++) {
                        String[] results = new String[11];

                        JSONObject jObject1 = jArray.getJSONObject(i);
                        results[0] = jObject1.getString("title");
                        results[1] = jObject1.getString("date");
                        results[2] = jObject1.getString("description");
                        results[3] = jObject1.getString("site");
                        results[4] = jObject1.getString("load_more");
                        results[5] = jObject1.getString("source");
                        results[6] = jObject1.getString("time");
                        results[7] = jObject1.getString("uin");
                        results[8] = jObject1.getString("refresh_link");
                        results[9] = jObject1.getString("img_link");
                        results[10] = jObject1.getString("logo_link");

                        // Ends holding the load_more of the last item parsed.
                        newNewsUrl = results[4];

                        // Only the description is unescaped. &amp; is replaced after the other
                        // entities, so "&amp;nbsp;" becomes "&nbsp;", not a space.
                        results[2] = results[2].replaceAll("&nbsp;", " ");
                        results[2] = results[2].replaceAll("&#39;", "'");
                        results[2] = results[2].replaceAll("&divide;", "/");

                        results[2] = results[2].replaceAll("&ndash;", "-");
                        results[2] = results[2].replaceAll("&yen;", "-");
                        results[2] = results[2].replaceAll("&rsquo;", "'");
                        results[2] = results[2].replaceAll("&lsquo;", "'");

                        results[2] = results[2].replaceAll("&ldquo;", "'");
                        results[2] = results[2].replaceAll("&rdquo;", "'");
                        results[2] = results[2].replaceAll("&mdash;", " - ");
                        results[2] = results[2].replaceAll("&zwj;", " ्");

                        results[2] = results[2].replaceAll("&hellip;", "...");
                        results[2] = results[2].replaceAll("&amp;", "&");
                        results[2] = results[2].replaceAll("&quot;", "\"");

                        News news = new News();

                        news.setTitle(results[0]);
                        news.setDate(results[1]);
                        news.setSite(results[3]);
                        news.setDescription(results[2]);
                        news.setLoadMore(results[4]);
                        news.setSource(results[5]);
                        news.setTime(results[6]);
                        news.setUin(results[7]);
                        news.setRefreshLink(results[8]);
                        news.setImgLink(results[9]);
                        news.setLogoLink(results[10]);

                        resultCur_NewsList.add(news);

                    }
                    // 20 is subtracted so the view lands near the start of the page just added: 40
                    // items after the second page give position 20, shown 10 pixels from the top.
                    lastScrolledPosition = resultCur_NewsList.size() - 20;
                    linearLayoutManager.scrollToPositionWithOffset(lastScrolledPosition, 10);


                    NewsList_Array_full.resultCur_NewsList_full  = resultCur_NewsList ;
                    // A new adapter over the whole list is set each time instead of notifying the
                    // old one.
                    recyclerView.setAdapter(new NewsAdapter_New(resultCur_NewsList,getActivity()));

                    newsPosition = newsPosition + 19;
                    NewsList_Array_full.newsPositionList = newsPosition;
                }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Requests the next page for the given token and appends its items through parseDataNew.
     */
    public void loadMoreNews(String moreUrl) {

        NewsInterface apiService =
                NewsClient.getClient(NewsInterface.class,Constans.USER_NAME ,Constans.PASSWORD);

        Call<ResponseBody> call = apiService.getMorenewsBody(moreUrl);

        // Set before enqueue so later scroll steps, which may come before any reply, skip the
        // request; both callbacks clear it, so after a failure a new scroll to the end asks for
        // the same page again.
        isLoadingMore = true;
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                isLoadingMore = false;
                // This also stops a pull-to-refresh spinner if one is running.
                mSwipeRefreshLayout.setRefreshing(false);
                try {
                    // A null body from an error reply throws NullPointerException, caught and
                    // logged; the list stays as it was.
                    String result = response.body().string();
                    parseDataNew(result);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (NullPointerException n){
                    n.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                isLoadingMore = false;
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });



    }

    @Override
    public void onResume(){
        super.onResume();
        // Reports a screen view each time the fragment resumes, not just once per view.
        AppController.getInstance().trackScreenView("News List");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Fetches the first page at view creation. tempNews_List is emptied before the request so the
     * reply's parse builds a fresh list; the stored list on screen stays until that parse swaps in
     * tempNews_List.
     */
    private void createListFirstNew(){

        tempNews_List.clear();
        newsPosition = 0;
        NewsList_Array_full.newsPositionList = 0;


        NewsInterface apiService =
                NewsClient.getClient(NewsInterface.class,Constans.USER_NAME ,Constans.PASSWORD);

        Call<ResponseBody> call = apiService.getLatestNewsBody();

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                mSwipeRefreshLayout.setRefreshing(false);
                try {
                    String result = response.body().string();

                    // Same storing step as in createList, run before the parse.
                    DataBase_NepalCaller db_ = new DataBase_NepalCaller(mContext);
                    db_.open();
                    db_.alterTableNews();
                    db_.insertIntoTableNEWS(result);
                    db_.close();

                    parseDataNewFirst(result);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (NullPointerException n){
                    n.printStackTrace();
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });

    }

    /**
     * Builds a fresh first page into tempNews_List, makes it the list both shared names point at
     * and the one the adapter shows, scrolls to the top and sets the counter to 17. A missing key
     * or bad JSON throws before the swap, so the shared lists and adapter are left as they were,
     * though tempNews_List may already hold the items parsed so far.
     */
    public void parseDataNewFirst(String result) {

        JSONArray jArray = null;
        try {
            JSONObject jObject = new JSONObject(result);
            jArray = jObject.getJSONArray("news");
            if (jArray != null) {
                for (int i = 0; i < jArray.length(); i++) {
                    String[] results = new String[11];

                    JSONObject jObject1 = jArray.getJSONObject(i);
                    results[0] = jObject1.getString("title");
                    results[1] = jObject1.getString("date");
                    results[2] = jObject1.getString("description");
                    results[3] = jObject1.getString("site");
                    results[4] = jObject1.getString("load_more");
                    results[5] = jObject1.getString("source");
                    results[6] = jObject1.getString("time");
                    results[7] = jObject1.getString("uin");
                    results[8] = jObject1.getString("refresh_link");
                    results[9] = jObject1.getString("img_link");
                    results[10] = jObject1.getString("logo_link");

                    newNewsUrl = results[4];

                    // Description clean-up is the same as in parseDataNew.
                    results[2] = results[2].replaceAll("&nbsp;", " ");
                    results[2] = results[2].replaceAll("&#39;", "'");
                    results[2] = results[2].replaceAll("&divide;", "/");

                    results[2] = results[2].replaceAll("&ndash;", "-");
                    results[2] = results[2].replaceAll("&yen;", "-");
                    results[2] = results[2].replaceAll("&rsquo;", "'");
                    results[2] = results[2].replaceAll("&lsquo;", "'");

                    results[2] = results[2].replaceAll("&ldquo;", "'");
                    results[2] = results[2].replaceAll("&rdquo;", "'");
                    results[2] = results[2].replaceAll("&mdash;", " - ");
                    results[2] = results[2].replaceAll("&zwj;", " ्");

                    results[2] = results[2].replaceAll("&hellip;", "...");
                    results[2] = results[2].replaceAll("&amp;", "&");
                    results[2] = results[2].replaceAll("&quot;", "\"");

                    News news = new News();

                    news.setTitle(results[0]);
                    news.setDate(results[1]);
                    news.setSite(results[3]);
                    news.setDescription(results[2]);
                    news.setLoadMore(results[4]);
                    news.setSource(results[5]);

                    news.setTime(results[6]);

                    news.setUin(results[7]);
                    news.setRefreshLink(results[8]);
                    news.setImgLink(results[9]);
                    news.setLogoLink(results[10]);

                    tempNews_List.add(news);

                }
                // A first page is scrolled so its first item sits 10 pixels from the top.
                lastScrolledPosition = 0;

                is_first = true;

                linearLayoutManager.scrollToPositionWithOffset(lastScrolledPosition, 10);


                // From here load-more appends to tempNews_List, and the stored list parsed in
                // onCreateView is no longer shown.
                NewsList_Array_full.resultCur_NewsList_full = tempNews_List;
                resultCur_NewsList = tempNews_List;

                recyclerView.setAdapter(new NewsAdapter_New(resultCur_NewsList,getActivity()));

                // With newsPosition reset to 0 by both callers, this leaves the counter at 17.
                newsPosition = newsPosition + 17;
                NewsList_Array_full.newsPositionList = newsPosition;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a new smart banner to the ad container and requests an ad; each call adds another
     * banner.
     */
    public void showGoogleBannerAd(){
        AdView adView = new AdView(getActivity());
        adView.setAdSize(AdSize.SMART_BANNER);

        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        // The container lookup gives null when the layout has no adView view, and then nothing is
        // added or loaded.
        if(adViewContainer != null) {
            adViewContainer.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }
    }



}
