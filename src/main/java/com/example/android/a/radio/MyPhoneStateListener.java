package com.example.android.a.radio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Each broadcast registers another call-state listener with TelephonyManager. That listener keeps
 * the context passed to this onReceive.
 */
public class MyPhoneStateListener extends BroadcastReceiver {
    /**
     * True only while the phone is ringing. Both idle and off-hook set it back to false.
     */
    public static Boolean phoneRinging = false;
    @Override
    public void onReceive(final Context context, Intent intent) {
        TelephonyManager telephony = (TelephonyManager)
                context.getSystemService(Context.TELEPHONY_SERVICE);
        telephony.listen(new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                super.onCallStateChanged(state, incomingNumber);
                AudioManager amanager=(AudioManager)
                        context.getSystemService(Context.AUDIO_SERVICE);
                // Any state other than these three leaves both the flag and the music volume
                // unchanged.
                switch (state) {
                    case TelephonyManager.CALL_STATE_IDLE:
                        phoneRinging = false;
                        amanager.setStreamVolume(AudioManager.STREAM_MUSIC,100, 0);
                        break;
                    case TelephonyManager.CALL_STATE_RINGING:
                        phoneRinging = true;
                        amanager.setStreamVolume(AudioManager.STREAM_MUSIC,-100, 0);
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        phoneRinging = false;
                        amanager.setStreamVolume(AudioManager.STREAM_MUSIC,-100, 0);
                        break;
                }
            }
        }, PhoneStateListener.LISTEN_CALL_STATE);
    }
}
