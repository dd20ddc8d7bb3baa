/*
 * Starts the bypass activity, checks that it opens a dialog with the bypass title, presses one of
 * the dialog's buttons, and then checks two things: the activity is finishing, and the
 * bypass-security preference holds the answer that matches the button.
 */
package com.htc.dotmatrix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.htc.dotmatrix.R;
import com.htc.dotmatrix.utils.ThemeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BypassActivityTest {
    /**
     * Builds and sets up the activity so that its dialog is showing, then takes the latest dialog
     * the shadow recorded. The title check makes sure the button pressed belongs to the bypass
     * dialog and not some other one.
     */
    private BypassActivity answer(int button) {
        BypassActivity activity = Robolectric.buildActivity(BypassActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.bypass_dialog_title),
                org.robolectric.Shadows.shadowOf(dialog).getTitle().toString());
        dialog.getButton(button).performClick();
        // The click's effects may be posted to the main looper, so the looper runs to idle before
        // the caller reads the finishing state or the preference.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void yesStoresBypassAndCloses() {
        assertTrue(answer(AlertDialog.BUTTON_POSITIVE).isFinishing());
        assertTrue(ThemeUtil.isBypassSecurityChecked(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void noStoresNoBypassAndCloses() {
        // The preference is set to true first, so a false result proves the negative button wrote
        // false.
        ThemeUtil.setFlagBypassSecurity2Prf(RuntimeEnvironment.getApplication(), true);
        assertTrue(answer(AlertDialog.BUTTON_NEGATIVE).isFinishing());
        assertFalse(ThemeUtil.isBypassSecurityChecked(RuntimeEnvironment.getApplication()));
    }
}
