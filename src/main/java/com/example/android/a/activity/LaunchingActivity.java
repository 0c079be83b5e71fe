package com.example.android.a.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.CallLog;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.example.android.a.R;
import com.example.android.a.adapter.IncomingCallAdapter;
import com.example.android.a.adapter.MissedCallAdapter;
import com.example.android.a.calllogs.CallLogReader;
import com.example.android.a.news.NewsParent;
import com.example.android.a.radio.ListOfFmRadio;
import com.example.android.a.receiver.OutgoingCallReceiver;
import com.example.android.a.utils.Constans;
import com.example.android.a.utils.PrivacyPolicy;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's start. Until the user agrees to the privacy policy it shows the policy; then the
 * incoming and missed calls, and the ways to the news and the radio.
 */
public class LaunchingActivity extends AppCompatActivity {

    private static final String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.PROCESS_OUTGOING_CALLS,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS
    };
    private static final int REQUEST_PHONE = 1;

    View consentView;
    RecyclerView incomingList, missedList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launching);

        consentView = findViewById(R.id.consentView);
        incomingList = findViewById(R.id.recyclerIncoming);
        missedList = findViewById(R.id.recyclerMissed);
        incomingList.setLayoutManager(new LinearLayoutManager(this));
        missedList.setLayoutManager(new LinearLayoutManager(this));

        findViewById(R.id.buttonNews).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LaunchingActivity.this, NewsParent.class));
            }
        });
        findViewById(R.id.buttonRadio).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LaunchingActivity.this, ListOfFmRadio.class));
            }
        });

        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        if (preferences.getBoolean("USER_AGREED", false)) {
            showHome();
        } else {
            ((TextView) findViewById(R.id.textViewPolicy)).setText(Html.fromHtml(PrivacyPolicy.PRIVACY_POLICY_FULL));
            findViewById(R.id.buttonAgree).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    preferences.edit().putBoolean("USER_AGREED", true).apply();
                    showHome();
                }
            });
        }
    }

    /**
     * Hides the policy, starts the call watcher and shows the calls once the call log may be read.
     */
    private void showHome() {
        consentView.setVisibility(View.GONE);
        findViewById(R.id.homeView).setVisibility(View.VISIBLE);
        startService(new Intent(this, OutgoingCallReceiver.class));

        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQUEST_PHONE);
        }
        if (!missing.contains(Manifest.permission.READ_CALL_LOG)) {
            loadCalls();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The calls are shown already unless this answer is the one that grants the call log.
        for (int i = 0; i < permissions.length; i++) {
            if (permissions[i].equals(Manifest.permission.READ_CALL_LOG) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                loadCalls();
            }
        }
    }

    private void loadCalls() {
        // The incoming adapter's clicks read Constans.incomingCallList, so it is the list shown.
        Constans.incomingCallList = CallLogReader.read(this, null, CallLog.Calls.INCOMING_TYPE);
        incomingList.setAdapter(new IncomingCallAdapter(this, Constans.incomingCallList));
        missedList.setAdapter(new MissedCallAdapter(CallLogReader.read(this, null, CallLog.Calls.MISSED_TYPE), this));
    }
}
