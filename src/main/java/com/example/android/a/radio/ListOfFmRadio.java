/*
 * Shows the station list, lets the user pick and play a station, and keeps a bottom panel, the
 * play and stop buttons and the notification in step with playback. onCreate builds the views and
 * calls createList. createList either reuses the static resultCurRadio or starts RadioService,
 * which fetches and parses the station JSON off the main thread; onPostExecute then calls
 * fillTable to hand the list to a new adapter. The chosen station lives in default
 * SharedPreferences under keys such as NOWPLAYING and RADIOURLL. Each row tap writes these keys,
 * and the panel, the play button, the info icon and sendNotification read them back. Playback
 * state goes through static RadioPlayer and CheckValues calls, which the buttons and onResume use
 * to pick which button shows.
 */
package com.example.android.a.radio;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Base64;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.example.android.a.R;
import com.example.android.a.activity.LaunchingActivity;
import com.example.android.a.app.AppController;
import com.example.android.a.dialog.InfoDialog;
import com.example.android.a.dialog.ProfileDialog;
import com.example.android.a.notification.NotificationPanel;
import com.example.android.a.utils.CheckValues;
import com.example.android.a.utils.ConnectonDetector;
import com.example.android.a.utils.Constans;
import com.example.android.a.utils.GridSpacingItemDecorator;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ListOfFmRadio extends AppCompatActivity implements SearchView.OnQueryTextListener {

    List<String[]> result = new ArrayList<>();
    public List<RadioListNew> resultCurRadioList = new ArrayList<>();
    /**
     * The touch listener and callToPlay index this list by adapter position, so its order must
     * match the rows the adapter shows. fillTable makes it the very same object as resultCurRadio.
     */
    public static List<RadioListNew> filteredListOfRadio = new ArrayList<>();
    /**
     * Full parsed station list. It is static, so it outlives one activity instance and a recreated
     * screen skips the download. RadioService refills it on its background thread, and createList
     * fetches only when it is empty.
     */
    public static List<RadioListNew> resultCurRadio = new ArrayList<>();
    /**
     * Scratch row reused for every JSON entry. Slots 0 to 8 hold id, station_name, address, phone,
     * email, website, url, url2 and radio_status, in that order.
     */
    String[] stationFields = new String[9];
    RecyclerView recyclerView;
    RadioListAdapter radioListAdapter;
    Context context = this;
    Context mContext = this;
    Toolbar toolbar;
    public static FloatingActionButton play, pause;
    ProgressBar pbar;
    TextView radioPanelName, radioPanelAddress;
    LinearLayout linearLayout;
    LinearLayoutManager linearLayoutManager;
    static String radioId;
    View mLayout;
    private static final int REQUEST_AUDIO = 0;
    private static final int REQUEST_STORAGE = 1;
    NotificationManager mainNotificationManager;
    PendingIntent pendingIntent;
    String themeColor;
    ImageView imageViewRadioInfo;
    /**
     * Adapter position of the latest row tap; callToPlay reads its station from
     * filteredListOfRadio at this index, and it is 0 before any tap.
     */
    int clickedPosition;
    AlarmManager alarmManager;
    LinearLayout adViewContainer;
    ProgressDialog mProgressDlg;
    boolean isServiceOn = false;
    ConnectonDetector connectonDetector;
    boolean isFirstRadio = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.radio_list);

        //Create a new player object here to control player from notification once player is stopped.

        RadioPlayer.initPlayer(this);

        // Created before createList, which shows it while RadioService runs; onPostExecute
        // dismisses it.
        mProgressDlg = new ProgressDialog(context);

        //Retrieve Shared Preferences
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The defaults apply when no station was ever chosen, so on first launch the panel reads
        // NO RADIO SELECTED.
        final String nowPlaying = sharedPrefs.getString("NOWPLAYING", "NO RADIO SELECTED");
        final String address = sharedPrefs.getString("RADIOADDRESS", "NO RADIO SELECTED");

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The up arrow arrives in onOptionsItemSelected as android.R.id.home, which routes it to
        // onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = (RecyclerView) findViewById(R.id.RadioList);
        linearLayout=(LinearLayout) findViewById(R.id.radio_pannel);

        play = (FloatingActionButton) findViewById(R.id.play);
        pause = (FloatingActionButton) findViewById(R.id.stop);

        radioPanelName = (TextView) linearLayout.findViewById(R.id.textVewPaneRadioName);
        radioPanelAddress = (TextView) linearLayout.findViewById(R.id.textVewPaneRadioAddress);
        imageViewRadioInfo = (ImageView) linearLayout.findViewById(R.id.imageViewRadioInfo);
        imageViewRadioInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the stored station, the one the panel names.
                SharedPreferences stored = PreferenceManager.getDefaultSharedPreferences(context);
                // Besides the empty first argument, it passes the stored name, address, phone and
                // website; each falls back to an empty string if it was never saved.
                ProfileDialog.showTVInfoDialog(context, "", stored.getString("NOWPLAYING", ""), stored.getString("RADIOADDRESS", ""),
                        stored.getString("RADIOPHONE", ""), stored.getString("RADIOWEB", ""));
            }
        });

        // Pause is hidden at first, and the CheckValues test below then decides which of the two
        // buttons is shown.
        pause.setVisibility(View.GONE);
        radioPanelName.setText(nowPlaying);
        radioPanelAddress.setText(address);

        //Show banner ad
        showGoogleBannerAd();

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecorator(1,5, true));

        // Must come after the RecyclerView and its layout manager are set up, because fillTable
        // attaches the adapter at once when the list is already cached.
        createList();

        // GestureDetector.onTouchEvent returns true only for the up event that ends a single tap.
        // The row handler below therefore fires once per tap and not on down, move or scroll
        // events.
        final GestureDetector mGestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });

        // Restores the button pair from the flag the play and stop handlers set, so exactly one of
        // play and pause is visible.
        if(CheckValues.getValue()){
            play.setVisibility(View.GONE);
            pause.setVisibility(View.VISIBLE);
        }else{
            pause.setVisibility(View.GONE);
            play.setVisibility(View.VISIBLE);
        }

        // Plays the station stored in preferences, not a row in view. Before any row tap, both
        // URLs read NO URL.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Retrieve Shared Preferences
                SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(ListOfFmRadio.this);
                final String nowPlaying = sharedPrefs.getString("NOWPLAYING", "NO RADIO SELECTED");
                final String urlValue = sharedPrefs.getString("RADIOURLL", "NO URL");
                // The second URL is also written into the static Constans.USER_AGENT, as the row
                // tap does, before both URLs are passed to startPlaying.
                final String urlValue2 = Constans.USER_AGENT = sharedPrefs.getString("RADIOURL2", "NO URL");
                final String address = sharedPrefs.getString("RADIOADDRESS", "NO RADIO SELECTED");


                CheckValues.setRadioOn();

                play.setVisibility(View.GONE);
                pause.setVisibility(View.VISIBLE);


                radioPanelName.setText(nowPlaying);
                radioPanelAddress.setText(address);

                // Posted before playback starts; the notification shows the NOWPLAYING name read
                // from preferences.
                sendNotification("Playing Radio");


                //Start playing the selected Radio
               RadioPlayer.stopPlaying();
               // Playback starts only after stopPlaying, the same order the row tap and callToPlay
               // use.
               RadioPlayer.startPlaying(context, urlValue, urlValue2);

            }
        });

        // Clears the on flag, marks the paused state, stops the player and removes the
        // notification. The notification's own stop action does the same through
        // NotificationReturnSlot, except for setRadioPaused.
        pause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CheckValues.setRadioOff();
                pause.setVisibility(View.GONE);
                play.setVisibility(View.VISIBLE);
                CheckValues.setRadioPaused();
                RadioPlayer.stopPlaying();
                NotificationPanel.notificationCancel();


            }
        });

        // Row taps are caught by intercepting touches on the whole RecyclerView instead of with
        // click listeners on each row. Returning true takes the tap; returning false lets
        // scrolling go on.
        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

                // Null when the touch lands between rows or below the last one, and then the event
                // is not taken.
                View childView = rv.findChildViewUnder(e.getX(), e.getY());
                if (childView != null && mGestureDetector.onTouchEvent(e)) {
                    // Adapter position of the tapped row; it is used directly as an index into
                    // filteredListOfRadio.
                    int adapterPosition = rv.getChildPosition(childView);

                    clickedPosition = adapterPosition;

                    RadioListNew radioListNew = ListOfFmRadio.filteredListOfRadio.get(adapterPosition);

                        radioPanelName.setText(radioListNew.name);
                        radioPanelAddress.setText(radioListNew.address);
                        radioId = radioListNew.id;

                    if (radioListNew != null) {
                        //Storing data to shared preferences
                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                        // Saves every field of the station, so the panel, play button, info dialog
                        // and notification can read it later, including after a restart. apply
                        // updates the in-memory values at once and writes to disk in the
                        // background.
                        editor.putString("NOWPLAYING", radioListNew.name);
                        editor.putString("RADIOURLL", radioListNew.url);
                        editor.putString("RADIOURL2", radioListNew.url2);
                        // Keeps Constans.USER_AGENT equal to the stored RADIOURL2, matching what
                        // the play button sets.
                        Constans.USER_AGENT = radioListNew.url2;
                        editor.putString("RADIOADDRESS", radioListNew.address);
                        editor.putString("RADIOPHONE", radioListNew.phone);
                        editor.putString("RADIOWEB", radioListNew.website);
                        editor.putString("RADIOEMAIL", radioListNew.email);
                        editor.apply();

                        // Reports the station name as a screen view, while onResume reports FM
                        // Radio.
                        AppController.getInstance().trackScreenView(radioListNew.name);

                        connectonDetector = new ConnectonDetector(context);
                        // Without a connection, only a dialog appears; the buttons, notification
                        // and player stay as they were, though the station is already saved.
                        if (connectonDetector.isConnectedToInternet()) {

                            play.setVisibility(View.GONE);
                            pause.setVisibility(View.VISIBLE);

                            // Reads NOWPLAYING, which apply above has already changed in memory,
                            // so the notification names the newly tapped station.
                            sendNotification("Playing Radio");
                            //Start playing the selected Radio
                            RadioPlayer.stopPlaying();
                            // Plays the first URL with an empty second one, while the play button
                            // passes the stored url2.
                            RadioPlayer.startPlaying(ListOfFmRadio.this, radioListNew.url, "");

                        } else {
                            InfoDialog.showInfoDialog(ListOfFmRadio.this, R.string.info, Constans.NO_INTERNET);
                        }
                    } else{

                            connectonDetector = new ConnectonDetector(context);
                            if (connectonDetector.isConnectedToInternet()) {

                                mProgressDlg.setMessage("Loading...Please wait!!");
                                mProgressDlg.setIndeterminate(false);
                                mProgressDlg.setCancelable(false);
                                mProgressDlg.show();
                                isFirstRadio = true;
                            } else {
                                InfoDialog.showInfoDialog(ListOfFmRadio.this, R.string.info, Constans.NO_INTERNET);
                            }

                    }

                    return true;

                }

                return false;

            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean b) {

            }
        });
    }


    /**
     * Returns the last station in arrayListRadioAll with the given name. Returns null when
     * nothing matches or the list is null.
     */
    public RadioListNew returnList(String name) {
        RadioListNew res = null;
        if (RadioListData.arrayListRadioAll != null) {
            for (RadioListNew station : RadioListData.arrayListRadioAll) {
                if (station.name.equals(name)) {
                    res = station;
                }
            }
        }
        return res;
    }

    private void createList() {

        // An empty static list means nothing is loaded yet in this process, so the blocking dialog
        // is shown and a download starts. Otherwise the cached list is shown at once.
        if (resultCurRadio.size() <= 0) {
            CheckValues.setIsRadioLaunched();
            mProgressDlg.setMessage("Loading...Please wait!!");
            mProgressDlg.setIndeterminate(false);
            mProgressDlg.setCancelable(false);
            mProgressDlg.show();

            // RadioService takes no parameters here; the URL comes from Constans.RADIO_LIST_URL.
            new RadioService().execute();
        } else {
            fillTable();
        }
    }

    public void fillTable() {
        // Assigns the same object rather than a copy, so later changes to resultCurRadio also show
        // through filteredListOfRadio.
        filteredListOfRadio = resultCurRadio;
        // A new adapter on every call. onQueryTextChange filters through this field, so search
        // text must wait until fillTable has run.
        radioListAdapter = new RadioListAdapter(filteredListOfRadio, ListOfFmRadio.this);
        recyclerView.setAdapter(radioListAdapter);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        super.onPrepareOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.search_menu, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);

        // Every change to the search text goes to onQueryTextChange on this activity.
        searchView.setOnQueryTextListener(this);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                // Up acts like Back, which here also opens LaunchingActivity, and then falls
                // through to the super call below.
                onBackPressed();
                break;
            case R.id.action_rate_app:

                // Tries the store link first. If no app can open it, a toast appears and the web
                // link opens instead.
                Uri uri = Uri.parse(Constans.MarketLink);
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(ListOfFmRadio.this, " unable to find market app", Toast.LENGTH_LONG).show();
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constans.AppLink)));
                }
                // Returns at once, so super is not called. The home, share and privacy cases break
                // and reach the super call.
                return true;
            case R.id.action_share_app:

                String appLink = Constans.AppLink;
                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, " “★ Radio App ★” ");
                shareIntent.putExtra(Intent.EXTRA_TEXT, appLink);
                startActivity(Intent.createChooser(shareIntent, "Share via"));

                break;
            case R.id.privacy_policy:
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://radioapp.example/privacy.php"));
                startActivity(browserIntent);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        AppController.getInstance().trackScreenView("FM Radio");

        // Syncs only toward playing: when RadioPlayer reports playback, the flag and buttons are
        // set to match, and a stopped player leaves them as they were.
        if(RadioPlayer.isPlaying()){
            CheckValues.setRadioOn();
            play.setVisibility(View.GONE);
            pause.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // After the default Back handling, this starts LaunchingActivity, so Back from this screen
        // always leads there.
        super.onBackPressed();
        Intent intent = new Intent(this, LaunchingActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        // Empty or null text is passed to the filter as "". The filter lowercases the stations
        // only, so the text is lowercased here.
        if (TextUtils.isEmpty(newText)) {
            radioListAdapter.getFilter().filter("");
        } else {
            radioListAdapter.getFilter().filter(newText.toLowerCase());
        }
        // Returning false lets the SearchView do its default handling.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {

        // Submitting does not filter; filtering already follows each text change.
        return false;
    }

    public void showGoogleBannerAd(){

        adViewContainer = (LinearLayout) findViewById(R.id.adViewContainer);

        AdView adView = new AdView(this);
        // A smart banner takes the screen width and picks its height from the device.
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

        // The ad is attached and loaded only if the layout has this container; otherwise the
        // AdView is built and not used.
        if(adViewContainer != null){
            adViewContainer.addView(adView);

            // Request for banner ad
            AdRequest adRequest = new AdRequest.Builder().build();

            // Load ads into Banner Ads
            adView.loadAd(adRequest);
        }


    }

    public void callToPlay(){

        // Takes the station at clickedPosition, so it replays the latest tapped row, or row 0 if
        // no tap has happened yet.
        RadioListNew radioListNewTemp = filteredListOfRadio.get(clickedPosition);
        radioPanelName.setText(radioListNewTemp.name);
        radioPanelAddress.setText(radioListNewTemp.address);
        radioId = radioListNewTemp.id;

        // Looks the station up again by name in RadioListData.arrayListRadioAll, which
        // onPostExecute sets to resultCurRadio. With duplicate names, the last match is the one
        // played.
        RadioListNew radioListNew = returnList(radioListNewTemp.name);


        // When no station has that name, the panel text and radioId change but nothing is saved or
        // played.
        if (radioListNew != null) {
            //Storing data to shared preferences
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            // Same keys the row tap writes, so the play button and notification later find this
            // station.
            editor.putString("NOWPLAYING", radioListNew.name);
            editor.putString("RADIOURLL", radioListNew.url);
            editor.putString("RADIOURL2", radioListNew.url2);
            editor.putString("RADIOADDRESS", radioListNew.address);
            editor.putString("RADIOPHONE", radioListNew.phone);
            editor.putString("RADIOWEB", radioListNew.website);
            editor.putString("RADIOEMAIL", radioListNew.email);
            editor.apply();

            AppController.getInstance().trackScreenView(radioListNew.name);

            connectonDetector = new ConnectonDetector(context);

            if (connectonDetector.isConnectedToInternet()) {
                //Start playing the selected Radio
                RadioPlayer.stopPlaying();
                // Here, unlike the row tap, no notification is posted and the play and pause
                // buttons are not switched.
                RadioPlayer.startPlaying(this, radioListNew.url, "");
            } else {
                InfoDialog.showInfoDialog(ListOfFmRadio.this, R.string.info, Constans.NO_INTERNET);

            }

        }

    }

    private void sendNotification(String msg) {

        //Retrieve Shared Preferences
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        final String nowPlaying = sharedPrefs.getString("NOWPLAYING", "NO RADIO SELECTED");

        // The NotificationPanel constructor posts the notification itself, so the new object is
        // not kept.
        new NotificationPanel(this, nowPlaying);
    }

    /**
     * Loads the station list off the main thread. The raw JSON is kept in RadioListData, so later
     * runs reuse it without a request.
     */
    public class RadioService extends AsyncTask<String, Void, String> {

        JSONArray data = null;

        protected String getASCIIContentFromEntity(HttpURLConnection entity) throws IllegalStateException, IOException {
            InputStream in = (InputStream) entity.getContent();
            StringBuffer out = new StringBuffer();
            int n = 1;
            while (n > 0) {
                byte[] b = new byte[4096];
                n = in.read(b);
                if (n > 0) out.append(new String(b, 0, n));
            }
            return out.toString();
        }

        @Override
        protected String doInBackground(String... params) {

            String respons ;
            try {
                // Downloads only when RadioListData holds no JSON (null). Any stored text, from
                // this or an earlier run, is parsed again without a request.
                if (RadioListData.getDataJson() == null) {
                    RadioListData.setDataJson(POST(Constans.RADIO_LIST_URL));
                    respons = RadioListData.getDataJson();
                } else {
                    respons = RadioListData.getDataJson();
                }


                // Expects an object whose Radio_Json array holds one object per station. Each of
                // the nine keys below must be present, or getString throws and the catch ends the
                // parse.
                JSONObject jsonObj = new JSONObject(respons);

                // Getting JSON Array node
                data = jsonObj.getJSONArray("Radio_Json");
                // Cleared before refilling, so a rerun does not add the stations a second time.
                resultCurRadio.clear();
                for (int i = 0; i < data.length(); i++) {
                    JSONObject e = data.getJSONObject(i);
                    stationFields[0] = e.getString("id");
                    stationFields[1] = e.getString("station_name");
                    stationFields[2] = e.getString("address");
                    stationFields[3] = e.getString("phone");
                    stationFields[4] = e.getString("email");
                    stationFields[5] = e.getString("website");
                    stationFields[6] = e.getString("url");
                    stationFields[7] = e.getString("url2");
                    stationFields[8] = e.getString("radio_status");
                    RadioListNew radioListNew = new RadioListNew();
                    radioListNew.id = stationFields[0];
                    radioListNew.name =stationFields[1];
                    radioListNew.address =stationFields[2];
                    radioListNew.phone = stationFields[3];
                    radioListNew.email = stationFields[4];
                    radioListNew.website = stationFields[5];
                    radioListNew.url = stationFields[6];
                    radioListNew.url2 = stationFields[7];
                    radioListNew.status = stationFields[8];
                    resultCurRadio.add(radioListNew);
                }
            } catch (Exception e) {
                // On any failure, the exception's message is returned instead of the JSON.
                // Stations added before the failure stay in resultCurRadio.
                return e.getLocalizedMessage();
            }
            // The raw JSON text, which onPostExecute only tests for null.
            return respons;
        }

        @Override
        protected void onPostExecute(String result) {

            try {
                // isShowing and the catch guard the dismiss: if the dialog's window has gone by
                // now, dismiss throws IllegalArgumentException, which is printed and passed over.
                if (mProgressDlg.isShowing()) {
                    mProgressDlg.dismiss();
                }
            }
            catch (IllegalArgumentException e)
            {
                e.printStackTrace();
            }


            // Published even when parsing failed part way, so returnList and callToPlay search
            // whatever was parsed.
            RadioListData.arrayListRadioAll=resultCurRadio;
            // A null result, such as from an exception with no message, skips the table. An error
            // message string still fills it with the stations parsed before the error.
            if (result != null) {
                fillTable();
            }
        }

        public String POST(String urlString) {
            String response = "";
            try {
                URL url = new URL(urlString);
                // HTTP Basic credentials from Constans.SERVER_PASS_DN, encoded in Base64 with
                // NO_WRAP so the header value has no line break.
                String base64EncodedCredentials = "Basic " + Base64.encodeToString(Constans.SERVER_PASS_DN.getBytes(), Base64.NO_WRAP);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestProperty("Authorization", base64EncodedCredentials);
                // 15-second connect and read limits; a timeout throws, is caught below, and the
                // method returns the empty response.
                conn.setReadTimeout(15000);
                conn.setConnectTimeout(15000);
                conn.setRequestMethod("POST");
                conn.setDoInput(true);
                conn.setDoOutput(true);
                // The output stream is opened and closed with nothing written, so the request is a
                // POST with an empty body.
                OutputStream os = conn.getOutputStream();
                BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(os, "UTF-8"));
                writer.flush();
                writer.close();
                os.close();

                int responseCode = conn.getResponseCode();

                // Only a 200 reply is read. Any other code gives an empty string, and so does any
                // exception.
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    BufferedReader in=new BufferedReader(
                            new InputStreamReader(
                                    conn.getInputStream()));
                    StringBuffer sb = new StringBuffer("");
                    String line="";

                    // readLine drops the line breaks, so the JSON is joined into a single line
                    // before parsing.
                    while((line = in.readLine()) != null) {

                        sb.append(line);
                    }
                    in.close();
                    response=sb.toString();
                }
                else {
                    response="";

                }
            }
            catch(Exception e){
                e.printStackTrace();
            }
            return response;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
