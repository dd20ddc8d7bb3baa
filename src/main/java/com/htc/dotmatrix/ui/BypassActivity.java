/*
 * Yes/no alert dialog that stores the user's answer through ThemeUtil.setFlagBypassSecurity2Prf.
 * Yes stores true and No stores false; any other button, or a touch outside that closes the
 * dialog, stores nothing.
 */
package com.htc.dotmatrix.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;

import com.htc.dotmatrix.R;
import com.htc.dotmatrix.utils.ThemeUtil;
import com.htc.lib1.cc.app.HtcAlertActivity;
import com.htc.lib1.cc.util.HtcCommonUtil;

public class BypassActivity extends HtcAlertActivity implements
DialogInterface.OnClickListener {
	private static final String LOG_PREFIX = "BypassActivity";
	private int htcThemeID = 0;
	private boolean notShowAgain = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.d("DotMatrix", LOG_PREFIX + "onCreate()...");

		// The HTC theme style is applied before super.onCreate, because the window and alert views
		// take their look from the theme when they are created.
		htcThemeID = HtcCommonUtil.getHtcThemeId(this, 0); 
		getTheme().applyStyle(htcThemeID, false);

		super.onCreate(savedInstanceState);

		setFinishOnTouchOutside(true);

        // Both buttons share this activity's onClick, which tells them apart by its which
        // argument.
        mAlertParams.mPositiveButtonListener = this;
        mAlertParams.mPositiveButtonText = getString(R.string.yes);
        
        mAlertParams.mNegativeButtonListener = this;
        mAlertParams.mNegativeButtonText = getString(R.string.no);
        
        mAlertParams.mTitle = getString(R.string.bypass_dialog_title);
        mAlertParams.mMessage = getString(R.string.bypass_dialog_body);

		setupAlert();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		boolean bBypass = false;

		if (which == DialogInterface.BUTTON_NEGATIVE) {
			bBypass = false;
			ThemeUtil.setFlagBypassSecurity2Prf(this, bBypass);
		} else if (which == DialogInterface.BUTTON_POSITIVE) {
			bBypass = true;
			ThemeUtil.setFlagBypassSecurity2Prf(this, bBypass);
		}

		Log.d("DotMatrix", LOG_PREFIX + " Bypass=" + bBypass + " nevershow=" + notShowAgain);
	}
}
