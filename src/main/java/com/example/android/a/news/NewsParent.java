package com.example.android.a.news;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.example.android.a.R;
import com.example.android.a.utils.Constans;

/**
 * The news screen: a Toolbar and Fragment_News_Retro_New.
 */
public class NewsParent extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_parent);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.newsContainer, new Fragment_News_Retro_New())
                    .commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share_app:
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, " “★ Daily Reader ★” ");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, Constans.AppLink);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
                return true;
            case R.id.privacy_policy:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://news-portal.example/privacy.php")));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
