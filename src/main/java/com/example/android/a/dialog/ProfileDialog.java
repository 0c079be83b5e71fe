/*
 * Builds and shows a titleless profile dialog that loads a logo through Picasso and fills name,
 * address, phone and website text from the arguments; its OK button dismisses it.
 */
package com.example.android.a.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.android.a.R;
import com.squareup.picasso.Picasso;

public class ProfileDialog {

    public static void showTVInfoDialog(Context context, String logo, String channelName, String address, String phone, String website) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        int width = displayMetrics.widthPixels;

        final Dialog showTVInfoDialog = new Dialog(context);
        // Must come before setContentView, since window features cannot be requested once content
        // has been added.
        showTVInfoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        showTVInfoDialog.setContentView(R.layout.tv_profile_dialog);

        TextView name = showTVInfoDialog.findViewById(R.id.textViewName);
        TextView info_address = showTVInfoDialog.findViewById(R.id.textViewDialogProfileAddress);
        TextView info_phone = showTVInfoDialog.findViewById(R.id.textViewDialogProfilePhone);
        TextView info_website=showTVInfoDialog.findViewById(R.id.textViewDialogProfileWeb);

        ImageView info_logo=showTVInfoDialog.findViewById(R.id.imageViewDialogProfileImage);

        Button info_ok=showTVInfoDialog.findViewById(R.id.buttonDialogProfile);

        showTVInfoDialog.setTitle(channelName);
        String logoUrl;
        // logo must not be null. Picasso rejects an empty path, so an empty logo is replaced with
        // a fixed non-empty string before loading.
        if (logo.equals("")){
            logoUrl="www";
        }else{
            logoUrl=logo;
        }

        // The ic_launcher image shows while loading, and the result is scaled to 400 by 400 pixels
        // before being set on the image view.
        Picasso.get().load(logoUrl).placeholder(R.mipmap.ic_launcher)
                .resize(400, 400)
                .into(info_logo);

        name.setText(channelName);
        info_address.setText( address);
        info_phone.setText( phone );
        info_website.setText( website );


       showTVInfoDialog.show();


        // Set after show(), at six sevenths of the screen width as in the info dialog, so a 720
        // pixel screen gives 4320 / 7 = 617.
        showTVInfoDialog.getWindow().setLayout(width * 6 / 7, WindowManager.LayoutParams.WRAP_CONTENT);

        info_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTVInfoDialog.dismiss();
            }
        });


    }
}
