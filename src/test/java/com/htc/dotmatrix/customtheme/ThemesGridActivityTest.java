/*
 * Tests the theme picker, a carousel of tabs that each hold a grid of themes. tab() builds the
 * activity afresh, idles the main looper so the carousel's child fragments exist and returns the
 * tab with the given tag. It also stores the controller and activity that the tests then inspect.
 * Tests cover listing and marking the current theme, opening previews from the theme and holiday
 * grids and remembering the shown tab on pause. Others cover leaving rename mode with back,
 * choosing a photo source, turning a photo into a dot script and enabling delete once a user theme
 * exists.
 */
package com.htc.dotmatrix.customtheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.htc.dotmatrix.R;
import com.htc.dotmatrix.TestSupport;
import com.htc.dotmatrix.utils.DotMatrixUtil;
import com.htc.dotmatrix.utils.ThemeUtil;
import com.htc.lib0.HDKLib0Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ThemesGridActivityTest {
    private Application app;
    private ActivityController<ThemesGridActivity> controller;
    private ThemesGridActivity activity;

    @Before
    public void setUp() {
        TestSupport.reset();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Each call makes a new activity and replaces the stored controller and activity, so a test
     * that calls it twice inspects the second one.
     */
    private Fragment tab(String tag) {
        controller = Robolectric.buildActivity(ThemesGridActivity.class,
                new Intent("com.htc.dotmatrix.VIEW_THEMES")).setup();
        activity = controller.get();
        // Lets posted fragment work finish before the tag lookups; a tag that is not found gives
        // null.
        ShadowLooper.idleMainLooper();
        ThemeCarousel carousel = (ThemeCarousel) activity.getFragmentManager().findFragmentByTag("ThemePager");
        return carousel.getChildFragmentManager().findFragmentByTag(tag);
    }

    private GridView grid(Fragment tab) {
        return (GridView) tab.getView().findViewById(R.id.panel_picker_grid);
    }

    private void click(GridView grid, int position) {
        // Hands the click a freshly built cell, so item click handlers get a real view without
        // laying out the grid.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    @Test
    public void themesTabListsEveryThemeAndMarksTheCurrent() throws Exception {
        // Marks a current theme and creates its thumbnail and the background file, so the grid has
        // a user theme to mark as current.
        ThemeUtil.markCurrentTheme(app, "thumb_1");
        app.openFileOutput("bgTheme.xml", Context.MODE_PRIVATE).close();
        app.openFileOutput("thumb_1.png", Context.MODE_PRIVATE).close();
        GridView grid = grid(tab(ThemeCarousel.TAB_THEME));
        ListAdapter adapter = grid.getAdapter();
        assertEquals(20, adapter.getCount());
        assertEquals(View.VISIBLE, adapter.getView(1, null, grid).findViewById(R.id.panel_picker_select).getVisibility());
        assertEquals(View.GONE, adapter.getView(0, null, grid).findViewById(R.id.panel_picker_select).getVisibility());
    }

    @Test
    public void tappingAThemeOpensItsPreview() {
        GridView grid = grid(tab(ThemeCarousel.TAB_THEME));
        // The preview gets the chosen theme's name, the existing-theme mode and the preload flag
        // as extras.
        click(grid, 3);
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullScreenPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("theme_preload_003", preview.getStringExtra("thumb_filename_no_ext"));
        assertEquals("mode_exist", preview.getStringExtra("fullpreview_mode.xml"));
        assertTrue(preview.getBooleanExtra("is_preload_theme", false));
    }

    @Test
    public void lastTabIsRemembered() {
        tab(ThemeCarousel.TAB_HOLIDAY_THEME);
        ThemeCarousel carousel = (ThemeCarousel) activity.getFragmentManager().findFragmentByTag("ThemePager");
        // Moving the pager to page 1 and then pausing is what writes stickyTab. The stored value
        // shows that page 1 is the holiday tab.
        carousel.getPager().setCurrentItem(1);
        controller.pause();
        assertEquals(ThemeCarousel.TAB_HOLIDAY_THEME, DotMatrixUtil.getPreference("stickyTab", "TAB_THEME", app));
    }

    @Test
    public void backLeavesRenameModeOfTheShownTab() {
        TabTheme tab = (TabTheme) tab(ThemeCarousel.TAB_THEME);
        // Menu item 2 puts the tab into state 1. Back, pressed on the activity, must reach the
        // shown tab and return it to state 0.
        tab.onOptionsItemSelected(new RoboMenuItem(2));
        assertEquals(1, tab.mState);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(0, tab.mState);
    }

    @Test
    public void addMenuAsksForThePhotoSource() {
        tab(ThemeCarousel.TAB_THEME);
        // The dialog lists two sources: item 0 starts a gallery pick for images, and item 1 starts
        // a camera capture with an output location.
        shadowOf(activity).clickMenuItem(3);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(2, dialog.getListView().getAdapter().getCount());
        shadowOf(dialog).clickOnItem(0);
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        assertEquals("image/*", gallery.getType());

        // A second dialog is opened for the camera choice, so the latest-dialog lookup returns the
        // new one.
        shadowOf(activity).clickMenuItem(3);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertNotNull(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
    }

    @Test
    public void photoBecomesADotThemeAndIsPreviewed() throws Exception {
        // Set before the activity is built so the tab sees this flag from the start. reset() in
        // setUp clears it for the next test.
        HDKLib0Util.sHEPDevice = true;
        Fragment tab = tab(ThemeCarousel.TAB_THEME);
        Bitmap photo = Bitmap.createBitmap(270, 480, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        // Delivers the photo straight to the tab's result handler as a bitmap in the data extra,
        // with no real camera or gallery involved.
        tab.onActivityResult(101, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        ArrayList<int[][]> frames = DotMatrixUtil.readXMLScript(app, "tempTheme.xml", false, false);
        assertEquals(1, frames.size());
        // The 270 by 480 photo becomes a single frame of 48 rows by 27 columns. The corner dot
        // [47][26] is blue because the whole photo is.
        assertEquals(48, frames.get(0).length);
        assertEquals(27, frames.get(0)[0].length);
        assertEquals(Color.BLUE, frames.get(0)[47][26]);
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals("mode_new", preview.getStringExtra("fullpreview_mode.xml"));
    }

    @Test
    public void deleteMenuOpensTheDeleteScreenOnceAUserThemeExists() throws Exception {
        tab(ThemeCarousel.TAB_THEME);
        // With no user thumbnail in the files directory, the delete item starts disabled.
        assertFalse(shadowOf(activity).getOptionsMenu().findItem(1).isEnabled());

        app.openFileOutput("thumb_1.png", Context.MODE_PRIVATE).close();
        // Building the activity again after creating one thumbnail enables delete; this call also
        // replaces the stored activity.
        tab(ThemeCarousel.TAB_THEME);
        assertTrue(shadowOf(activity).getOptionsMenu().findItem(1).isEnabled());
        shadowOf(activity).clickMenuItem(1);
        assertEquals("com.htc.action.launch.deletetheme", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void holidayTabOpensTheHolidayPreview() {
        GridView grid = grid(tab(ThemeCarousel.TAB_HOLIDAY_THEME));
        assertTrue(grid.getAdapter().getCount() > 0);
        click(grid, 0);
        Intent preview = shadowOf(activity).getNextStartedActivity();
        // Holiday previews use a theme_holiday_preload_ name and also carry the holiday's name as
        // an extra.
        assertTrue(preview.getStringExtra("thumb_filename_no_ext").startsWith("theme_holiday_preload_"));
        assertNotNull(preview.getStringExtra("holiday_name"));
    }
}
