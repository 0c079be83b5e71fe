/*
 * Shows missed-call rows in a RecyclerView in red, each as name and number over date and duration,
 * with an icon only when IS_TRACKEDBY_NC equals "2". The row list lives in a static field that the
 * constructor overwrites, so binding, row taps and popup actions all read the list the newest
 * instance was given. Tapping a row opens Activity_CallHistory for its number. Tapping the option
 * image opens a popup that opens the same screen or saves the number as a device contact, with
 * contactExists checked first and a name of "Unknown" refused.
 */
package com.example.android.a.adapter;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.android.a.R;
import com.example.android.a.activity.Activity_CallHistory;
import com.example.android.a.activity.LaunchingActivity;
import com.example.android.a.model.CallHistory_Model;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MissedCallAdapter extends RecyclerView.Adapter<MissedCallAdapter.ContactViewHolder> {

    /**
     * Static so that the static holder and showPopup can read rows without an adapter reference.
     * Every instance shares this list, and the last constructor call decides what all of them show
     * and act on.
     */
    private static List<CallHistory_Model> missedCallList;

    /**
     * Passed to each holder and to showPopup, which cast it to LaunchingActivity; any other
     * context makes taps fail with a cast error.
     */
    Context mContext;

    public MissedCallAdapter(List<CallHistory_Model> missedCallList, Context mContext) {
        MissedCallAdapter.missedCallList = missedCallList;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return missedCallList.size();
    }

    /**
     * One row's views plus the tap routing; the position it uses indexes the static
     * missedCallList.
     */
    public static class ContactViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        Context context;
        protected TextView vName;
        protected TextView keyword;
        protected ImageView imageviewIcon;
        protected ImageView imageViewOption;
        RelativeLayout relative_option;

        /**
         * The option image and the row layout share this holder as listener, so both land in
         * onClick, which tells them apart by id.
         */
        public ContactViewHolder(View v, Context mContext) {
            super(v);
            context = mContext;
            vName = (TextView) v.findViewById(R.id.textViewSms);
            keyword = (TextView) v.findViewById(R.id.textViewKeyword);
            imageviewIcon = (ImageView) v.findViewById(R.id.imageView_nc_icon);
            imageViewOption = (ImageView) v.findViewById(R.id.textView5);
            relative_option = (RelativeLayout) v.findViewById(R.id.relative_option);
            imageViewOption.setOnClickListener(this);
            relative_option.setOnClickListener(this);
        }

        /**
         * Called from every bind so recycled holders are reset either way. Shown uses
         * R.dimen.imageSize in pixels, truncated to int, and loads the drawable through Picasso.
         * Hidden sets GONE and zero size so the row leaves no gap. Writing the params back makes
         * the new size apply, and the icon's parent must be a RelativeLayout for the cast.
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

        @Override
        public void onClick(View view) {
            if (view.getId() != R.id.textView5) {
                LaunchingActivity activity = (LaunchingActivity) context;
                Intent intent = new Intent(activity, Activity_CallHistory.class);
                intent.putExtra("PHONE_NO", missedCallList.get(getAdapterPosition()).PHONE_NO);
                activity.startActivity(intent);
            } else {
                showPopup(view, context, getAdapterPosition());
            }
        }
    }

    @Override
    public void onBindViewHolder(ContactViewHolder contactViewHolder, int i) {
        CallHistory_Model ci = missedCallList.get(i);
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
                inflate(R.layout.cardview_callhistory, viewGroup, false);
        return new ContactViewHolder(itemView, mContext);
    }

    /**
     * adapterPosition is fixed when the popup opens, but missedCallList is read only on tap. A
     * newer adapter replacing the list in between changes which row is used.
     */
    public static void showPopup(final View view, final Context con, final int adapterPosition) {
        final TextView textView_viewDetails, textView_addToContact;
        LayoutInflater inflater = LayoutInflater.from(con);
        View popupView = inflater.inflate(R.layout.popup_layout, null);
        final PopupWindow popupWindow = new PopupWindow(
                popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textView_viewDetails = popupView.findViewById(R.id.textView_viewDetails);
        textView_addToContact = popupView.findViewById(R.id.textView_addToContact);
        textView_viewDetails.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                LaunchingActivity activity = (LaunchingActivity) con;
                Intent intent = new Intent(activity, Activity_CallHistory.class);
                intent.putExtra("PHONE_NO", missedCallList.get(adapterPosition).PHONE_NO);
                activity.startActivity(intent);
                popupWindow.dismiss();
            }
        });
        textView_addToContact.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Closes the popup first, then refuses an existing number before checking the
                // name, so a saved number always gets "Contact already exists." whatever its name.
                popupWindow.dismiss();
                if (!contactExists(con, missedCallList.get(adapterPosition).PHONE_NO)) {
                    if (!missedCallList.get(adapterPosition).NAME.equals("Unknown")) {
                        addToContact(missedCallList.get(adapterPosition).NAME, missedCallList.get(adapterPosition).PHONE_NO, v);
                    } else {
                        Toast.makeText(con, "This name is invalid.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(con, "Contact already exists.", Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Focusable lets the popup take focus and the back key. It is set before showAsDropDown,
        // which places the popup 10 px right of and below the tapped view.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAsDropDown(view, 10, 10);
    }

    /**
     * Builds one batch: index 0 inserts a raw contact with null account type and name, and the
     * name and phone rows back-reference index 0 for its new id, so that insert must stay first. A
     * null name or number skips its row, which leaves two operations, or one if both are null.
     */
    public static void addToContact(String name, String number, View view) {
        ArrayList<ContentProviderOperation> ops = new ArrayList<ContentProviderOperation>();
        ops.add(ContentProviderOperation.
                newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build());
        if (name != null) {
            ops.add(ContentProviderOperation
                    .newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(
                            ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID,
                            0)
                    .withValue(
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                    .withValue(
                            ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME,
                            name).build());
        }
        if (number != null) {
            ops.add(ContentProviderOperation
                    .newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(
                            ContactsContract.CommonDataKinds.StructuredName.RAW_CONTACT_ID,
                            0)
                    .withValue(
                            ContactsContract.Data.MIMETYPE,
                            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER,
                            number)
                    .withValue(
                            ContactsContract.CommonDataKinds.Phone.TYPE,
                            ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                    .build());
        }
        // Operations run in order. A thrown exception is printed and its message shown in a toast
        // instead of reaching the caller.
        try {
            view.getContext().getContentResolver().
                    applyBatch(ContactsContract.AUTHORITY, ops);
            Toast.makeText(view.getContext(), " Contact Added Successfully ", Toast.LENGTH_SHORT).
                    show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(view.getContext(), "Exception: " + e.getMessage(),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true if the lookup on the URI-encoded number yields any row, and false for an empty
     * cursor. The cursor is closed in finally before either result is returned.
     */
    public static boolean contactExists(Context context, String number) {
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        String[] mPhoneNumberProjection = {ContactsContract.PhoneLookup._ID, ContactsContract.PhoneLookup.NUMBER, ContactsContract.PhoneLookup.DISPLAY_NAME};
        Cursor cur = context.getContentResolver().query(uri, mPhoneNumberProjection, null, null, null);
        try {
            if (cur.moveToFirst()) {
                return true;
            }
        } finally {
            if (cur != null)
                cur.close();
        }
        return false;
    }
}
