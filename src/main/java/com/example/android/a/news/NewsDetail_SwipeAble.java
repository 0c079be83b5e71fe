/*
 * Shows news articles as swipeable pages in a pager, each page built from the shared list
 * Fragment_News_Retro_New.resultCur_NewsList at its position. onCreate reads the start position
 * from the intent, sets the page count from TOTAL_NEWS_SIZE and attaches my_adapter. Each
 * instantiateItem call copies one list item into the activity's article fields through
 * updateDataNew and then fills that page's views from them, so these shared fields and view
 * references hold the values of whichever page was built most recently. Per-page buttons share to
 * Facebook or Twitter or open the link in WebView_News, while the menu handles rating, sharing,
 * the privacy policy and back navigation.
 */
package com.example.android.a.news;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.android.a.R;
import com.example.android.a.activity.LaunchingActivity;
import com.example.android.a.app.AppController;
import com.example.android.a.utils.ConnectonDetector;
import com.example.android.a.utils.Constans;
import com.facebook.FacebookSdk;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import java.util.List;

public class NewsDetail_SwipeAble extends AppCompatActivity {

    /**
     * Article fields are filled first from the intent extras in onCreate and then overwritten by
     * updateDataNew each time a page is built; showImages may replace img_url and logoUrl with
     * "www".
     */
    String newsTitle, newsDesc,titleBar, author, source, time, newsUrl, newsImageUrl, logoUrl, img_url;
    ConnectonDetector connectonDetector;

    Context con = this;

    Toolbar toolbar;

    /**
     * These view references are re-pointed to the newest page's views on every instantiateItem
     * call, so they address only the page built most recently.
     */
    TextView title, details, tvDate, tvTime, newsPortal;

    ImageView newsImage;

    LinearLayout adViewContainer;

    String articleLik;

    FloatingActionButton facebook, twitter;

    LinearLayout viewInWeb;

    private AdView adView;

    InterstitialAd mGoogle_InterstitialAd;

    /**
     * Read when this screen is created, after callFragment has set TOTAL_NEWS_SIZE.
     */
    private final int MAX_PAGES = Fragment_News_Retro_New.TOTAL_NEWS_SIZE;
    /**
     * Value returned by my_adapter.getCount; it starts at 1, is set from TOTAL_NEWS_SIZE in
     * onCreate, and is saved and restored across recreation.
     */
    private int num_pages = 1;
    /**
     * Page the pager opens on, read from the NEWS_POSITION extra; being static, it is shared by
     * every instance of this activity.
     */
    private static int NEWS_POSITION;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

            setContentView(R.layout.news_details_swipeable);

            toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);


        // getSupportActionBar is non-null here only because setSupportActionBar ran just before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        FacebookSdk.sdkInitialize(getApplicationContext());


            Intent i = getIntent();
        // Every extra below is read from this bundle and cast to String, so the launching intent
        // must carry extras, and a value of another type throws ClassCastException.
        Bundle bundle = i.getExtras();

        newsTitle = (String) bundle.get("ARTICLETITLE");
        newsDesc = (String) bundle.get("ARTICLEDETAIL");
        titleBar= (String) bundle.get("TITLE");
        author = (String) bundle.get("ARTICLEAUTHOR");
        source= (String) bundle.get("ARTICLESOURCE");
        time = (String) bundle.get("TIME");
        newsUrl = (String) bundle.get("ARTICLE_LINK");
        newsImageUrl = (String) bundle.get("NEWSIMAGE");
        logoUrl = (String) bundle.get("LOGO_LINK");

        // The value is unboxed from the bundle, so a missing NEWS_POSITION extra throws
        // NullPointerException instead of defaulting to 0.
        NEWS_POSITION = (int) bundle.get("NEWS_POSITION");

        showGoogleBannerAd();

        // The page limit is handed to the pager before the adapter is attached; at that moment the
        // adapter still reports num_pages of 1.
        ViewPagerParallax intro_pager = (ViewPagerParallax) findViewById(R.id.pager);
        intro_pager.set_max_pages(MAX_PAGES);
        intro_pager.setAdapter(new NewsDetail_SwipeAble.my_adapter());

        // MAX_PAGES was copied from TOTAL_NEWS_SIZE when this activity was constructed, so this is
        // the smaller of that snapshot and the current value. ViewPager requires
        // notifyDataSetChanged after its count changes and throws IllegalStateException if it
        // finds a changed count without it.
        num_pages = Math.min(Fragment_News_Retro_New.TOTAL_NEWS_SIZE, MAX_PAGES);
        intro_pager.getAdapter().notifyDataSetChanged();

        // This has to come after the count update, because ViewPager clamps the target to getCount
        // minus 1; with the initial count of 1, any position would land on page 0.
        intro_pager.setCurrentItem(NEWS_POSITION);

        // On recreation, the saved page replaces NEWS_POSITION and is shown without a scroll
        // animation.
        if (savedInstanceState != null) {
            num_pages = savedInstanceState.getInt("num_pages");
            intro_pager.setCurrentItem(savedInstanceState.getInt("current_page"), false);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the count and current page that onCreate reads back under the same keys.
        outState.putInt("num_pages", num_pages);
        ViewPagerParallax intro_pager = (ViewPagerParallax) findViewById(R.id.pager);
        outState.putInt("current_page", intro_pager.getCurrentItem());
    }

    /**
     * Posting on User Facebook wall
     */
    public void postOnWallFacebook(String msg, String linkS) {

        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // Message and link travel as one text extra joined by a newline, e.g. "Headline" and
        // "link" become "Headline\nlink".
        shareIntent.putExtra(Intent.EXTRA_TEXT, msg + "\n" + linkS);

        // See if official Facebook app is found
        boolean facebookAppFound = false;
        // Lists the activities that can take this plain-text send; MATCH_DEFAULT_ONLY keeps only
        // those an implicit startActivity could pick.
        List<ResolveInfo> matches = getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo info : matches) {
            // The first match whose package starts with this prefix wins, and setClassName pins
            // the intent to that exact activity, so no chooser appears.
            if (info.activityInfo.packageName.startsWith("com.facebook.katana")) {
                shareIntent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                facebookAppFound = true;
                break;
            }
        }

        // Share only through the Facebook app
        if (facebookAppFound) {
            // When no match is found, nothing is started and the method returns without any
            // message.
            startActivity(shareIntent);
        }
    }

    /**
     * Posting on User Twitter wall
     */
    public void postOnWallTwitter(String msg, String linkS) {

        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, msg);
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, msg + "\n" + linkS);

        // See if official twitter app is found
        boolean twitterAppFound = false;
        List<ResolveInfo> matches = getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo info : matches) {
            if (info.activityInfo.packageName.startsWith("com.twitter.android")) {
                shareIntent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                twitterAppFound = true;
                break;
            }
        }

        // As fallback, launch twitter.com in a browser
        if (twitterAppFound) {
            startActivity(shareIntent);
        } else {
            // The fallback opens a tweet-compose URL in whatever app handles ACTION_VIEW.
            // Uri.encode escapes the text, so "A B" with link "L" becomes text=A%20B%0AL.
            Intent intent = new Intent();
            intent.putExtra(Intent.EXTRA_TEXT, newsTitle);
            intent.putExtra(Intent.EXTRA_SUBJECT, newsDesc);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://twitter.com/intent/tweet?text=" + Uri.encode(msg + "\n" + linkS)));
            startActivity(intent);
        }
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Requires img_url, logoUrl and newsImageUrl to be non-null, since equals is called on each.
     * An empty newsImageUrl hides the image view; otherwise Picasso shows the loading drawable,
     * then the image resized by fit to the view's measured size.
     */
    public void showImages() {
            if (img_url.equals("")) {
                img_url = "www";
            }
            if (logoUrl.equals("")) {
                logoUrl = "www";
            }
            if (newsImageUrl.equals("")) {

                img_url = "www";
                newsImage.setVisibility(View.GONE);
            } else {
                Picasso.get()
                        .load(newsImageUrl)
                        .placeholder(R.drawable.loading)
                        .fit()

                        .into(newsImage);
            }
    }

    /**
     * Called on mobile data when the image preference is off.
     */
    public void hideImages() {
        newsImage.setVisibility(View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Rate-app returns true directly; the other handled items break and still return the
        // superclass result.
        switch (id) {
            case R.id.action_rate_app:
                String link = Constans.MarketLink;
                Uri uriUrl = Uri.parse(link);
                Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                // If no app handles the market link, ActivityNotFoundException triggers a toast
                // and a second attempt with AppLink, whose startActivity has no catch of its own.
                try {
                    startActivity(launchBrowser);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
                    link = Constans.AppLink;
                    Intent AppLink = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                    startActivity(AppLink);
                }
                return true;
            case R.id.action_share_app:
                String shareBody = Constans.AppLink;
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, " “★ Daily Reader ★” ");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                // createChooser shows the app picker every time, even when a default share target
                // exists.
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
                break;

            case R.id.privacy_policy:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://news-portal.example/privacy.php")));

                break;
            case android.R.id.home:
                // Home/up takes the same path as the back key, leaving for LaunchingActivity.
                onBackPressed();
                break;


            default:
                break;

        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, this opens LaunchingActivity and finishes this
        // activity.
        super.onBackPressed();
            startActivity(new Intent(NewsDetail_SwipeAble.this, LaunchingActivity.class));

        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override

    protected void onResume() {
        super.onResume();

        // newsTitle holds the title of the page built most recently, which need not be the page on
        // screen.
        AppController.getInstance().trackScreenView("  " + newsTitle);

    }

    /**
     * The banner is attached and loaded only when the layout has adViewContainer; otherwise the
     * new AdView is dropped without loading. SMART_BANNER sizes the ad to the screen width.
     */
    public void showGoogleBannerAd() {
        this.adViewContainer = findViewById(R.id.adViewContainer);
        AdView NepCallAdBannerView = new AdView(this);
        NepCallAdBannerView.setAdSize(AdSize.SMART_BANNER);

        NepCallAdBannerView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        //Ad Request
        if (this.adViewContainer != null) {
            this.adViewContainer.addView(NepCallAdBannerView);
            NepCallAdBannerView.loadAd(new AdRequest.Builder().build());
        }

    }

    /**
     * Serves num_pages pages, each a freshly inflated view that doubles as its page key, so
     * isViewFromObject compares identity and destroyItem removes the same view it receives.
     */
    private class my_adapter extends PagerAdapter {

        @Override
        public int getCount() {
            return num_pages;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {


            // Inflated without a parent; instantiateItem must attach it itself, which
            // container.addView does at the end.
            final View v = getLayoutInflater().inflate(R.layout.page, null);


            title = (TextView) v.findViewById(R.id.newsDetailsTitle);
            details = (TextView) v.findViewById(R.id.newsDetailDescription);
            tvDate = (TextView) v.findViewById(R.id.textViewNewsda);
            tvTime = (TextView) v.findViewById(R.id.textViewNewsDtlTime);
            newsPortal = (TextView) v.findViewById(R.id.textView_NewsDtlPortal);

            facebook = (FloatingActionButton) v.findViewById(R.id.facebook);
            twitter = (FloatingActionButton) v.findViewById(R.id.twitter);
            viewInWeb = (LinearLayout) v.findViewById(R.id.viewInweb);
            newsImage = (ImageView) v.findViewById(R.id.imageViewNewsImage);

           // Must run before the setText calls, which read the fields it fills.
           updateDataNew(position);

            // tvDate shows time, and tvTime shows author, which updateDataNew fills from getDate;
            // img_url takes the source.
            tvDate.setText(time);
            tvTime.setText(author);
            title.setText(newsTitle);
            details.setText(newsDesc);
            newsPortal.setText(source);
            img_url = source;

            // Images appear unless the detector reports a mobile-data connection while
            // SET_NEWS_IMAGE_ON_DATA is off (default false). For example, on data with the default
            // preference, hideImages runs; off data, showImages runs.
            boolean imageOnMobileData = PreferenceManager.getDefaultSharedPreferences(NewsDetail_SwipeAble.this).getBoolean("SET_NEWS_IMAGE_ON_DATA", false);
            ConnectonDetector connectonDetector = new ConnectonDetector(NewsDetail_SwipeAble.this);
            if (connectonDetector.isConnectedToData()) {

                if (imageOnMobileData) {
                    showImages();
                } else {
                    hideImages();
                }
            } else {
                // Not on mobile data
                showImages();
            }

            facebook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the list by this page's position at click time, because the article
                    // fields may by then belong to another page.
                    postOnWallFacebook(Fragment_News_Retro_New.resultCur_NewsList.get(position).getDescription(), Fragment_News_Retro_New.resultCur_NewsList.get(position).getSite());
                }
            });

            twitter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    postOnWallTwitter(Fragment_News_Retro_New.resultCur_NewsList.get(position).getTitle(), Fragment_News_Retro_New.resultCur_NewsList.get(position).getSite());
                }
            });

            // Opens WebView_News with this page's link and title and an empty ad_id.
            viewInWeb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent in = new Intent(NewsDetail_SwipeAble.this, WebView_News.class);
                    in.putExtra("follow_link", Fragment_News_Retro_New.resultCur_NewsList.get(position).getSite());

                    in.putExtra("ad_id", "");
                    in.putExtra("NEWS_TITLE", Fragment_News_Retro_New.resultCur_NewsList.get(position).getTitle());

                    startActivity(in);

                }
            });

            container.addView(v);

            return v;
        }

        /**
         * Copies one list item into the shared article fields; position comes from the pager, so
         * getCount must not exceed the list size, or get throws IndexOutOfBoundsException.
         */
        private void updateDataNew(int position) {


            newsTitle = Fragment_News_Retro_New.resultCur_NewsList.get(position).getTitle();
            newsDesc = Fragment_News_Retro_New.resultCur_NewsList.get(position).getDescription();
            author = Fragment_News_Retro_New.resultCur_NewsList.get(position).getDate();
            source = Fragment_News_Retro_New.resultCur_NewsList.get(position).getSource();
            time = Fragment_News_Retro_New.resultCur_NewsList.get(position).getTime();
            newsUrl = Fragment_News_Retro_New.resultCur_NewsList.get(position).getSite();
            newsImageUrl = Fragment_News_Retro_New.resultCur_NewsList.get(position).getImgLink();
            logoUrl = Fragment_News_Retro_New.resultCur_NewsList.get(position).getLogoLink();
        }
    }
}
