/*
 * Tests the screen that deletes user themes. setUp creates empty files for two user themes and the
 * active background script, marks the first theme as current and opens the activity, so the grid
 * holds exactly those two themes. One test deletes the current theme. It checks that its files,
 * the background and the stored theme name are gone, that the other theme stays and that the
 * screen finishes with RESULT_OK. The other test checks the select-all and deselect-all menu items
 * against the delete button.
 */
package com.htc.dotmatrix.customtheme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import com.htc.dotmatrix.R;
import com.htc.dotmatrix.TestSupport;
import com.htc.dotmatrix.utils.ThemeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeleteThemeActivityTest {
    private Application app;
    private DeleteThemeActivity activity;
    private GridView grid;
    private Button delete;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        app = RuntimeEnvironment.getApplication();
        // Empty files are enough, because these tests only check which files are listed and which
        // still exist.
        for (String name : new String[] { "thumb_1.png", "thumb_1.xml", "thumb_2.png", "thumb_2.xml", "bgTheme.xml" }) {
            app.openFileOutput(name, Context.MODE_PRIVATE).close();
        }
        ThemeUtil.markCurrentTheme(app, "thumb_1");
        activity = Robolectric.buildActivity(DeleteThemeActivity.class,
                new Intent("com.htc.action.launch.deletetheme")).setup().get();
        grid = (GridView) activity.findViewById(R.id.panel_picker_grid);
        delete = (Button) activity.findViewById(R.id.delete_btn);
    }

    /**
     * Looks the theme up by thumbnail name instead of a fixed position, since the activity decides
     * the grid order; a name that is missing fails the test.
     */
    private int positionOf(String thumb) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (thumb.equals(((ThemeInformationItem) grid.getAdapter().getItem(i)).mThumbPngFilename)) {
                return i;
            }
        }
        throw new AssertionError(thumb + " not listed");
    }

    @Test
    public void deletingTheCurrentThemeRemovesItsFilesAndTheBackground() {
        int position = positionOf("thumb_1.png");
        // The cell is built here and passed to the click, so its delete mark can be checked on
        // that same view afterwards.
        View cell = grid.getAdapter().getView(position, null, grid);
        grid.performItemClick(cell, position, position);
        assertEquals(View.VISIBLE, cell.findViewById(R.id.panel_picker_delete).getVisibility());
        // The button label ends with the number of selected themes in parentheses, here one.
        assertEquals(activity.getString(R.string.btn_delete) + "(1)", delete.getText().toString());

        delete.performClick();
        assertFalse(app.getFileStreamPath("thumb_1.png").exists());
        assertFalse(app.getFileStreamPath("thumb_1.xml").exists());
        assertFalse(app.getFileStreamPath("bgTheme.xml").exists());
        assertTrue(app.getFileStreamPath("thumb_2.xml").exists());
        assertNull(app.getSharedPreferences("theme_meta", Context.MODE_PRIVATE).getString("current_bg_theme", null));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void selectAllAndDeselectAllMarkEveryTheme() {
        assertEquals(2, grid.getAdapter().getCount());
        assertFalse(delete.isEnabled());
        // Item 1 selects every theme and item 2 clears them, as the button's enabled state and its
        // count of two show.
        shadowOf(activity).clickMenuItem(1);
        assertTrue(delete.isEnabled());
        assertEquals(activity.getString(R.string.btn_delete) + "(2)", delete.getText().toString());
        shadowOf(activity).clickMenuItem(2);
        assertFalse(delete.isEnabled());
        // Deselect all clears the mDelete flag on every item, not only the button state.
        for (int i = 0; i < 2; i++) {
            assertFalse(((ThemeInformationItem) grid.getAdapter().getItem(i)).mDelete);
        }
    }
}
