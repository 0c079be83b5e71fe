/*
 * Turns each CallLogModel in the list into a list_item row with labelled name, number, date and
 * duration text.
 */
package com.example.android.a.calllogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.example.android.a.R;

import java.util.List;

public class CallLogsArrayAdapter extends ArrayAdapter<CallLogModel> {

    private LayoutInflater inflater;

    public CallLogsArrayAdapter(Context context, List<CallLogModel> users) {
        // The list passed in is the adapter's backing data, so later changes to it show after
        // notifyDataSetChanged.
        super(context, R.layout.list_item, R.id.nameTV, users);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CallLogModel user = getItem(position);

        // A fresh row is inflated on each call, replacing whatever convertView held.
        convertView = inflater.inflate(R.layout.list_item, null);

        TextView name = (TextView) convertView.findViewById(R.id.nameTV);
        TextView number = (TextView) convertView.findViewById(R.id.numberTV);
        TextView date = convertView.findViewById(R.id.dateTV);
        TextView duration = convertView.findViewById(R.id.durationTV);

        name.setText("Name: " + user.getName());
        number.setText("Number: " + user.getNumber());
        date.setText("Date & Time: " + user.getDate());
        // Duration is shown in seconds as stored; for example, a value of 42 becomes "Duration: 42
        // secs".
        duration.setText("Duration: " + user.getDuration() + " secs");

        return convertView;
    }
}
