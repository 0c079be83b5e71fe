/*
 * Binds call rows into a red list with no click handling, each as name and number over date and
 * duration. Each bind resets the icon through setVisibility, shown only when IS_TRACKEDBY_NC
 * equals "2".
 */
package com.example.android.a.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.android.a.R;
import com.example.android.a.model.CallHistory_Model;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MissedCall_Adapter_Single extends RecyclerView.Adapter<MissedCall_Adapter_Single.ContactViewHolder> {

    private List<CallHistory_Model> callList;
    /**
     * Used only to look up R.dimen.imageSize when the icon is shown.
     */
    Context mContext;

    public MissedCall_Adapter_Single(List<CallHistory_Model> callList, Context mContext) {
        this.callList = callList;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return callList.size();
    }

    /**
     * Holds the three views a bind writes to; no listeners are attached, so rows ignore taps.
     */
    public static class ContactViewHolder extends RecyclerView.ViewHolder{
        protected TextView vName;
        protected TextView keyword;
        protected ImageView imageviewIcon;
        public ContactViewHolder(View v) {
            super(v);
            vName = (TextView) v.findViewById(R.id.textViewSms);
            keyword = (TextView) v.findViewById(R.id.textViewKeyword);
            imageviewIcon = (ImageView) v.findViewById(R.id.imageView_nc_icon);
        }

        /**
         * Both branches reset the icon, so a recycled holder never shows the last row's state.
         * Shown takes the imageSize dimension in pixels, truncated by the cast; hidden sets GONE
         * with zero width and height. The params are written back so they apply.
         */
        public void setVisibility(boolean flag, Context mContext) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageviewIcon.getLayoutParams();
            if (flag) {
                layoutParams.height = (int) mContext.getResources().getDimension(R.dimen.imageSize);
                layoutParams.width = (int) mContext.getResources().getDimension(R.dimen.imageSize);
                imageviewIcon.setVisibility(View.VISIBLE);
                Picasso.get().load(R.drawable.tracked_by_icon).into(imageviewIcon);
            } else {
                imageviewIcon.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
            }
            imageviewIcon.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onBindViewHolder(ContactViewHolder contactViewHolder, int i) {
        CallHistory_Model ci = callList.get(i);
        contactViewHolder.vName.setText(ci.NAME + "\n" + ci.PHONE_NO);
        contactViewHolder.keyword.setText(ci.CALL_DATE + "  (" + ci.CALL_DURATION + " sec)");
        contactViewHolder.vName.setTextColor(Color.RED);
        contactViewHolder.keyword.setTextColor(Color.RED);
        if (ci.IS_TRACKEDBY_NC.equals("2")) {
            contactViewHolder.setVisibility(true, mContext);
        } else {
            contactViewHolder.setVisibility(false, mContext);
        }
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.
                from(viewGroup.getContext()).
                inflate(R.layout.cardview_call_history_single, viewGroup, false);
        return new ContactViewHolder(itemView);
    }
}
