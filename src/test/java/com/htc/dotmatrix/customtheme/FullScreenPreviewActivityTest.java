/*
 * Tests the full-screen theme preview, which is opened with a mode extra, an optional theme name
 * and a preload flag. Pressing done applies the theme on show. A preloaded theme's script is
 * copied from assets into bgTheme.xml and its name is stored as current. The no-theme choice
 * deletes the background, and a holiday choice also records the holiday. A new theme built from
 * tempTheme.xml is saved under a thumb_ name and made current. Cancel leaves files and preferences
 * alone, and tapping the picture hides the system bars.
 */
package com.htc.dotmatrix.customtheme;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;

import com.htc.dotmatrix.R;
import com.htc.dotmatrix.TestSupport;
import com.htc.dotmatrix.utils.DotMatrixUtil;
import com.htc.dotmatrix.utils.ThemeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FullScreenPreviewActivityTest {
    private Application app;

    @Before
    public void setUp() {
        TestSupport.reset();
        app = RuntimeEnvironment.getApplication();
    }

    private FullScreenPreviewActivity open(String name, String mode, boolean preload) {
        Intent intent = new Intent(app, FullScreenPreviewActivity.class).putExtra("fullpreview_mode.xml", mode);
        // Without a name the intent carries neither the name nor the preload flag, as in the
        // new-theme case.
        if (name != null) {
            intent.putExtra("thumb_filename_no_ext", name).putExtra("is_preload_theme", preload);
        }
        // visible() attaches the window so theme_content is laid out with a nonzero size before
        // any drawing.
        return Robolectric.buildActivity(FullScreenPreviewActivity.class, intent).setup().visible().get();
    }

    private String currentTheme() {
        return app.getSharedPreferences("theme_meta", Context.MODE_PRIVATE).getString("current_bg_theme", null);
    }

    /**
     * Closes the given stream once it has been read, even when reading throws.
     */
    private static byte[] read(InputStream in) throws Exception {
        try (InputStream stream = in) {
            return stream.readAllBytes();
        }
    }

    @Test
    public void previewShowsTheThemeDots() {
        FullScreenPreviewActivity activity = open("theme_preload_001", "mode_exist", true);
        View content = activity.findViewById(R.id.theme_content);
        // The content view's size is nonzero only because open() made the activity visible;
        // otherwise createBitmap would reject it.
        Bitmap shot = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
        content.draw(new Canvas(shot));
        // Theme 1 lights its first rows; the mask over it only darkens them.
        assertTrue(Color.red(shot.getPixel(5, 5)) > 100);
        assertEquals(0, Color.red(shot.getPixel(5, 300)));
    }

    @Test
    public void applyingAPreloadThemeCopiesItsScript() throws Exception {
        FullScreenPreviewActivity activity = open("theme_preload_002", "mode_exist", true);
        activity.findViewById(R.id.crop_done_btn).performClick();
        // Compares raw bytes, so the asset script must be copied exactly, not written out again in
        // another form.
        assertArrayEquals(read(app.getAssets().open("theme_preload_002.xml")),
                Files.readAllBytes(app.getFileStreamPath("bgTheme.xml").toPath()));
        assertEquals("theme_preload_002", currentTheme());
        // Applying must also set the change flag and a positive time stamp, besides writing the
        // files.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("ThemeChaged", false));
        assertTrue(DotMatrixUtil.getPreference("ThemeTimeStamp", 0L, app) > 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void applyingNoThemeRemovesTheBackground() throws Exception {
        // A background file exists beforehand so the test can see the no-theme choice remove it.
        app.openFileOutput("bgTheme.xml", Context.MODE_PRIVATE).close();
        open("No_theme", "mode_exist", true).findViewById(R.id.crop_done_btn).performClick();
        assertFalse(app.getFileStreamPath("bgTheme.xml").exists());
        assertEquals("No_theme", currentTheme());
    }

    @Test
    public void applyingAHolidayThemeRecordsTheHoliday() throws Exception {
        // Built by hand because open() has no way to add the holiday extra, and this test does not
        // need the visible state.
        Intent intent = new Intent(app, FullScreenPreviewActivity.class).putExtra("fullpreview_mode.xml", "mode_exist")
                .putExtra("thumb_filename_no_ext", "theme_holiday_preload_Christmas").putExtra("is_preload_theme", true)
                .putExtra("holiday_name", "Christmas");
        Robolectric.buildActivity(FullScreenPreviewActivity.class, intent).setup().get()
                .findViewById(R.id.crop_done_btn).performClick();
        assertEquals("Christmas", DotMatrixUtil.getPreference("HolidayThemeName", "", app));
        assertTrue(app.getFileStreamPath("bgTheme.xml").exists());
    }

    @Test
    public void cancelChangesNothing() {
        FullScreenPreviewActivity activity = open("theme_preload_002", "mode_exist", true);
        activity.findViewById(R.id.crop_cancel_btn).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(app.getFileStreamPath("bgTheme.xml").exists());
        // Still null, because cancel writes nothing to theme_meta.
        assertNull(currentTheme());
    }

    @Test
    public void savingANewThemeAddsItAndMakesItCurrent() throws Exception {
        Bitmap photo = Bitmap.createBitmap(27, 48, Bitmap.Config.ARGB_8888);
        // A solid green bitmap, so any dot read back from the saved script has to be green.
        photo.eraseColor(Color.GREEN);
        // The new-theme mode saves what tempTheme.xml holds, so the script must exist before the
        // activity opens.
        ThemeUtil.BmpToXml("tempTheme.xml", photo, app);
        FullScreenPreviewActivity activity = open(null, "mode_new", false);
        activity.findViewById(R.id.crop_done_btn).performClick();
        String current = currentTheme();
        assertTrue(current.startsWith("thumb_"));
        assertTrue(new File(app.getFilesDir(), current + ".png").length() > 0);
        assertTrue(new File(app.getFilesDir(), current + ".xml").exists());
        // Reads frame 0 of the applied background and checks that dot [10][10] kept the green
        // color.
        assertEquals(Color.GREEN, DotMatrixUtil.readXMLScript(app, "bgTheme.xml", false, false).get(0)[10][10]);
    }

    @Test
    public void tappingThePreviewTogglesFullScreen() {
        FullScreenPreviewActivity activity = open("theme_preload_001", "mode_exist", true);
        View decor = activity.getWindow().getDecorView();
        // Masks to these two bits, since other visibility flags may also be set.
        int fullScreen = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
        activity.findViewById(R.id.theme_content).performClick();
        assertEquals(fullScreen, decor.getSystemUiVisibility() & fullScreen);
    }
}
