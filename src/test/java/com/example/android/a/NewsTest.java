/*
 * Drives the news screens end to end against the test server held by the phone fixture. The latest
 * page is loaded into the list and stored in the app database. Scrolling appends further pages,
 * and pull to refresh reloads the first page. Tapping an item opens a swipeable article pager
 * whose buttons share the article or open it in a web view. Tests reach the list as a user would,
 * through consent and the home screen's News button, then wait on the item count because pages
 * arrive asynchronously.
 */
package com.example.android.a;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.example.android.a.activity.LaunchingActivity;
import com.example.android.a.database.DataBase_NepalCaller;
import com.example.android.a.news.NewsDetail_SwipeAble;
import com.example.android.a.news.NewsParent;
import com.example.android.a.news.ViewPagerParallax;
import com.example.android.a.news.WebView_News;
import com.example.android.a.utils.Constans;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NewsTest extends AppTestBase {

    /**
     * Agrees to the consent first so the home screen shows its buttons, then follows the News
     * button and returns the NewsParent it started.
     */
    private NewsParent openNews() {
        agree();
        LaunchingActivity home = Robolectric.buildActivity(LaunchingActivity.class).setup().get();
        home.findViewById(R.id.buttonNews).performClick();
        return startedActivity(NewsParent.class);
    }

    /**
     * The latest page holds ten items, so a count of ten means the first fetch has been bound to
     * the list.
     */
    private NewsParent openLatestNews() throws InterruptedException {
        NewsParent news = openNews();
        waitFor("the latest page", () -> count(news) == 10);
        return news;
    }

    private static RecyclerView list(NewsParent news) {
        return news.findViewById(R.id.NewsList);
    }

    private static int count(NewsParent news) {
        return count(list(news));
    }

    /** The pager's page that shows the article with this title. */
    private static View page(NewsDetail_SwipeAble article, String title) {
        ViewGroup pager = article.findViewById(R.id.pager);
        // A ViewPager keeps only the current page and its neighbours as children, in no fixed
        // order, so the page is found by its title rather than by index; a title not among them
        // fails the test.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (text(pager.getChildAt(i), R.id.newsDetailsTitle).equals(title)) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("No page shows " + title);
    }

    @Test
    public void latestPageIsFetchedWithBasicAuthStoredAndShown() throws Exception {
        NewsParent news = openLatestNews();
        // The first item carries its numbered title, summary, source, and a date and time split
        // into separate views.
        View first = list(news).getLayoutManager().findViewByPosition(0);
        assertEquals("City council opens new park (1)", text(first, R.id.textViewSms));
        assertEquals("Residents gathered on Saturday as the council opened a park with \"open lawns\" & a small lake.",
                text(first, R.id.phonecontact_One));
        assertEquals("Daily Post", text(first, R.id.newsSource));
        assertEquals("2026-12-17", text(first, R.id.textViewNewsDate));
        assertEquals("08:00", text(first, R.id.textViewNewsTime));
        assertTrue(first.findViewById(R.id.imageView_news_card).isShown());
        // The item at position 2 has no image, so its card image is hidden.
        assertFalse(list(news).getLayoutManager().findViewByPosition(2).findViewById(R.id.imageView_news_card).isShown());

        // The fetched page is also written to the database under page number 1, which is what an
        // offline open reads back.
        DataBase_NepalCaller db = new DataBase_NepalCaller(news);
        db.open();
        assertTrue(db.return_DATA_NEWS(1).contains("City council opens new park (1)"));
        db.close();
    }

    @Test
    public void offlineTheStoredPageShowsOrTheAppAsksForAConnection() throws Exception {
        // With no connection and nothing stored, opening news shows the connect toast and an empty
        // list.
        phone.setOnline(false);
        NewsParent nothingStored = openNews();
        assertEquals("Please Connect to internet and try again later.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count(nothingStored));

        // One online load stores the first page; a later offline open shows those ten stored items
        // in the same order.
        phone.setOnline(true);
        openLatestNews();
        phone.setOnline(false);
        NewsParent stored = openNews();
        assertEquals(10, count(stored));
        assertEquals("City council opens new park (1)", text(list(stored).getLayoutManager().findViewByPosition(0), R.id.textViewSms));
    }

    @Test
    public void scrollingToTheBottomAppendsTheNextPageAndPullToRefreshFetchesTheLatest() throws Exception {
        NewsParent news = openLatestNews();
        // An article is opened and left first, so paging is checked on a list that has already
        // been tapped.
        tap(list(news), 0);
        startedActivity(NewsDetail_SwipeAble.class);
        // Scrolling far past the end and then nudging back and forth gives the list more scroll
        // events while its last row is visible, which is what asks for the next page.
        list(news).scrollBy(0, 100_000);
        list(news).scrollBy(0, -50);
        list(news).scrollBy(0, 50);
        waitFor("the second page", () -> count(news) == 20);
        // Settling and counting again checks that the repeated scroll events appended the second
        // page once, not twice.
        settle();
        assertEquals(20, count(news));
        // Item 15 sits at index 14 of the combined list, and tapping it opens the pager on that
        // same index, so the pager spans every loaded page and not only the first ten.
        assertEquals("Local team wins regional final (15)", titleAt(news, 14));
        tap(list(news), 14);
        assertEquals(14, ((ViewPagerParallax) startedActivity(NewsDetail_SwipeAble.class).findViewById(R.id.pager)).getCurrentItem());
        list(news).scrollToPosition(19);
        // Reaching row 19 loads the third page (30 items); scrolling to row 29 and settling still
        // gives 30, so no fourth page is added.
        waitFor("the last page", () -> count(news) == 30);
        list(news).scrollToPosition(29);
        settle();
        assertEquals(30, count(news));

        // Refresh replaces the thirty items with the latest ten, and the test also waits for the
        // spinner to stop.
        SwipeRefreshLayout swipe = pullToRefresh(news);
        waitFor("the latest page again", () -> count(news) == 10 && !swipe.isRefreshing());
    }

    /** What the layout does when a pull goes far enough: it calls the app's refresh listener. */
    private static SwipeRefreshLayout pullToRefresh(NewsParent news) {
        SwipeRefreshLayout swipe = news.findViewById(R.id.swipe_refresh_layout);
        // mListener is SwipeRefreshLayout's private listener field, read by reflection because it
        // has no public getter; calling it skips the drag gesture itself.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        return swipe;
    }

    private static String titleAt(NewsParent news, int position) {
        RecyclerView list = list(news);
        // Scrolls so the row is laid out and idles so it is bound before reading it;
        // findViewByPosition returns null for rows off screen.
        list.scrollToPosition(position);
        idle();
        return text(list.getLayoutManager().findViewByPosition(position), R.id.textViewSms);
    }

    @Test
    public void wrongCredentialsLeaveTheListAsItWas() throws Exception {
        openLatestNews();
        // PASSWORD is a static field, so every request after this line uses the wrong value. The
        // stored ten items still show. Scrolling to the last row adds nothing, and a refresh stops
        // without replacing them.
        Constans.PASSWORD = "wrong";
        NewsParent news = openNews();
        settle();
        assertEquals(10, count(news));
        list(news).scrollToPosition(9);
        settle();
        assertEquals(10, count(news));

        SwipeRefreshLayout swipe = pullToRefresh(news);
        waitFor("the refused refresh", () -> !swipe.isRefreshing());
        assertEquals(10, count(news));
    }

    @Test
    public void anItemOpensItsArticleWhoseButtonsShareAndSwipingShowsTheNeighbours() throws Exception {
        NewsParent news = openLatestNews();
        tap(list(news), 1);
        NewsDetail_SwipeAble article = startedActivity(NewsDetail_SwipeAble.class);
        ViewPagerParallax pager = article.findViewById(R.id.pager);
        // Tapping index 1 opens the pager on item 1, whose page is titled (2) and shows its
        // source.
        assertEquals(1, pager.getCurrentItem());
        View page = page(article, "Rain expected through the weekend (2)");
        assertEquals("Morning Herald", text(page, R.id.textView_NewsDtlPortal));

        // A Facebook share activity is registered with an ACTION_SEND text/plain filter so the
        // share button finds a match. The button then starts that component with EXTRA_TEXT
        // holding the summary, a newline and the article link.
        ComponentName facebook = new ComponentName("com.facebook.katana", "com.facebook.katana.ShareActivity");
        shadowOf(phone.app.getPackageManager()).addActivityIfNotPresent(facebook);
        IntentFilter sharing = new IntentFilter(Intent.ACTION_SEND, "text/plain");
        sharing.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(phone.app.getPackageManager()).addIntentFilterForActivity(facebook, sharing);
        page.findViewById(R.id.facebook).performClick();
        Intent shared = shadowOf(phone.app).getNextStartedActivity();
        assertEquals(facebook, shared.getComponent());
        String link = "\n" + phone.server.base + "/article/2";
        assertEquals("Forecasters say light rain will continue... temperatures stay mild at night." + link,
                shared.getStringExtra(Intent.EXTRA_TEXT));

        // The Twitter button opens the tweet URL in a view intent whose text parameter is the
        // title plus the same link.
        page.findViewById(R.id.twitter).performClick();
        Intent tweet = shadowOf(phone.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tweet.getAction());
        assertTrue(tweet.getDataString().startsWith("https://twitter.com/intent/tweet?"));
        assertEquals("Rain expected through the weekend (2)" + link, tweet.getData().getQueryParameter("text"));

        // Moving to item 2 (titled (3)) attaches that page and the next one (titled (4)), the
        // neighbour kept by the pager's default offscreen limit of one.
        pager.setCurrentItem(2);
        idle();
        assertNotNull(page(article, "Local team wins regional final (3)"));
        assertNotNull(page(article, "Library extends opening hours (4)"));
    }

    @Test
    public void viewInWebLoadsTheSiteWithTheRefererAndBackGoesToTheNewsThenHome() throws Exception {
        NewsParent news = openLatestNews();
        tap(list(news), 0);
        NewsDetail_SwipeAble article = startedActivity(NewsDetail_SwipeAble.class);
        page(article, "City council opens new park (1)").findViewById(R.id.viewInweb).performClick();
        WebView_News web = startedActivity(WebView_News.class);

        WebView webView = web.findViewById(R.id.web_view);
        // The article URL is loaded with a fixed Referer header. A link followed inside the page
        // is handled by returning true and loading it in the same WebView.
        assertEquals(phone.server.base + "/article/1", shadowOf(webView).getLastLoadedUrl());
        assertEquals("http://news-portal.example/", shadowOf(webView).getLastAdditionalHttpHeaders().get("Referer"));
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, phone.server.base + "/article/7"));
        assertEquals(phone.server.base + "/article/7", shadowOf(webView).getLastLoadedUrl());

        // Back from the web view starts NewsParent with FLAG_ACTIVITY_CLEAR_TOP and finishes
        // itself; back from the article starts the home screen.
        web.onBackPressed();
        Intent up = shadowOf(phone.app).getNextStartedActivity();
        assertEquals(NewsParent.class.getName(), up.getComponent().getClassName());
        assertTrue((up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(web.isFinishing());

        article.onBackPressed();
        assertEquals(LaunchingActivity.class.getName(), shadowOf(phone.app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void menuItemsSendTheirIntents() throws Exception {
        NewsParent news = openLatestNews();
        // Rate app is hidden in the news toolbar but offered in the article's menu, checked at the
        // end.
        assertFalse(((Toolbar) news.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_rate_app).isVisible());

        shadowOf(news).clickMenuItem(R.id.action_share_app);
        Intent chooser = shadowOf(phone.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share opens a chooser around an inner intent whose text is the app link.
        assertEquals(Constans.AppLink, chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(news).clickMenuItem(R.id.privacy_policy);
        assertEquals("https://news-portal.example/privacy.php", shadowOf(phone.app).getNextStartedActivity().getDataString());

        tap(list(news), 0);
        NewsDetail_SwipeAble article = startedActivity(NewsDetail_SwipeAble.class);
        shadowOf(article).clickMenuItem(R.id.action_rate_app);
        assertEquals(Constans.MarketLink, shadowOf(phone.app).getNextStartedActivity().getDataString());
    }
}
