package com.example.android.a.calllogs;

import android.content.Context;
import android.database.Cursor;
import android.provider.CallLog;
import android.text.TextUtils;

import com.example.android.a.database.DataBase_NepalCaller;
import com.example.android.a.model.CallHistory_Model;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Reads the phone's call log for the home screen, the call history and the caller screen.
 */
public class CallLogReader {

    /**
     * The rows of the given call types (CallLog.Calls.TYPE values), newest first; of every number
     * when number is null. A row without a cached name is named "Unknown", and IS_TRACKEDBY_NC is
     * the phone book's flag for the number, "0" when it has none.
     */
    public static List<CallHistory_Model> read(Context context, String number, int... types) {
        StringBuilder selection = new StringBuilder(CallLog.Calls.TYPE + " IN (");
        List<String> args = new ArrayList<>();
        for (int type : types) {
            selection.append(args.isEmpty() ? "?" : ",?");
            args.add(String.valueOf(type));
        }
        selection.append(")");
        if (number != null) {
            selection.append(" AND " + CallLog.Calls.NUMBER + "=?");
            args.add(number);
        }
        String[] projection = {CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME, CallLog.Calls.DATE, CallLog.Calls.DURATION};
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault());

        List<CallHistory_Model> calls = new ArrayList<>();
        DataBase_NepalCaller phoneBook = new DataBase_NepalCaller(context);
        phoneBook.open();
        Cursor cursor = context.getContentResolver().query(CallLog.Calls.CONTENT_URI, projection,
                selection.toString(), args.toArray(new String[0]), CallLog.Calls.DATE + " DESC");
        try {
            while (cursor != null && cursor.moveToNext()) {
                CallHistory_Model call = new CallHistory_Model();
                call.PHONE_NO = cursor.getString(0);
                call.NAME = TextUtils.isEmpty(cursor.getString(1)) ? "Unknown" : cursor.getString(1);
                call.CALL_DATE = dateFormat.format(new Date(cursor.getLong(2)));
                call.CALL_DURATION = String.valueOf(cursor.getLong(3));
                String flag = phoneBook.return_PHONE_BOOKList_ID(call.PHONE_NO)[2];
                call.IS_TRACKEDBY_NC = flag == null ? "0" : flag;
                calls.add(call);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            phoneBook.close();
        }
        return calls;
    }
}
