// The start: runs the app as a phone would, under Robolectric (the Android host on this machine),
// with the stand-ins of Phone. It opens activity.LaunchingActivity, agrees to the policy as a new
// user does, prints what the screen shows and writes target/home.png. Run it as the README says;
// it is not one of the tests.
package com.example.android.a.stubs;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.CallLog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.android.a.R;
import com.example.android.a.activity.LaunchingActivity;
import com.example.android.a.database.DataBase_NepalCaller;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Phone phone = new Phone();
        long now = System.currentTimeMillis(), hour = 3600_000L;
        phone.addCall("+15550101", "Asha Rai", CallLog.Calls.INCOMING_TYPE, now - hour, 125);
        phone.addCall("+15550102", null, CallLog.Calls.INCOMING_TYPE, now - 3 * hour, 42);
        phone.addCall("+15550101", "Asha Rai", CallLog.Calls.OUTGOING_TYPE, now - 5 * hour, 310);
        phone.addCall("+15550103", "Bikash", CallLog.Calls.MISSED_TYPE, now - 2 * hour, 0);
        phone.addCall("+15550104", null, CallLog.Calls.MISSED_TYPE, now - 26 * hour, 0);
        DataBase_NepalCaller phoneBook = new DataBase_NepalCaller(phone.app);
        phoneBook.open();
        phoneBook.insertIntoTablePHONE_BOOKList(new String[]{"Asha Rai", "+15550101"}, "2");
        phoneBook.close();

        Activity activity = Robolectric.buildActivity(LaunchingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== On the first start:");
        print(activity.getWindow().getDecorView(), 300);

        activity.findViewById(R.id.buttonAgree).performClick();
        for (int i = 0; i < 25; i++) { // Picasso loads the tracked icon on its own thread
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        View screen = activity.getWindow().getDecorView();
        System.out.println("== After agreeing, the home screen:");
        print(screen, 200);

        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== Picture of the screen: target/home.png");
        phone.server.stop();
    }

    /** The text of every shown TextView, cut at limit characters. */
    private static void print(View view, int limit) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().replace('\n', ' ');
            if (!text.isEmpty()) {
                System.out.println("  " + (text.length() > limit ? text.substring(0, limit) + "…" : text));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), limit);
            }
        }
    }
}
