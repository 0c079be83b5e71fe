/*
 * Drives the call-log home screen end to end. The consent gate is tested first. Once consent is
 * given, the launcher lists incoming and missed calls from the seeded call log. A row or its popup
 * opens a number's call history or adds a contact, and the News and Radio buttons lead to their
 * screens. Every test starts from the same five seeded calls, and the tests that need the home
 * view call agree() before home().
 */
package com.example.android.a;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.provider.CallLog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.android.a.activity.Activity_CallHistory;
import com.example.android.a.activity.LaunchingActivity;
import com.example.android.a.adapter.IncomingCallAdapter;
import com.example.android.a.database.DataBase_NepalCaller;
import com.example.android.a.news.NewsParent;
import com.example.android.a.radio.ListOfFmRadio;
import com.example.android.a.receiver.OutgoingCallReceiver;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeScreenTest extends AppTestBase {

    /**
     * One hour in milliseconds, used to space the seeded calls so their order by time is fixed.
     */
    private static final long HOUR = 3600_000L;

    /**
     * Seeds five calls with times relative to now, so newest-first order does not depend on when
     * the test runs. For +15550101 there is an incoming call 1h ago, a missed call 2h ago and an
     * outgoing call 5h ago. +15550102 has an unnamed incoming call 3h ago, and +15550103 a missed
     * call 4h ago. The incoming list is therefore Asha Rai then the unnamed number, and the missed
     * list is Asha Rai then Bikash.
     */
    @Before
    public void callLog() {
        long now = System.currentTimeMillis();
        phone.addCall("+15550101", "Asha Rai", CallLog.Calls.INCOMING_TYPE, now - HOUR, 125);
        phone.addCall("+15550102", null, CallLog.Calls.INCOMING_TYPE, now - 3 * HOUR, 42);
        phone.addCall("+15550101", "Asha Rai", CallLog.Calls.OUTGOING_TYPE, now - 5 * HOUR, 310);
        phone.addCall("+15550101", "Asha Rai", CallLog.Calls.MISSED_TYPE, now - 2 * HOUR, 0);
        phone.addCall("+15550103", "Bikash", CallLog.Calls.MISSED_TYPE, now - 4 * HOUR, 0);
    }

    /**
     * Builds the launcher through its full lifecycle, then idles so work posted during setup has
     * run before any view is inspected.
     */
    private LaunchingActivity home() {
        LaunchingActivity activity = Robolectric.buildActivity(LaunchingActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Returns the row laid out at a position in one of the activity's RecyclerViews; a row that is
     * not laid out comes back null, so callers only ask for rows on screen.
     */
    private static View row(LaunchingActivity activity, int list, int position) {
        return ((RecyclerView) activity.findViewById(list)).getLayoutManager().findViewByPosition(position);
    }

    /**
     * Without the stored agreement, the consent view covers the home view and no service is
     * started. Tapping Agree stores USER_AGREED as true, swaps the views and starts
     * OutgoingCallReceiver. A second launch reads the stored flag, skips consent and starts the
     * service again, so each launch after consent starts it.
     */
    @Test
    public void consentShowsUntilAgreedThenStartsTheCallWatcher() {
        LaunchingActivity activity = home();
        assertTrue(activity.findViewById(R.id.consentView).isShown());
        assertTrue(text(activity.getWindow().getDecorView(), R.id.textViewPolicy).contains("Privacy Policy"));
        assertFalse(activity.findViewById(R.id.homeView).isShown());
        assertNull(shadowOf(phone.app).getNextStartedService());

        activity.findViewById(R.id.buttonAgree).performClick();
        idle();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(phone.app).getBoolean("USER_AGREED", false));
        assertFalse(activity.findViewById(R.id.consentView).isShown());
        assertTrue(activity.findViewById(R.id.homeView).isShown());
        assertEquals(OutgoingCallReceiver.class.getName(), shadowOf(phone.app).getNextStartedService().getComponent().getClassName());

        LaunchingActivity again = home();
        assertFalse(again.findViewById(R.id.consentView).isShown());
        assertEquals(OutgoingCallReceiver.class.getName(), shadowOf(phone.app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void listsShowTheCallLogNewestFirstInTheirColoursWithTheTrackedIcon() {
        // Phone book entries are written before agree() and home() so the activity sees them when
        // it builds its lists; the entry stored with "2" gets the icon, the one with "1" does not.
        DataBase_NepalCaller phoneBook = new DataBase_NepalCaller(phone.app);
        phoneBook.open();
        phoneBook.insertIntoTablePHONE_BOOKList(new String[]{"Asha Rai", "+15550101"}, "2");
        phoneBook.insertIntoTablePHONE_BOOKList(new String[]{"Someone", "+15550102"}, "1");
        phoneBook.close();
        agree();
        LaunchingActivity activity = home();

        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recyclerIncoming)).getAdapter().getItemCount());
        View first = row(activity, R.id.recyclerIncoming, 0);
        // Name and number share one view on two lines, and the keyword line ends with the call's
        // 125-second duration.
        assertEquals("Asha Rai\n+15550101", text(first, R.id.textViewSms));
        assertTrue(text(first, R.id.textViewKeyword).endsWith("  (125 sec)"));
        assertEquals(Color.parseColor("#008000"), ((TextView) first.findViewById(R.id.textViewSms)).getCurrentTextColor());
        assertTrue(first.findViewById(R.id.imageView_nc_icon).isShown());
        View second = row(activity, R.id.recyclerIncoming, 1);
        // The name comes from the call log, not the phone book: +15550102 is stored as "Someone"
        // yet reads "Unknown" because its call carries no name.
        assertEquals("Unknown\n+15550102", text(second, R.id.textViewSms));
        assertFalse(second.findViewById(R.id.imageView_nc_icon).isShown());

        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recyclerMissed)).getAdapter().getItemCount());
        // Position 1 is Bikash (4h ago), because Asha's missed call 2h ago sorts first; Bikash is
        // not in the phone book, so no icon.
        View missed = row(activity, R.id.recyclerMissed, 1);
        assertEquals("Bikash\n+15550103", text(missed, R.id.textViewSms));
        assertEquals(Color.RED, ((TextView) missed.findViewById(R.id.textViewKeyword)).getCurrentTextColor());
        assertFalse(missed.findViewById(R.id.imageView_nc_icon).isShown());
    }

    @Test
    public void rowTapAndViewDetailsOpenTheNumbersHistorySplitByType() {
        agree();
        LaunchingActivity activity = home();
        // The history for +15550101 puts its incoming and outgoing calls (2) in one list and its
        // single missed call in the other.
        row(activity, R.id.recyclerIncoming, 0).performClick();
        Activity_CallHistory history = startedActivity(Activity_CallHistory.class);
        assertEquals("+15550101", history.getIntent().getStringExtra("PHONE_NO"));
        assertEquals(2, ((RecyclerView) history.findViewById(R.id.recyclerCalls)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) history.findViewById(R.id.recyclerMissed)).getAdapter().getItemCount());

        // View details sits in a popup opened from the row's textView5; +15550103 has only a
        // missed call, so its calls list is empty.
        row(activity, R.id.recyclerMissed, 1).findViewById(R.id.textView5).performClick();
        PopupWindow popup = shadowOf(phone.app).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.textView_viewDetails).performClick();
        history = startedActivity(Activity_CallHistory.class);
        assertEquals("+15550103", history.getIntent().getStringExtra("PHONE_NO"));
        assertEquals(0, ((RecyclerView) history.findViewById(R.id.recyclerCalls)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) history.findViewById(R.id.recyclerMissed)).getAdapter().getItemCount());
    }

    /**
     * Opens the row's popup and picks add to contact, then idles so the toast and the contact
     * write have happened before the caller checks them.
     */
    private void addToContact(LaunchingActivity activity, int position) {
        row(activity, R.id.recyclerIncoming, position).findViewById(R.id.textView5).performClick();
        shadowOf(phone.app).getLatestPopupWindow().getContentView().findViewById(R.id.textView_addToContact).performClick();
        idle();
    }

    @Test
    public void addToContactSavesOnceAndRefusesAnExistingContactAndUnknown() {
        agree();
        LaunchingActivity activity = home();
        assertFalse(IncomingCallAdapter.contactExists(activity, "+15550101"));

        addToContact(activity, 0);
        assertEquals(" Contact Added Successfully ", ShadowToast.getTextOfLatestToast());
        assertTrue(IncomingCallAdapter.contactExists(activity, "+15550101"));

        // A second add for the same number is refused once contactExists finds it.
        addToContact(activity, 0);
        assertEquals("Contact already exists.", ShadowToast.getTextOfLatestToast());

        // Row 1 is the call with no name; the add is refused and no contact is written for its
        // number.
        addToContact(activity, 1);
        assertEquals("This name is invalid.", ShadowToast.getTextOfLatestToast());
        assertFalse(IncomingCallAdapter.contactExists(activity, "+15550102"));
    }

    @Test
    public void withoutTheCallLogPermissionTheAppAsksAndListsTheCallsOnceGranted() {
        // With READ_CALL_LOG denied, the home screen requests it and leaves the incoming list
        // without an adapter. Delivering the grant through onRequestPermissionsResult, as the
        // system would after the dialog, fills the list with the two incoming rows.
        shadowOf(phone.app).denyPermissions(Manifest.permission.READ_CALL_LOG);
        agree();
        LaunchingActivity activity = home();
        assertEquals(Manifest.permission.READ_CALL_LOG, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(((RecyclerView) activity.findViewById(R.id.recyclerIncoming)).getAdapter());

        shadowOf(phone.app).grantPermissions(Manifest.permission.READ_CALL_LOG);
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_CALL_LOG}, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertEquals(2, count((RecyclerView) activity.findViewById(R.id.recyclerIncoming)));
    }

    @Test
    public void controlsOpenTheNewsAndTheRadio() {
        agree();
        LaunchingActivity activity = home();
        // Each button starts its screen; the intents are read from the application's
        // started-activity queue in order.
        activity.findViewById(R.id.buttonNews).performClick();
        assertEquals(NewsParent.class.getName(), shadowOf(phone.app).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.buttonRadio).performClick();
        assertEquals(ListOfFmRadio.class.getName(), shadowOf(phone.app).getNextStartedActivity().getComponent().getClassName());
    }
}
