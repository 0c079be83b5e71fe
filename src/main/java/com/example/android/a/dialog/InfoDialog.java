/*
 * Shows a modal message dialog from the info_dialog layout that the user can close only with its
 * OK button.
 */
package com.example.android.a.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.example.android.a.R;

public class InfoDialog {

    /**
     * title is a string resource id passed to setTitle, and msg is shown as plain text.
     */
    public static void showInfoDialog(final Context context, int title, String msg) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        int width = displayMetrics.widthPixels;

        final Dialog showDialog = new Dialog(context);
        showDialog.setContentView(R.layout.info_dialog);
        final TextView Message = showDialog.findViewById(R.id.textViewDefaultDialog);

        final Button OK = showDialog.findViewById(R.id.button_defaultDialog);

        showDialog.setTitle(title);
        Message.setText(msg);
        showDialog.setCancelable(false); //Only the OK button closes the dialog
        showDialog.show();


        // Applied after show(); the width is six sevenths of the screen width in pixels with
        // integer division, so 1080 gives 6480 / 7 = 925.
        showDialog.getWindow().setLayout(width * 6 / 7, WindowManager.LayoutParams.WRAP_CONTENT);

        OK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog.dismiss();
            }
        });


    }

}
