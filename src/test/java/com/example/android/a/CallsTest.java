package com.example.android.a;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.CallLog;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.widget.ListView;
import android.widget.TextView;

import com.example.android.a.activity.AfterCall_Activity;
import com.example.android.a.activity.LaunchingActivity;
import com.example.android.a.activity.MainActivity;
import com.example.android.a.radio.MyPhoneStateListener;
import com.example.android.a.receiver.OutgoingCallReceiver;
import com.example.android.a.utils.Constans;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CallsTest extends AppTestBase {

    @Before
    public void callLog() {
        long now = System.currentTimeMillis();
        phone.addCall("+15550101", "Asha Rai", CallLog.Calls.INCOMING_TYPE, now - 3600_000L, 125);
        phone.addCall("+15550101", "Asha Rai", CallLog.Calls.MISSED_TYPE, now - 7200_000L, 0);
        phone.addCall("+15550102", null, CallLog.Calls.OUTGOING_TYPE, now - 9000_000L, 42);
    }

    /** The call watcher as the home screen starts it. */
    private void startCallWatcher() {
        Robolectric.buildActivity(LaunchingActivity.class).setup();
        Intent service = shadowOf(phone.app).getNextStartedService();
        Robolectric.buildService(OutgoingCallReceiver.class, service).create().startCommand(0, 1);
    }

    private void phoneState(String state, String number) {
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        intent.putExtra(TelephonyManager.EXTRA_STATE, state);
        if (number != null) {
            intent.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
        }
        phone.app.sendBroadcast(intent);
        idle();
    }

    private static void oneSecondLater() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }

    private static String number(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.textViewNumber)).getText().toString();
    }

    @Test
    public void ringingOpensTheCallerScreenWithTheNumbersEarlierCalls() {
        agree();
        startCallWatcher();
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "+15550101");
        assertNull(shadowOf(phone.app).getNextStartedActivity());
        oneSecondLater();

        MainActivity caller = startedActivity(MainActivity.class);
        assertEquals("+15550101", number(caller));
        assertEquals(2, MainActivity.incomingCalls.size());
        ListView history = caller.findViewById(R.id.listView);
        assertEquals(2, history.getAdapter().getCount());
        TextView name = history.getChildAt(0).findViewById(R.id.nameTV);
        TextView duration = history.getChildAt(0).findViewById(R.id.durationTV);
        assertEquals("Name: Asha Rai", name.getText().toString());
        assertEquals("Duration: 125 secs", duration.getText().toString());
        assertEquals("Duration: 0 secs", ((TextView) history.getChildAt(1).findViewById(R.id.durationTV)).getText().toString());
    }

    @Test
    public void idleAfterTheCallOpensTheAfterCallScreen() {
        agree();
        startCallWatcher();
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "+15550101");
        oneSecondLater();
        startedActivity(MainActivity.class);

        phoneState(TelephonyManager.EXTRA_STATE_IDLE, null);
        oneSecondLater();
        AfterCall_Activity afterCall = startedActivity(AfterCall_Activity.class);
        assertEquals("+15550101", ((TextView) afterCall.findViewById(R.id.textViewNumber)).getText().toString());
    }

    @Test
    public void outgoingCallOpensTheCallerScreen() {
        agree();
        startCallWatcher();
        Intent intent = new Intent(Intent.ACTION_NEW_OUTGOING_CALL);
        intent.putExtra(Intent.EXTRA_PHONE_NUMBER, "+15550102");
        phone.app.sendBroadcast(intent);
        idle();
        oneSecondLater();

        MainActivity caller = startedActivity(MainActivity.class);
        assertEquals("+15550102", number(caller));
        assertEquals("Name: Unknown", ((TextView) ((ListView) caller.findViewById(R.id.listView)).getChildAt(0)
                .findViewById(R.id.nameTV)).getText().toString());
    }

    @Test
    public void withoutConsentNoCallOpensAScreen() {
        Robolectric.buildService(OutgoingCallReceiver.class).create().startCommand(0, 1);
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "+15550101");
        oneSecondLater();
        assertNull(shadowOf(phone.app).getNextStartedActivity());
        assertEquals("+15550101", Constans.phoneNumber);

        phoneState(TelephonyManager.EXTRA_STATE_IDLE, null);
        oneSecondLater();
        assertNull(shadowOf(phone.app).getNextStartedActivity());
    }

    @Test
    public void aCallTurnsTheMusicDownAndIdleGivesBackTheUsersLevel() {
        AudioManager audio = (AudioManager) phone.app.getSystemService(Context.AUDIO_SERVICE);
        TelephonyManager telephony = (TelephonyManager) phone.app.getSystemService(Context.TELEPHONY_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        phoneState(TelephonyManager.EXTRA_STATE_RINGING, "+15550101");
        PhoneStateListener listener = shadowOf(telephony).getListener();
        phoneState(TelephonyManager.EXTRA_STATE_IDLE, null);
        assertSame(listener, shadowOf(telephony).getListener());
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING, "+15550101");
        idle();
        assertTrue(MyPhoneStateListener.phoneRinging);
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK, "+15550101");
        idle();
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        idle();
        assertFalse(MyPhoneStateListener.phoneRinging);
        assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }
}
