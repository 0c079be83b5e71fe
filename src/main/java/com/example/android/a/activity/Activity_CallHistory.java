package com.example.android.a.activity;

import android.os.Bundle;
import android.provider.CallLog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.example.android.a.R;
import com.example.android.a.adapter.IncomingCallAdapter_single;
import com.example.android.a.adapter.MissedCall_Adapter_Single;
import com.example.android.a.calllogs.CallLogReader;

/**
 * The calls of the number given as PHONE_NO: incoming and outgoing in one list, missed in another.
 */
public class Activity_CallHistory extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_history);

        String number = getIntent().getStringExtra("PHONE_NO");
        ((TextView) findViewById(R.id.textViewNumber)).setText(number);

        RecyclerView calls = findViewById(R.id.recyclerCalls);
        calls.setLayoutManager(new LinearLayoutManager(this));
        calls.setAdapter(new IncomingCallAdapter_single(this,
                CallLogReader.read(this, number, CallLog.Calls.INCOMING_TYPE, CallLog.Calls.OUTGOING_TYPE)));

        RecyclerView missed = findViewById(R.id.recyclerMissed);
        missed.setLayoutManager(new LinearLayoutManager(this));
        missed.setAdapter(new MissedCall_Adapter_Single(CallLogReader.read(this, number, CallLog.Calls.MISSED_TYPE), this));
    }
}
