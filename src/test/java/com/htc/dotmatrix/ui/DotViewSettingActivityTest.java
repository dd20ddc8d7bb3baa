/*
 * These tests drive the dot view settings screen through its list. Each test opens the activity
 * with a main intent, captures the row views, clicks rows by position, and then checks stored
 * preferences, started activities or services, sent broadcasts and which rows are enabled. Flags
 * that pick the HEP variant, the cover type or the region are read when the activity opens, so a
 * test must set them before calling open().
 */
package com.htc.dotmatrix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.htc.dotmatrix.CoverService;
import com.htc.dotmatrix.R;
import com.htc.dotmatrix.TestSupport;
import com.htc.dotmatrix.utils.ThemeUtil;
import com.htc.lib0.HDKLib0Util;
import com.htc.lib1.cc.widget.HtcListItem2LineText;
import com.htc.wrap.com.htc.customization.HtcWrapCustomizationManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class DotViewSettingActivityTest {
    // Rows on a non-maker ROM; HEP puts the timeout row at 1 and moves the others down.
    private static final int TURN_ON = 1, NOTIFICATIONS = 2, CALL_HISTORY = 3, BYPASS = 4, HOLIDAY = 5;

    private Application app;
    private DotViewSettingActivity activity;
    private ListView list;
    /**
     * The rows are captured once in open(), and later checks read their enabled state after
     * clicks.
     */
    private View[] rows;

    @Before
    public void setUp() {
        TestSupport.reset();
        app = RuntimeEnvironment.getApplication();
    }

    private void open() {
        activity = Robolectric.buildActivity(DotViewSettingActivity.class, new Intent(Intent.ACTION_MAIN))
                .setup().get();
        list = (ListView) activity.findViewById(R.id.listview);
        // The array is sized from the adapter count but filled with getChildAt, which returns null
        // for rows that are not laid out. The tall screen qualifier keeps every row on screen.
        rows = new View[list.getAdapter().getCount()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = list.getChildAt(i);
        }
    }

    /** Clicks the row that the list shows, as a user would. */
    private void click(int position) {
        // Passes the row view, position and id as a real tap would. The looper is then idled so
        // dialogs and posted work finish before the test asserts.
        list.performItemClick(list.getChildAt(position), position, position);
        ShadowLooper.idleMainLooper();
    }

    private List<String> broadcasts() {
        // Collects the action of every broadcast sent so far, so a check finds its action even
        // when later broadcasts followed it.
        return Arrays.asList(shadowOf(app).getBroadcastIntents().stream().map(Intent::getAction).toArray(String[]::new));
    }

    @Test
    public void launcherListsItsRows() {
        open();
        // Six rows: theme, turn-on, notifications, call history, bypass and holiday.
        assertEquals(6, rows.length);
    }

    @Test
    public void hepRomAddsTheTimeoutRow() {
        HDKLib0Util.sHEPDevice = true;
        open();
        // The HEP flag adds the timeout row, which makes seven.
        assertEquals(7, rows.length);
    }

    @Test
    public void coverTypeOneListsNoRows() {
        // With the cover-type flag at 1 the adapter is empty and the list's empty view is shown.
        HtcWrapCustomizationManager.FLAGS.put("Dot_Matrix/support_cover_type", 1);
        open();
        assertEquals(0, rows.length);
        assertEquals(View.VISIBLE, list.getEmptyView().getVisibility());
    }

    @Test
    public void firstLaunchMakesThemeOneCurrent() throws Exception {
        open();
        // The first launch records the first preload theme as current, clears the first-launch
        // flag, and copies that asset byte for byte into the background script file.
        assertEquals("theme_preload_001", app.getSharedPreferences("theme_meta", Context.MODE_PRIVATE)
                .getString("current_bg_theme", null));
        assertFalse(ThemeUtil.is1stTimeLaunchDotView(app));
        try (InputStream asset = app.getAssets().open("theme_preload_001.xml")) {
            assertTrue(Arrays.equals(asset.readAllBytes(),
                    Files.readAllBytes(app.getFileStreamPath("bgTheme.xml").toPath())));
        }
    }

    @Test
    public void turningTheCoverOffStopsItAndDisablesTheRows() {
        open();
        // The first click turns the cover off: it writes the preference, stops the cover service
        // and disables the dependent rows. The second click turns it back on, enables the rows
        // again and must not stop the service a second time.
        click(TURN_ON);
        assertFalse(ThemeUtil.isTurnOnDotView(app));
        assertEquals(CoverService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(rows[NOTIFICATIONS].isEnabled());
        assertFalse(rows[HOLIDAY].isEnabled());

        click(TURN_ON);
        assertTrue(ThemeUtil.isTurnOnDotView(app));
        assertTrue(rows[NOTIFICATIONS].isEnabled());
        assertNull(shadowOf(app).getNextStoppedService());
    }

    @Test
    public void timeoutChoiceIsStoredAndShown() {
        HDKLib0Util.sHEPDevice = true;
        open();
        // With HEP, position 1 is the timeout row. Picking item 2 stores 2, and the row's summary
        // shows entry 2 of the values array.
        click(1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(2);
        assertEquals(2, app.getSharedPreferences("DotViewSettings", Context.MODE_PRIVATE).getInt("timeout_value", 0));
        String[] values = app.getResources().getStringArray(R.array.timeout_values);
        // The row wraps a two-line item whose child at index 1 holds the summary text.
        HtcListItem2LineText text = (HtcListItem2LineText) ((android.view.ViewGroup) rows[1]).getChildAt(0);
        assertEquals(values[2], ((TextView) text.getChildAt(1)).getText().toString());
    }

    @Test
    public void stockRomTimeoutDialogMapsItsTwoChoices() {
        open();
        // No timeout row off HEP; the dialog still maps position 0 to index 1.
        activity.showTimeOutSettingDialog();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(2, dialog.getListView().getAdapter().getCount());
        shadowOf(dialog).clickOnItem(0);
        assertEquals(1, app.getSharedPreferences("DotViewSettings", Context.MODE_PRIVATE).getInt("timeout_value", 0));
    }

    @Test
    public void notificationsRowOpensItsScreen() {
        open();
        // The notifications row starts the notification settings activity from this activity.
        click(NOTIFICATIONS);
        assertEquals(NotificationSettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void callHistoryRowFlipsAndBroadcasts() {
        open();
        // Call history starts on, so the first click turns it off, broadcasts the turn-off action
        // and disables the bypass row. The second click turns it back on.
        click(CALL_HISTORY);
        assertFalse(ThemeUtil.isShowCallLogChecked(app));
        assertTrue(broadcasts().contains("com.htc.action.notifyturnoffcalllog"));
        assertFalse(rows[BYPASS].isEnabled());

        click(CALL_HISTORY);
        assertTrue(ThemeUtil.isShowCallLogChecked(app));
        assertTrue(broadcasts().contains("com.htc.action.notifyturnoncalllog"));
    }

    @Test
    public void regionThreeAsksBeforeShowingCallHistory() {
        // Under region 3, call history starts off and a dialog asks before turning it on. The
        // negative button leaves it off and sends nothing. The positive button stores the setting
        // and broadcasts.
        HtcWrapCustomizationManager.FLAGS.put("System/region", 3);
        open();
        assertFalse(ThemeUtil.isShowCallLogChecked(app));
        click(CALL_HISTORY);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(ThemeUtil.isShowCallLogChecked(app));
        assertFalse(broadcasts().contains("com.htc.action.notifyturnoncalllog"));

        click(CALL_HISTORY);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ThemeUtil.isShowCallLogChecked(app));
        assertTrue(broadcasts().contains("com.htc.action.notifyturnoncalllog"));
    }

    @Test
    public void bypassRowFlipsOnlyWhileCallHistoryShows() {
        open();
        // Bypass flips on each click while call history is shown. Once call history is turned off,
        // the bypass row is disabled and a click leaves bypass false.
        click(BYPASS);
        assertTrue(ThemeUtil.isBypassSecurityChecked(app));
        click(BYPASS);
        assertFalse(ThemeUtil.isBypassSecurityChecked(app));

        click(CALL_HISTORY);
        click(BYPASS);
        assertFalse(ThemeUtil.isBypassSecurityChecked(app));
    }

    @Test
    public void holidayRowFlipsTheAutoSetting() {
        open();
        // Holiday auto starts true, and one click clears it.
        assertTrue(ThemeUtil.isShowHolidayThemeAuto(app));
        click(HOLIDAY);
        assertFalse(ThemeUtil.isShowHolidayThemeAuto(app));
    }

    @Test
    public void themeRowOpensTheThemes() {
        open();
        // Row 0 is the theme row, and clicking it starts the view-themes action.
        click(0);
        assertEquals("com.htc.dotmatrix.VIEW_THEMES", shadowOf(activity).getNextStartedActivity().getAction());
    }
}
