/*
 * Fragment that only inflates the caller_info layout and returns it, with no views looked up or
 * data bound.
 */
package com.example.android.a.callerfragment.CallerInfo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.android.a.R;

public class CallerInfo extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.caller_info, container, false);

        return view;

    }
}
