/*
 * Stand-in for the maker's alert activity: setupAlert() shows the parameters as a platform
 * AlertDialog, and the activity finishes once the dialog is answered or dismissed.
 */
package com.htc.lib1.cc.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class HtcAlertActivity extends Activity {
    protected AlertParams mAlertParams;

    public static class AlertParams {
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public DialogInterface.OnClickListener mNegativeButtonListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAlertParams = new AlertParams();
    }

    protected void setupAlert() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(mAlertParams.mTitle)
                .setMessage(mAlertParams.mMessage)
                .setPositiveButton(mAlertParams.mPositiveButtonText, mAlertParams.mPositiveButtonListener)
                .setNegativeButton(mAlertParams.mNegativeButtonText, mAlertParams.mNegativeButtonListener)
                .create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                finish();
            }
        });
        dialog.show();
    }
}
