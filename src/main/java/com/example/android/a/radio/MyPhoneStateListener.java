package com.example.android.a.radio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * The first broadcast registers the call-state listener with TelephonyManager; later ones find it
 * registered. That listener keeps the context passed to the first onReceive.
 */
public class MyPhoneStateListener extends BroadcastReceiver {
    /**
     * True only while the phone is ringing. Both idle and off-hook set it back to false.
     */
    public static Boolean phoneRinging = false;
    private static PhoneStateListener callStateListener;
    /**
     * The music volume from before a call turned it down, or -1 while none is held.
     */
    private static int musicVolume = -1;
    @Override
    public void onReceive(final Context context, Intent intent) {
        if (callStateListener != null) {
            return;
        }
        TelephonyManager telephony = (TelephonyManager)
                context.getSystemService(Context.TELEPHONY_SERVICE);
        telephony.listen(callStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                super.onCallStateChanged(state, incomingNumber);
                AudioManager amanager=(AudioManager)
                        context.getSystemService(Context.AUDIO_SERVICE);
                // Any state other than these three leaves both the flag and the music volume
                // unchanged. Idle gives back the volume that a call turned down, and only that.
                switch (state) {
                    case TelephonyManager.CALL_STATE_IDLE:
                        phoneRinging = false;
                        if (musicVolume >= 0) {
                            amanager.setStreamVolume(AudioManager.STREAM_MUSIC, musicVolume, 0);
                            musicVolume = -1;
                        }
                        break;
                    case TelephonyManager.CALL_STATE_RINGING:
                        phoneRinging = true;
                        if (musicVolume < 0) musicVolume = amanager.getStreamVolume(AudioManager.STREAM_MUSIC);
                        amanager.setStreamVolume(AudioManager.STREAM_MUSIC,-100, 0);
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        phoneRinging = false;
                        if (musicVolume < 0) musicVolume = amanager.getStreamVolume(AudioManager.STREAM_MUSIC);
                        amanager.setStreamVolume(AudioManager.STREAM_MUSIC,-100, 0);
                        break;
                }
            }
        }, PhoneStateListener.LISTEN_CALL_STATE);
    }
}
