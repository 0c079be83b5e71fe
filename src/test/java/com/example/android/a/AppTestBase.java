package com.example.android.a;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.example.android.a.activity.MainActivity;
import com.example.android.a.news.Fragment_News_Retro_New;
import com.example.android.a.news.NewsList_Array_full;
import com.example.android.a.radio.ListOfFmRadio;
import com.example.android.a.radio.MyPhoneStateListener;
import com.example.android.a.radio.RadioListData;
import com.example.android.a.radio.RadioPlayer;
import com.example.android.a.stubs.Phone;
import com.example.android.a.utils.CheckValues;
import com.example.android.a.utils.Constans;
import com.squareup.picasso.Picasso;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test runs the app in a new process on the phone of stubs/host: the app's process-wide
 * state starts empty, as it does on a phone.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected Phone phone;

    @Before
    public void newProcess() throws Exception {
        Constans.PASSWORD = "password";
        Constans.SERVER_PASS_DN = Constans.USER_NAME + ":" + Constans.PASSWORD;
        Constans.incomingCallList = new ArrayList<>();
        Constans.phoneNumber = null;
        MainActivity.incomingCalls.clear();
        Fragment_News_Retro_New.resultCur_NewsList = new ArrayList<>();
        Fragment_News_Retro_New.TOTAL_NEWS_SIZE = 0;
        NewsList_Array_full.resultCur_NewsList_full = new ArrayList<>();
        ListOfFmRadio.resultCurRadio.clear();
        RadioListData.dataJson = null;
        ReflectionHelpers.setStaticField(RadioPlayer.class, "isInit", false);
        ReflectionHelpers.setStaticField(RadioPlayer.class, "player", null);
        ReflectionHelpers.setStaticField(RadioPlayer.class, "isPlaying", false);
        ReflectionHelpers.setStaticField(RadioPlayer.class, "listener", null);
        CheckValues.setRadioOff();
        MyPhoneStateListener.phoneRinging = false;
        ReflectionHelpers.setStaticField(MyPhoneStateListener.class, "callStateListener", null);
        ReflectionHelpers.setStaticField(MyPhoneStateListener.class, "musicVolume", -1);
        ReflectionHelpers.setStaticField(Picasso.class, "singleton", null);
        phone = new Phone();
    }

    @After
    public void stopServer() {
        phone.server.stop();
    }

    protected void agree() {
        PreferenceManager.getDefaultSharedPreferences(phone.app).edit().putBoolean("USER_AGREED", true).commit();
    }

    /** Runs what is due on the main Looper, and the next frame. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
    }

    /** Runs the main Looper until the condition holds, while the stand-ins answer on their threads. */
    protected static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
        }
        fail("Timed out waiting for " + what);
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Runs the main Looper for a while, for a reply that changes nothing on screen. */
    protected static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            idle();
        }
    }

    /** A tap on the list's item at position, as a finger makes it. */
    protected static void tap(RecyclerView list, int position) {
        View item = list.getLayoutManager().findViewByPosition(position);
        float x = item.getX() + 10, y = item.getY() + 10;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The activity that the app started last, checked to be of the given class, set up as Android would. */
    protected <T extends Activity> T startedActivity(Class<T> type) {
        Intent intent = shadowOf(phone.app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }
}
