/*
 * These tests check how theme scripts are parsed into dot frames, how a photo file becomes a
 * script, and which holiday theme name matches a given day. Scripts are written to a private file
 * and read back with readXMLScript; its last argument limits the result to the first frame.
 * Holiday lookups set the helper's static date fields directly, and the region flag decides which
 * holiday lists apply.
 */
package com.htc.dotmatrix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.htc.dotmatrix.TestSupport;
import com.htc.wrap.com.htc.customization.HtcWrapCustomizationManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ThemeRulesTest {
    /**
     * The header declares 2 rows, 3 columns and 2 frames. Each test appends its frames and the
     * closing tag.
     */
    private static final String HEADER = "<script><integer name=\"row\">2</integer><integer name=\"column\">3</integer>"
            + "<integer name=\"frame_count\">2</integer>";

    private Application app;

    @Before
    public void setUp() {
        TestSupport.reset();
        app = RuntimeEnvironment.getApplication();
    }

    private ArrayList<int[][]> read(String script, boolean firstFrameOnly) throws Exception {
        // The script goes into the app's private files, where readXMLScript finds it by name.
        try (FileOutputStream out = app.openFileOutput("s.xml", Context.MODE_PRIVATE)) {
            out.write(script.getBytes(StandardCharsets.UTF_8));
        }
        return DotMatrixUtil.readXMLScript(app, "s.xml", false, firstFrameOnly);
    }

    @Test
    public void scriptFramesAreReadRowByRow() throws Exception {
        // Short and long tag names both parse. In frame 1, row 0 column 0 is red and cells left
        // out stay 0. In frame 2, the second row's second column is blue.
        ArrayList<int[][]> frames = read(HEADER + "<f><r><c>#FF0000</c></r><r/></f>"
                + "<frame><row/><row><column>#00FF00</column><column>#0000FF</column></row></frame></script>", false);
        assertEquals(2, frames.size());
        assertEquals(Color.RED, frames.get(0)[0][0]);
        assertEquals(0, frames.get(0)[1][2]);
        assertEquals(Color.BLUE, frames.get(1)[1][1]);
        // With firstFrameOnly, a single frame is returned even though the script holds two.
        assertEquals(1, read(HEADER + "<f><r><c>#FF0000</c></r></f><f/></script>", true).size());
    }

    @Test
    public void aBadColourOrAnExtraFrameSpoilsTheWholeScript() throws Exception {
        // An unparsable colour, or more frames than the header's 2, makes the whole read return
        // null rather than a partial list.
        assertNull(read(HEADER + "<f><r><c>red-ish</c></r></f></script>", false));
        assertNull(read(HEADER + "<f/><f/><f/></script>", false));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhotoFileIsScaledToTheWholeDotGrid() throws Exception {
        // The photo is 54 by 96, twice the 27 by 48 grid, with a 2 by 2 red block at x 52, y 94.
        // Halving both axes maps that block to row 47, column 26. Native graphics mode makes
        // compress, decode and scaling work on real pixels.
        Bitmap photo = Bitmap.createBitmap(54, 96, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.WHITE);
        photo.setPixels(new int[] {Color.RED, Color.RED, Color.RED, Color.RED}, 0, 2, 52, 94, 2, 2);
        File png = new File(app.getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ThemeUtil.ImgFileToXml("photo.xml", png.getPath(), app);
        int[][] dots = DotMatrixUtil.readXMLScript(app, "photo.xml", false, true).get(0);
        assertEquals(Color.RED, dots[47][26]);
        assertEquals(Color.WHITE, dots[0][0]);
    }

    /** The holiday on a day given as yyyyMMdd. */
    private String holidayOn(String date) {
        HolidayUtils holidays = HolidayUtils.getInstance(app);
        TestSupport.setStatic(HolidayUtils.class, "mCurrentDate", date.substring(4));
        TestSupport.setStatic(HolidayUtils.class, "mCurrentYearDate", date);
        return holidays.getHolidayThemeName();
    }

    @Test
    public void solarHolidaysMatchEveryYear() {
        // A solar holiday matches on month and day alone, and an ordinary day yields no name.
        assertEquals(HolidayUtils.CHRISTMAS, holidayOn("20261225"));
        assertEquals("", holidayOn("20260315"));
    }

    @Test
    public void lunarHolidaysMatchTheirYearInChineseRegions() {
        // Under region 9, a lunar holiday matches only on the day listed for its year.
        HtcWrapCustomizationManager.FLAGS.put("System/region", 9);
        assertEquals(HolidayUtils.CHINESE_NEW_YEAR, holidayOn("20160208"));
        // Father's Day from the resource list is kept only in Taiwan.
        assertEquals(HolidayUtils.FATHERS_DAY, holidayOn("20260808"));
    }

    @Test
    public void lunarHolidaysAreNotShownInEurope() {
        // Region 6 gets neither the lunar holiday nor the holiday from the resource list.
        HtcWrapCustomizationManager.FLAGS.put("System/region", 6);
        assertEquals("", holidayOn("20160208"));
        assertEquals("", holidayOn("20260808"));
    }
}
