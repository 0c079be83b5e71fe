package com.example.android.a.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.CallLog;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.example.android.a.R;
import com.example.android.a.callerfragment.CallerInfo.CallerHistory;
import com.example.android.a.callerfragment.CallerInfo.CallerInfo;
import com.example.android.a.calllogs.CallLogModel;
import com.example.android.a.calllogs.CallLogReader;
import com.example.android.a.model.CallHistory_Model;

import java.util.ArrayList;
import java.util.List;

/**
 * The caller screen, opened during a call with the phone broadcast's extras: the number and its
 * earlier calls.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * The earlier calls of the number on screen, listed by CallerHistory.
     */
    public static List<CallLogModel> incomingCalls = new ArrayList<>();

    TextView numberView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        numberView = findViewById(R.id.textViewNumber);
        showCall(getIntent());

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.callerInfoContainer, new CallerInfo())
                    .add(R.id.callerHistoryContainer, new CallerHistory())
                    .commit();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showCall(intent);
        ((CallerHistory) getSupportFragmentManager().findFragmentById(R.id.callerHistoryContainer)).initElements();
    }

    private void showCall(Intent intent) {
        String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        if (number == null) {
            number = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
        }
        numberView.setText(number);

        incomingCalls.clear();
        for (CallHistory_Model call : CallLogReader.read(this, number,
                CallLog.Calls.INCOMING_TYPE, CallLog.Calls.OUTGOING_TYPE, CallLog.Calls.MISSED_TYPE)) {
            incomingCalls.add(new CallLogModel(call.NAME, call.PHONE_NO, call.CALL_DATE, call.CALL_DURATION));
        }
    }
}
