package com.example.android.a.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.example.android.a.R;
import com.example.android.a.utils.Constans;

/**
 * Opened when a call that showed the caller screen has ended; shows that call's number.
 */
public class AfterCall_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_call);

        String number = getIntent().getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        if (number == null) {
            number = Constans.phoneNumber;
        }
        ((TextView) findViewById(R.id.textViewNumber)).setText(number);
    }
}
