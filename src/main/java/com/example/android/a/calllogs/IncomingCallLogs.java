/*
 * Empty support-library Fragment with no layout, fields or behavior of its own.
 */
package com.example.android.a.calllogs;

import android.support.v4.app.Fragment;

public class IncomingCallLogs extends Fragment {
}
