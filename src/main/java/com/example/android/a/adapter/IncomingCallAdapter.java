/*
 * Shows incoming-call rows in a RecyclerView in green, each as name and number over date and
 * duration, with an icon only for rows whose IS_TRACKEDBY_NC equals "2". Binding reads callList,
 * but taps look up the row in the shared Constans.incomingCallList by adapter position. Tapping
 * the row opens Activity_CallHistory for that number. Tapping the option image opens a popup that
 * either opens the same screen or saves the number as a new device contact. In that popup
 * contactExists runs first, and addToContact runs only when there is no match and the name is not
 * "Unknown".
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
import com.example.android.a.utils.Constans;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class IncomingCallAdapter extends RecyclerView.Adapter<IncomingCallAdapter.ContactViewHolder> {

    /**
     * Rows to bind, stored as given and not copied, so the caller's later edits show up once the
     * adapter is notified.
     */
    private List<CallHistory_Model> callList;

    /**
     * Handed to every holder and to showPopup, both of which cast it to LaunchingActivity, so it
     * must be that activity or taps fail with a cast error.
     */
    Context mContext;

    public IncomingCallAdapter(Context mContext, List<CallHistory_Model> callList) {
        this.callList = callList;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        return callList.size();
    }

    /**
     * Holds one row's views, and sends taps on both clickable parts through a single onClick that
     * tells them apart by view id.
     */
    public static class ContactViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        Context context;
        protected TextView vName;
        protected TextView keyword;
        protected ImageView imageviewIcon;
        protected ImageView imageViewOption;
        RelativeLayout relative_option;

        /**
         * The option image and the surrounding layout both get this holder as their listener, so
         * every tap on either one reaches onClick.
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
         * Runs on every bind because holders are recycled: both branches reset size and
         * visibility, so a reused row never keeps the last row's icon. When shown, width and
         * height come from R.dimen.imageSize, which getDimension returns in pixels and the int
         * cast truncates. When hidden, GONE plus zero size frees the space. The params are written
         * back so the layout applies them, and the icon's parent must be a RelativeLayout or the
         * cast fails.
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
            // Any view but textView5, which here means the row layout, opens the history screen.
            // textView5 opens the popup with the position taken at this tap.
            if (view.getId() != R.id.textView5) {
                // Clicks find the row in Constans.incomingCallList rather than callList, so that
                // list must hold the same rows in the same order as the one shown.
                LaunchingActivity activity = (LaunchingActivity) context;
                Intent intent = new Intent(activity, Activity_CallHistory.class);
                intent.putExtra("PHONE_NO", Constans.incomingCallList.get(getAdapterPosition()).PHONE_NO);
                activity.startActivity(intent);
            } else {
                showPopup(view, context, getAdapterPosition());
            }
        }
    }

    @Override
    public void onBindViewHolder(ContactViewHolder contactViewHolder, int i) {
        CallHistory_Model ci = callList.get(i);
        contactViewHolder.vName.setText(ci.NAME + "\n" + ci.PHONE_NO);
        contactViewHolder.keyword.setText(ci.CALL_DATE + "  (" + ci.CALL_DURATION + " sec)");
        contactViewHolder.vName.setTextColor(Color.parseColor("#008000"));
        contactViewHolder.keyword.setTextColor(Color.parseColor("#008000"));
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
     * Builds a wrap-content popup from popup_layout, wires its two actions, then shows it 10 px
     * right of and below the anchor. Both actions read Constans.incomingCallList at
     * adapterPosition when tapped, not when the popup opens.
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
                intent.putExtra("PHONE_NO", Constans.incomingCallList.get(adapterPosition).PHONE_NO);
                activity.startActivity(intent);
                popupWindow.dismiss();
            }
        });
        textView_addToContact.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (!contactExists(con, Constans.incomingCallList.get(adapterPosition).PHONE_NO)) {
                    if (!Constans.incomingCallList.get(adapterPosition).NAME.equals("Unknown")) {
                        addToContact(Constans.incomingCallList.get(adapterPosition).NAME, Constans.incomingCallList.get(adapterPosition).PHONE_NO, v);
                    } else {
                        Toast.makeText(con, "This name is invalid.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(con, "Contact already exists.", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Focusable lets the popup take focus and key events such as back. It is set before
        // showAsDropDown, since a change made while the popup is showing applies only from the
        // next show or update.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.showAsDropDown(view, 10, 10);
    }

    /**
     * Saves name and number as one new contact in a single batch. Operation 0 inserts a raw
     * contact with null account type and name. Each later row back-references index 0 to take the
     * id that insert creates, so the raw contact must stay first. With both values present the
     * batch holds operations 0, 1 and 2; a null value drops its row, and if both are null only the
     * empty raw contact is inserted.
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

        // applyBatch runs the operations in list order. Any exception is printed and shown as a
        // toast with its message, and nothing is rethrown to the caller.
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
     * Queries the phone-lookup filter for the number and returns true once the cursor has a first
     * row; the three projected columns are never read. Uri.encode keeps characters such as + or #
     * inside one path segment. The finally block closes the cursor on both return paths.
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
