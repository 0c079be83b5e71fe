/*
 * Builds and posts the ongoing now-playing notification, whose custom layout shows the station
 * name and carries two tap actions. The constructor does all the work: it puts a RemoteViews into
 * the builder, wires its taps through setListeners, registers the channel on Android O and later,
 * and posts under id 2113. The static notificationCancel removes that same id through the manager
 * stored by the latest constructor call.
 */
package com.example.android.a.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import com.example.android.a.R;
import com.example.android.a.radio.ListOfFmRadio;

public class NotificationPanel {
    private NotificationCompat.Builder nBuilder;
    private RemoteViews remoteView;
    private Context parent;
    /**
     * Static so that notificationCancel can reach it without an instance; it stays null until a
     * panel is built, and notificationCancel catches the resulting NullPointerException.
     */
    private static NotificationManager nManager;

    public NotificationPanel(Context parent, String radioName) {

        this.parent = parent;

        // The app name string is both the builder's channel id and the channel's id and name
        // below, so the two always match.
        String CHANNEL_ID = parent.getString(R.string.app_name);

        nBuilder = new NotificationCompat.Builder(parent,CHANNEL_ID).setVisibility(Notification.VISIBILITY_PUBLIC)
                .setContentTitle("Online Radio").setSmallIcon(R.mipmap.ic_launcher).setOngoing(true).setAutoCancel(true);

        //Remote View
        remoteView = new RemoteViews(parent.getPackageName(), R.layout.messageview);
        nBuilder.setContent(remoteView);

        /** Now set onclick pending intents for remoteview here */
        setListeners(remoteView);
        remoteView.setTextViewText(R.id.textViewNotificationRadioName, radioName);


        nManager = (NotificationManager) parent.getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels are required from Android O on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, importance);

            nManager.createNotificationChannel(mChannel);
        }

        // Same id as notificationCancel, so posting a new panel replaces the earlier notification
        // rather than adding a second one.
        nManager.notify(2113, nBuilder.build());

    }

    /**
     * Set onclick pending intents for remoteview here.
     * */
    public void setListeners(RemoteViews view){
        // A tap on the pause icon opens NotificationReturnSlot with DO set to stop, which stops
        // playback and cancels this notification. A tap on the name opens ListOfFmRadio with DO
        // set to app.
        Intent s = new Intent(parent, NotificationReturnSlot.class);
        s.putExtra("DO", "stop");
        PendingIntent ps = PendingIntent.getActivity(parent, 0, s, 0);
        view.setOnClickPendingIntent(R.id.imgNotificationPause, ps);

        Intent myIntent = new Intent(parent,ListOfFmRadio.class);
        myIntent.putExtra("DO","app");
        PendingIntent pendingIntent = PendingIntent.getActivity(parent, 0, myIntent, 0);
        view.setOnClickPendingIntent(R.id.textViewNotificationRadioName, pendingIntent);
    }


    public static void notificationCancel() {
        try {
            nManager.cancel(2113);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

}
