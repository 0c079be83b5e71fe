/*
 * Shows the shared MainActivity.incomingCalls list in a scrolling ListView, one row per
 * CallLogModel drawn by CallLogsArrayAdapter. The adapter wraps that same list, so callers change
 * the list first and then call initElements to redraw the rows.
 */
package com.example.android.a.callerfragment.CallerInfo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.example.android.a.R;
import com.example.android.a.activity.MainActivity;
import com.example.android.a.calllogs.CallLogModel;
import com.example.android.a.calllogs.CallLogsArrayAdapter;

public class CallerHistory extends Fragment {
    ListView listView;
    private ArrayAdapter<CallLogModel> listAdapter;
    Bundle extras;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.caller_history, container, false);
        listView = view.findViewById(R.id.listView);
        listView.setSmoothScrollbarEnabled(true);
        listAdapter = new CallLogsArrayAdapter(getActivity(), MainActivity.incomingCalls);
        listView.setAdapter(listAdapter);
        return view;
    }

    /**
     * Must run only after onCreateView, because listAdapter stays null until then.
     */
    public void initElements() {
        listAdapter.notifyDataSetChanged();
    }
}
