package com.example.android.a.notification;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.example.android.a.radio.RadioPlayer;
import com.example.android.a.utils.CheckValues;

/**
 * Target of the notification's stop button. "stop" halts playback, marks the radio off and removes
 * the notification.
 */
public class NotificationReturnSlot extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String notificationReturnValue = (String) getIntent().getExtras().get("DO");
        Log.e("NOTI_clicked2", notificationReturnValue);
        // "app" does nothing more here. Every value closes this screen, which has no layout, so
        // the app shows again.
        if (notificationReturnValue.equals("app")) { }

        else if (notificationReturnValue.equals("stop")) {
            if(RadioPlayer.isPlaying()){
                RadioPlayer.stopPlaying();
            }
            CheckValues.setRadioOff();
            NotificationPanel.notificationCancel();
        }
        finish();

    }
}
