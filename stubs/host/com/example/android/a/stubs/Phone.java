// The machine's stand-in for the phone around the app, for the start and the tests: the server
// stand-in with Constans pointed at it, the call log and contacts stand-ins, the permissions that
// a user grants and a Wi-Fi connection. Not built into the app.
package com.example.android.a.stubs;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.CallLog;
import android.provider.ContactsContract;

import com.example.android.a.utils.Constans;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.robolectric.Shadows.shadowOf;

public class Phone {

    public final Application app = RuntimeEnvironment.getApplication();
    public final StubServer server;

    public Phone() throws Exception {
        server = new StubServer(Constans.USER_NAME, Constans.PASSWORD);
        Constans.newsUrl_WithImage = server.base + "/api/";
        Constans.RADIO_LIST_URL = server.base + "/api/radio_list";

        Robolectric.setupContentProvider(CallLogStub.class, CallLog.AUTHORITY);
        Robolectric.setupContentProvider(ContactsStub.class, ContactsContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.PROCESS_OUTGOING_CALLS,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        setOnline(true);
        // A phone creates the providers of the app's manifest as the app starts.
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            app.getContentResolver().acquireContentProviderClient(provider.authority).close();
        }
    }

    /** Wi-Fi connected, or no network at all. */
    public void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** A call-log row; type is a CallLog.Calls type, name null for a number without a contact. */
    public void addCall(String number, String name, int type, long date, long seconds) {
        ContentValues values = new ContentValues();
        values.put(CallLog.Calls.NUMBER, number);
        values.put(CallLog.Calls.CACHED_NAME, name);
        values.put(CallLog.Calls.TYPE, type);
        values.put(CallLog.Calls.DATE, date);
        values.put(CallLog.Calls.DURATION, seconds);
        app.getContentResolver().insert(CallLog.Calls.CONTENT_URI, values);
    }
}
