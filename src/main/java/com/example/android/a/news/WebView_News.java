/*
 * Opens the link passed as follow_link in a WebView, with a Referer header, JavaScript on and a
 * custom user agent, under a banner ad whose unit comes from ad_id. The static webView and pBar
 * are shared by onCreate, the static load_url and MyBrowser, which keeps navigation inside the
 * view and hides the progress bar once a page finishes. Back and up both return to NewsParent.
 */
package com.example.android.a.news;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.example.android.a.R;
import com.example.android.a.app.AppController;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.HashMap;
import java.util.Map;

public class WebView_News extends AppCompatActivity {

    String newsTitle;

    LinearLayout adViewContainer;
    /**
     * Static so that the static load_url and MyBrowser can reach them; both are set in onCreate,
     * so load_url needs onCreate to have run first.
     */
    static WebView webView;
    static ProgressBar pBar;
    Toolbar toolbar;
    String themeColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view_news);

        webView = (WebView) findViewById(R.id.web_view);
        pBar = (ProgressBar) findViewById(R.id.progressBar);

        Intent in = getIntent();
        // NewsDetail_SwipeAble sets follow_link and NEWS_TITLE and passes an empty string as
        // ad_id.
        String link = in.getStringExtra("follow_link");
        String adUnitId = in.getStringExtra("ad_id");
        newsTitle = in.getStringExtra("NEWS_TITLE");

        showGoogleBannerAd(adUnitId);

        // Force links and redirects to open in the WebView instead of in a browser
        webView.setWebViewClient(new MyBrowser());
        webView.getSettings().setUserAgentString("Daily Reader");
        load_url(link);


    }

    /**
     * Attaches and loads the banner only when the layout has adViewContainer.
     */
    public void showGoogleBannerAd(String adUnitID) {
        this.adViewContainer = (LinearLayout) findViewById(R.id.adViewContainer);
        AdView NepCallAdBannerView = new AdView(this);
        NepCallAdBannerView.setAdSize(AdSize.SMART_BANNER);
        NepCallAdBannerView.setAdUnitId(adUnitID);
        if (this.adViewContainer != null) {
            this.adViewContainer.addView(NepCallAdBannerView);
            NepCallAdBannerView.loadAd(new AdRequest.Builder().build());
        }

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            // This is called when the Home (Up) button is pressed
            // in the Action Bar.
            NavUtils.navigateUpFromSameTask(this);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Every call sends a Referer header and turns on JavaScript and automatic image loading before
     * it loads.
     */
    public static void load_url(String url) {

        Map<String, String> customHeaders = new HashMap<>();
        customHeaders.put("Referer", "http://news-portal.example/");

        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUserAgentString("Daily Reader");
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        webView.loadUrl(url, customHeaders);
    }

    @Override
    public void onBackPressed() {
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing NewsParent in this task forward and closes
        // the activities above it; the app name goes in the FragmentToLoad extra.
        Intent upIntent = new Intent(this, NewsParent.class);
        upIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        TaskStackBuilder builder = TaskStackBuilder.create(this);
        builder.addParentStack(NewsParent.class);
        builder.addNextIntent(upIntent);

        String intentType = getString(R.string.app_name);
        upIntent.putExtra("FragmentToLoad", intentType);
        startActivity(upIntent);


        finish();
    }

    /**
     * Keeps clicked links inside the WebView instead of redirecting to a browser
     */
    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true tells the WebView this load is handled here; loadUrl reloads in this
            // same view, but without the Referer header that load_url adds.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // No shown code makes pBar visible again, so it stays hidden after the first finished
            // page.
            pBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The screen label is "News : " followed by the NEWS_TITLE extra.
        AppController.getInstance().trackScreenView("News : "+newsTitle);


    }
}
