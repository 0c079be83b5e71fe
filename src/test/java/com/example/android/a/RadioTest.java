/*
 * Drives the FM radio screens: the station list fetched from the test server, its search filter,
 * playback through RadioPlayer, the now-playing notification with its pause and name actions, the
 * offline-station dialog and the menu. Each test reaches the list through consent and the home
 * screen's Radio button, then waits for four stations. Playback is read from the static
 * RadioPlayer.isPlaying and from notification 2113, so the tests wait on those rather than on
 * views.
 */
package com.example.android.a;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import com.example.android.a.activity.LaunchingActivity;
import com.example.android.a.notification.NotificationReturnSlot;
import com.example.android.a.radio.ListOfFmRadio;
import com.example.android.a.radio.RadioPlayer;
import com.example.android.a.utils.Constans;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RadioTest extends AppTestBase {

    private ListOfFmRadio openRadio() {
        agree();
        LaunchingActivity home = Robolectric.buildActivity(LaunchingActivity.class).setup().get();
        home.findViewById(R.id.buttonRadio).performClick();
        return startedActivity(ListOfFmRadio.class);
    }

    private ListOfFmRadio openStations() throws InterruptedException {
        ListOfFmRadio radio = openRadio();
        // Four stations means the fetch has been bound to the list.
        waitFor("the stations", () -> count(radio) == 4);
        return radio;
    }

    private static RecyclerView list(ListOfFmRadio radio) {
        return radio.findViewById(R.id.RadioList);
    }

    private static int count(ListOfFmRadio radio) {
        return count(list(radio));
    }

    private Notification nowPlaying() {
        // Returns null when nothing is posted under that id, which is how the tests see the
        // notification removed.
        return shadowOf((NotificationManager) phone.app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(2113);
    }

    private ListOfFmRadio playing(int position) throws InterruptedException {
        ListOfFmRadio radio = openStations();
        // Playback starts asynchronously, so the helper waits until RadioPlayer reports playing.
        tap(list(radio), position);
        waitFor("the stream", RadioPlayer::isPlaying);
        return radio;
    }

    @Test
    public void stationsAreFetchedWithBasicAuthAndStayWhileTheProcessLives() throws Exception {
        ListOfFmRadio radio = openStations();
        // The latest dialog is closed once the stations are shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        View first = list(radio).getLayoutManager().findViewByPosition(0);
        assertEquals("City FM", text(first, R.id.textViewRadioName));
        assertEquals("Main Street 1, Riverside", text(first, R.id.textViewRadioAddress));

        // With the server stopped, a new list still shows four stations, so the first fetch is
        // kept in memory rather than repeated.
        phone.server.stop();
        assertEquals(4, count(openRadio()));
    }

    @Test
    public void wrongCredentialsGetNoStations() throws Exception {
        Constans.SERVER_PASS_DN = "user:wrong";
        ListOfFmRadio radio = openRadio();
        // The test waits for an adapter rather than a count, because a count of zero also holds
        // before any reply arrives.
        waitFor("the reply", () -> list(radio).getAdapter() != null);
        assertEquals(0, count(radio));
    }

    @Test
    public void searchFiltersByNameOrAddressWhateverTheCase() throws Exception {
        ListOfFmRadio radio = openStations();
        SearchView search = (SearchView) ((Toolbar) radio.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.action_search).getActionView();
        // Lowercase "valley" matches Valley Radio, so case is ignored; "Riverside" matches two
        // stations by address with Night Jazz second; "nowhere" matches none; an empty query
        // restores all four.
        search.setQuery("valley", false);
        waitFor("one match", () -> count(radio) == 1);
        search.setQuery("Riverside", false);
        waitFor("two matches", () -> count(radio) == 2);
        assertEquals("Night Jazz", text(list(radio).getLayoutManager().findViewByPosition(1), R.id.textViewRadioName));
        search.setQuery("nowhere", false);
        waitFor("no match", () -> count(radio) == 0);
        search.setQuery("", false);
        waitFor("all stations", () -> count(radio) == 4);
    }

    @Test
    public void aTappedStationIsStoredAndPlaysAndPauseAndPlayControlIt() throws Exception {
        ListOfFmRadio radio = playing(0);
        // The tapped station's name is stored under NOWPLAYING and shown both in the pane and in
        // the notification.
        assertEquals("City FM", PreferenceManager.getDefaultSharedPreferences(phone.app).getString("NOWPLAYING", null));
        assertEquals("City FM", text(radio.getWindow().getDecorView(), R.id.textVewPaneRadioName));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The notification's RemoteViews are inflated into a throwaway FrameLayout parent so their
        // text can be read.
        View panel = nowPlaying().contentView.apply(phone.app, new FrameLayout(phone.app));
        assertEquals("City FM", text(panel, R.id.textViewNotificationRadioName));

        // Stop pauses the stream, removes the notification and shows the play button, which
        // restarts playback and posts the notification again.
        radio.findViewById(R.id.stop).performClick();
        assertFalse(RadioPlayer.isPlaying());
        assertNull(nowPlaying());
        assertTrue(radio.findViewById(R.id.play).isShown());

        radio.findViewById(R.id.play).performClick();
        waitFor("the stream again", RadioPlayer::isPlaying);
        assertNotNull(nowPlaying());
    }

    private static long infoDialogs() {
        // Counts every dialog shown so far whose layout has textViewDefaultDialog, so a second
        // showing would be caught even after the first closed.
        return ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog.findViewById(R.id.textViewDefaultDialog) != null).count();
    }

    @Test
    public void switchingToAnOfflineStationShowsTheInfoDialogOnceAndNoNotification() throws Exception {
        ListOfFmRadio radio = playing(0);
        // Switching from City FM to the station at index 3, which is offline, shows the info
        // dialog exactly once, stops playback and leaves no notification.
        tap(list(radio), 3);
        waitFor("the offline dialog", () -> infoDialogs() > 0);
        assertEquals(1, infoDialogs());
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.textViewDefaultDialog)
                .startsWith("Radio you are trying to play is currently offline"));
        assertFalse(RadioPlayer.isPlaying());
        assertNull(nowPlaying());
    }

    @Test
    public void theNotificationsPauseStopsTheRadioAndItsNameOpensTheStations() throws Exception {
        playing(1);
        View panel = nowPlaying().contentView.apply(phone.app, new FrameLayout(phone.app));
        // The notification's pause button starts NotificationReturnSlot, which stops the radio,
        // removes the notification and finishes at once; the station name opens the station list.
        panel.findViewById(R.id.imgNotificationPause).performClick();
        NotificationReturnSlot slot = startedActivity(NotificationReturnSlot.class);
        assertFalse(RadioPlayer.isPlaying());
        assertNull(nowPlaying());
        assertTrue(slot.isFinishing());

        panel.findViewById(R.id.textViewNotificationRadioName).performClick();
        assertEquals(ListOfFmRadio.class.getName(), shadowOf(phone.app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theInfoIconShowsTheStoredStation() throws Exception {
        ListOfFmRadio radio = playing(1);
        // The info icon shows the stored details of the station playing, here Valley Radio at
        // index 1.
        radio.findViewById(R.id.imageViewRadioInfo).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("Valley Radio", text(dialog, R.id.textViewName));
        assertEquals("Hill Road 12, Greenvale", text(dialog, R.id.textViewDialogProfileAddress));
        assertEquals("+1 555 0202", text(dialog, R.id.textViewDialogProfilePhone));
        assertEquals("https://valley.example", text(dialog, R.id.textViewDialogProfileWeb));
    }

    @Test
    public void menuItemsSendTheirIntentsAndBackGoesHome() throws Exception {
        ListOfFmRadio radio = openStations();
        // Rate, share and privacy each start their own intent, read in order from the
        // started-activity queue; back starts the home screen.
        shadowOf(radio).clickMenuItem(R.id.action_rate_app);
        assertEquals(Constans.MarketLink, shadowOf(phone.app).getNextStartedActivity().getDataString());
        shadowOf(radio).clickMenuItem(R.id.action_share_app);
        Intent chooser = shadowOf(phone.app).getNextStartedActivity();
        assertEquals(Constans.AppLink, chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(radio).clickMenuItem(R.id.privacy_policy);
        assertEquals("https://radioapp.example/privacy.php", shadowOf(phone.app).getNextStartedActivity().getDataString());

        radio.onBackPressed();
        assertEquals(LaunchingActivity.class.getName(), shadowOf(phone.app).getNextStartedActivity().getComponent().getClassName());
    }
}
