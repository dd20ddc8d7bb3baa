/*
 * Static helpers for a dot-grid theme feature. ImgFileToXml decodes an image, scales it to 27 by
 * 48 pixels and hands it to BmpToXml, which writes every pixel as a hex color into an XML script
 * in app-private storage. Thumbnail-to-name records are kept both in an appended space-separated
 * text file and in SharedPreferences. Preload theme XML is copied from assets into bgTheme.xml.
 * Two preference files hold the state shared across calls: META_FILE keeps the first-launch flag
 * and the current background theme, and SETTINGS_META_FILE keeps the on/off switches for display,
 * call log, security, holiday themes and notifications.
 */
package com.htc.dotmatrix.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.util.Log;
import android.util.Xml;

import com.htc.dotmatrix.CoverService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.xmlpull.v1.XmlSerializer;

public class ThemeUtil {
    private static final String LOG_PREFIX = "[ThemeUtil] ";

    public static final int CUSTOME_THEME_NUM = 18;
    public static final int HOLIDAY_THEME_NUM = 8;
    public static final String LIVEWALLPAPER_PREFIX = "livewallpaper_";
    public static final String THUMB_PREFIX = "thumb_";

    public static final String PRE_SELECTED_THEME = "theme_preload_001";
    public static final String META_FILE = "theme_meta";
    public static final String SETTINGS_META_FILE = "settings_meta";
    public static final String THUMB_FILENAME_NO_EXT = "thumb_filename_no_ext";
    public static final String FIRSTTIME_LAUNCH_DOTVIEW = "firsttime_launch_dotview";
    public static final String CUR_BG_THEME = "current_bg_theme";
    public static final String ITEM_TYPE_CUSTOM_THEME = "item_type_custom_theme";
    public static final String ITEM_TYPE_PRELOAD_THEME = "item_type_preload_theme";
    public static final String ITEM_TYPE_NO_THEME = "item_type_no_theme";
    public static final String NO_THEME = "No_theme";
    public static final String NO_THEME_PNG = "No_theme.png";
    public static final String KEY_ACTIVE_THEME = "key_active_theme";
    public static final String TEMP_THEME_XML = "tempTheme.xml";
    public static final String BG_THEME_XML = "bgTheme.xml";
    public static final String FULL_PREVIEW_MODE = "fullpreview_mode.xml";
    public static final String IS_PRELOAD_THEME = "is_preload_theme";
    public static final String PRELOAD_XML_INPUTSTREAM = "preload_xml_inputstream";
    public static final String XML_FILENAME = "xmlFileName";
    public static final String THEME_ID = "theme_id";
    /**
     * Width and height of the pixel grid: resizeImg scales to these sizes, and the row and column
     * loops in BmpToXml walk exactly this many pixels.
     */
    private static final int IMAGE_W = 27;
    private static final int IMAGE_H = 48;
    public static final int ANIMATION_FRAME_LIMIT = 30;

    /**
     * Element and attribute names of the theme script; BmpToXml writes the same strings as
     * literals instead of through these constants.
     */
    public final static String INTEGER = "integer";
    public final static String NAME = "name";
    public final static String ROW = "row";
    public final static String ROW_ABBR = "r";
    public final static String COLUMN = "column";
    public final static String COLUMN_ABBR = "c";
    public final static String FRAME = "frame";
    public final static String FRAME_ABBR = "f";
    public final static String FRAME_COUNT = "frame_count";
    public final static String DURATION = "duration";

    // preference of settings
    public static final String KEY_PHONE = "key_phone_notification";
    public static final String KEY_VOICE_MAIL = "key_voicemail_notification";
    public static final String KEY_TEXT_MESSAGES = "key_text_msg_notification";
    public static final String KEY_MAILS = "key_mails_notification";
    public static final String HOLIDAY_THEME_NAME = "holiday_name";
    public static final String CUSTOM_THEME_NAME = "custom_theme_name";
    public static final String TURN_ON_DOTVIEW = "turn_on_dotview";

    public static final String SHOW_CALL_LOG = "show_call_log";
    public static final String BYPASS_SECURITY = "bypass_security";
    public static final String SHOW_HOLIDAY_THEME_AUTO = "show_holiday_theme_auto";
    public static final String INCOMINGCALL = "incomingcall";
    public static final String HOME = "home";
    public static final String CATEGORY = "category";
    public static final String NOTIFICATION = "notification";

    public static final String MODE_CREATE_NEW = "mode_new";
    public static final String MODE_OPEN_EXIST = "mode_exist";
    public static final boolean SUPPORT_CUSTOME_NAME = false;

    Context mAppContext;

    /**
     * Scales to exactly IMAGE_W by IMAGE_H whatever the source aspect ratio, so a 1000x1000 image
     * is squeezed horizontally, while a 1080x1920 image shrinks by 40 on both axes. The false flag
     * turns off bilinear filtering, so each output pixel takes a single source pixel rather than a
     * blend.
     */
    public static Bitmap resizeImg(Bitmap inBitmap) {
        if (inBitmap == null)
            return null;

        return Bitmap.createScaledBitmap(inBitmap, IMAGE_W, IMAGE_H, false);
    }

    public static Bitmap XmlToBmp(String inXmlFilename) {
        // TODO the inverse function of BmpToXml()
        return null;
    }

    /**
     * Returns without writing anything when either name is null or empty or when BitmapFactory
     * cannot decode the file, so callers get no signal of these cases except the missing output
     * file.
     */
    public static void ImgFileToXml(String outXmlFilename, String inImgFilename, Context context) throws IllegalArgumentException,
            IllegalStateException, IOException {
        if (outXmlFilename == null || inImgFilename == null)
            return;

        if (outXmlFilename.length() == 0 || inImgFilename.length() == 0)
            return;

        Bitmap bitmap = BitmapFactory.decodeFile(inImgFilename);
        if (bitmap == null)
            return;

        // The resize step guarantees the 27 by 48 size that BmpToXml reads pixel by pixel.
        BmpToXml(outXmlFilename, resizeImg(bitmap), context);
    }

    /**
     * Returns quietly on a null bitmap or context. The output name is resolved by openFileOutput
     * inside the app's private files directory, and MODE_PRIVATE replaces any earlier file of that
     * name.
     */
    public static void BmpToXml(String outXmlFilename, Bitmap bmp, Context context) throws IllegalArgumentException, IllegalStateException,
            IOException {
        if ((bmp == null) || (context == null))
            return;

        // These header values mirror IMAGE_H and IMAGE_W as text and declare a single frame, since
        // one bitmap gives one frame.
        final String row = "48";
        final String column = "27";
        final String fCount = "1";
        final String duration = "60";

        XmlSerializer serializer = Xml.newSerializer();
        // Turns on the xmlpull indent-output feature so each element lands on its own indented
        // line.
        serializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
        FileOutputStream fos = null;
        try {
            fos = context.openFileOutput(outXmlFilename, Context.MODE_PRIVATE);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        serializer.setOutput(fos, "UTF-8");
        // The document is a script root holding four integer elements (row, column, frame_count,
        // duration) followed by one f element of 48 r rows with 27 c cells each.
        serializer.startDocument("UTF-8", true);
        serializer.startTag("", "script");

        // <integer name="row"> </integer>
        serializer.startTag("", "integer");
        serializer.attribute("", "name", "row");
        serializer.text(row);
        serializer.endTag("", "integer");
        // <integer name="column"> </integer>
        serializer.startTag("", "integer");
        serializer.attribute("", "name", "column");
        serializer.text(column);
        serializer.endTag("", "integer");
        // <integer name="frame_count"> </integer>
        serializer.startTag("", "integer");
        serializer.attribute("", "name", "frame_count");
        serializer.text(fCount);
        serializer.endTag("", "integer");
        // <integer name="duration"> </integer>
        serializer.startTag("", "integer");
        serializer.attribute("", "name", "duration");
        serializer.text(duration);
        serializer.endTag("", "integer");

        // construct <f> <r> <c> </c> <c> </c> .......... <c> </c> <r></r>
        // <r></r> ... </f>
        serializer.startTag("", "f");
        int r = 0;
        int c = 0;
        // r is the y coordinate and c the x coordinate, which is why getPixel takes (c, r). Rows
        // run top to bottom and cells left to right.
        for (r = 0; r < IMAGE_H; ++r) {
            try {
                serializer.startTag("", "r");
                for (c = 0; c < IMAGE_W; ++c) {
                    int intColor = bmp.getPixel(c, r);
                    // Integer.toHexString writes the ARGB int without leading zeros. Opaque red
                    // 0xFFFF0000 becomes "#ffff0000", a color with alpha 0x0A such as 0x0A112233
                    // becomes "#a112233", and fully transparent black becomes "#0".
                    String hex = Integer.toHexString(intColor);

                    serializer.startTag("", "c");
                    serializer.text("#" + hex);
                    serializer.endTag("", "c");
                }
                serializer.endTag("", "r");
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        serializer.endTag("", "f");
        serializer.endTag("", "script");

        // endDocument flushes the serializer's remaining output to the stream before the stream is
        // closed below.
        serializer.endDocument();

        if (fos != null)
            fos.close();
    }

    /**
     * Picks only plain files whose names start with THUMB_PREFIX and end in ".png", in the order
     * listFiles returns them. A null from listFiles, as for a path that is not a directory, gives
     * an empty list. parentDir itself must not be null.
     */
    public static ArrayList<File> getListFiles(File parentDir) {
        ArrayList<File> inFiles = new ArrayList<File>();
        File[] files = parentDir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (!file.isDirectory() && file.getName().startsWith(THUMB_PREFIX) && file.getName().endsWith(".png")) {
                    inFiles.add(file);
                }
            }
        }
        return inFiles;
    }

    /** Not implemented; does nothing. */
    public static void replaceThumbMeta(String metaFilename, String thumbfileName, String CustomName, Context context) throws IOException {
    }

    /**
     * Adds one line, "thumbfile customname" followed by a newline, at the end of the private meta
     * file; MODE_APPEND keeps earlier lines and creates the file on first use. Null or empty names
     * write nothing. No check for an existing entry is made, so the same thumbnail can appear on
     * several lines.
     */
    public static void appendThumbMeta(String metaFilename, String thumbfileName, String CustomName, Context context) throws IOException {
        if (thumbfileName == null || CustomName == null)
            return;

        if (thumbfileName.isEmpty() || CustomName.isEmpty())
            return;

        FileOutputStream fos = context.openFileOutput(metaFilename, Context.MODE_PRIVATE | Context.MODE_APPEND);
        fos.write(thumbfileName.getBytes());
        fos.write(" ".getBytes());
        fos.write(CustomName.getBytes());
        fos.write("\n".getBytes());
        fos.flush();
        fos.close();
    }

    /**
     * Reads the file written by appendThumbMeta line by line and turns each line into a pair of
     * filename and name. A missing file raises FileNotFoundException, which is caught, so the
     * caller gets an empty list rather than an error.
     */
    public static ArrayList<NameValuePair> readThumbMeta(String metaFilename, Context context) {
        String themeFileName;
        String themeCustomName;
        ArrayList<NameValuePair> metaList = new ArrayList<NameValuePair>();
        FileInputStream in = null;
        try {
            File file = context.getFileStreamPath(metaFilename);
            String fPath = file.getAbsolutePath();
            in = new FileInputStream(fPath);
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            String line = reader.readLine();
            while (line != null) {
                // Splitting on a single space keeps only the first word after the filename:
                // "thumb_a.png My Theme" gives the pair ("thumb_a.png", "My").
                String tokens[] = line.split(" "); // use
                                                   // java.util.regex.Pattern
                                                   // if that count > 2

                themeFileName = tokens[0];
                themeCustomName = tokens[1];
                metaList.add(new BasicNameValuePair(themeFileName, themeCustomName));
                line = reader.readLine();
            }
            in.close();
        } catch (IOException e1) {
            e1.printStackTrace();

            if (null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return metaList;
    }

    /** Writes a fixed UserComment EXIF tag into the photo if it has none. */
    public void writeExif(String photofilename) {
        try {
            ExifInterface exif = new ExifInterface(photofilename);
            String val = exif.getAttribute("UserComment");

            if (val == null) {
                exif.setAttribute("UserComment", "2010:12:07 11:20:34, TAG1, TAG2");
                exif.saveAttributes();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the key is absent and an empty string when context is null. The caller can
     * therefore tell "no context" from "no entry". Nothing here throws the declared IOException.
     */
    public static String readThumbMeta2Prf(String metaFilename, String key, Context context) throws IOException {
        String value = null;

        if (context != null) {
            SharedPreferences prf = context.getSharedPreferences(metaFilename, Context.MODE_MULTI_PROCESS);
            value = prf.getString(key, null);
        } else
            value = "";

        return value;
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background. A read
     * right after this call therefore sees the new value even before it reaches the file.
     */
    public static void appendThumbMeta2Prf(String metaFilename, String key, String value, Context context) throws IOException {
        SharedPreferences prf = context.getSharedPreferences(metaFilename, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor prfeditor = prf.edit(); // Using editor for
                                                         // storing
        prfeditor.putString(key, value);
        prfeditor.apply();
    }

    /**
     * The remove and put share one editor, so the key simply ends up holding CustomName, whether
     * or not it existed before.
     */
    public static void replaceThumbMeta2Prf(String metaFilename, String thumbfileName, String CustomName, Context context) throws IOException {
        SharedPreferences prf = context.getSharedPreferences(metaFilename, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor prfeditor = prf.edit(); // Using editor for
                                                         // storing
        prfeditor.remove(thumbfileName);
        prfeditor.putString(thumbfileName, CustomName);
        prfeditor.apply();
    }

    /**
     * Removing a key that is not present leaves the preferences unchanged.
     */
    public static void deleteThumbMeta2Prf(String metaFilename, String thumbfileName, Context context) {
        SharedPreferences prf = context.getSharedPreferences(metaFilename, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor prfeditor = prf.edit(); // Using editor for
                                                         // storing
        prfeditor.remove(thumbfileName);
        prfeditor.apply();
    }

    /**
     * Copies byte for byte in 1024-byte chunks, replacing any existing destination file. A null
     * source returns at once. An empty source or a null or empty destination skips the copy, but
     * the finally block still runs with nothing to close.
     */
    public static void copyfile(String srFile, String dtFile) {
        InputStream in = null;
        OutputStream os = null;

        if (srFile == null)
            return;

        try {
            if (!srFile.isEmpty() && (dtFile != null && !dtFile.isEmpty())) {
                in = new FileInputStream(srFile);
                os = new FileOutputStream(dtFile);

                byte[] buf = new byte[1024];
                int len;
                // read returns -1 at end of stream, which ends the loop. Both streams are closed
                // in finally whether or not the copy fails.
                while ((len = in.read(buf)) > 0) {
                    os.write(buf, 0, len);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Takes ownership of the input stream: it is closed in every case once is is non-null,
     * including when dtFile is null or empty and nothing is copied, so callers must not reuse it
     * afterwards.
     */
    public static void copyfileFromInputStream(InputStream is, String dtFile) {
        OutputStream os = null;

        if (is == null)
            return;

        try {
            if (dtFile != null && !dtFile.isEmpty()) {
                os = new FileOutputStream(dtFile);
                byte[] buf = new byte[1024];
                int len;
                while ((len = is.read(buf)) > 0) {
                    os.write(buf, 0, len);
                }
            }
        } catch (IOException e) {
            Log.d("DotMatrix", LOG_PREFIX + "copyfileFromInputStream exception");
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Reports true until setDotViewHasLaunched has stored false, because an absent key falls back
     * to the true default. Unlike the settings file, META_FILE is opened here with MODE_PRIVATE.
     */
    public static boolean is1stTimeLaunchDotView(Context context) {
        SharedPreferences prf = context.getSharedPreferences(META_FILE, Context.MODE_PRIVATE);
        return prf.getBoolean(FIRSTTIME_LAUNCH_DOTVIEW, true);
    }

    /**
     * The flag is only ever written as false here, so first-launch state cannot be restored
     * through this class.
     */
    public static void setDotViewHasLaunched(Context context) {
        SharedPreferences prf = context.getSharedPreferences(META_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor prfeditor = prf.edit(); // Using editor for
                                                         // storing
        prfeditor.putBoolean(FIRSTTIME_LAUNCH_DOTVIEW, false);

        prfeditor.apply();
    }

    /**
     * Copies asset "<xmlFilename>.xml" over bgTheme.xml in the files directory. For example,
     * PRE_SELECTED_THEME gives asset "theme_preload_001.xml". If the asset cannot be opened, the
     * stream is null and copyfileFromInputStream returns without touching the existing
     * bgTheme.xml.
     */
    public static void setPreSelectedThemeData(Context context, String xmlFilename) {
        InputStream is = getPreloadThemeXml(context, xmlFilename + ".xml");
        Log.d("DotMatrix", LOG_PREFIX + "setPreSelectedThemeData() inputStreamXml=" + is);

        // Building the path from getFilesDir puts bgTheme.xml in the same private directory that
        // openFileOutput and getFileStreamPath use elsewhere in this class.
        String targetFileName = context.getFilesDir() + File.separator + BG_THEME_XML;
        Log.d("DotMatrix", LOG_PREFIX + "setPreSelectedThemeData() xmlFilename=" + xmlFilename + " targetPath=" + targetFileName);

        copyfileFromInputStream(is, targetFileName);

        Log.d("DotMatrix", LOG_PREFIX + "setPreSelectedThemeData().copyfileFromInputStream() ");
    }

    /**
     * Returns null instead of throwing when the asset is missing, after printing the stack trace.
     * The caller owns and must close the returned stream.
     */
    private static InputStream getPreloadThemeXml(Context context, String themeXmlName) {
        InputStream themeXml = null;

        AssetManager assetManager = context.getResources().getAssets();
        try {
            themeXml = assetManager.open(themeXmlName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return themeXml;
    }

    /**
     * mark the current theme in the theme meta preferences
     * 
     * @param context
     * @param currentXml
     */
    public static void markCurrentTheme(Context context, String currentXml) {
        try {
            // Stores the name under CUR_BG_THEME in META_FILE, the same file that holds the
            // first-launch flag.
            appendThumbMeta2Prf(META_FILE, CUR_BG_THEME, currentXml, context);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * All the setFlag methods below write one boolean into SETTINGS_META_FILE, and the is...
     * readers pair with them. The remove before put in the same editor leaves the key holding the
     * new value.
     */
    public static void setFlagTurnOnDotViewToPref(Context context, boolean turnOnDotView) {
        SharedPreferences prf = context.getSharedPreferences(SETTINGS_META_FILE, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor prfeditor = prf.edit(); // Using editor for
                                                         // storing
        prfeditor.remove(TURN_ON_DOTVIEW);
        prfeditor.putBoolean(TURN_ON_DOTVIEW, turnOnDotView);
        prfeditor.apply();
    }

    public static void setFlagShowCallLog2Prf(Context context, boolean flag) {
        SharedPreferences prf = context.getSharedPreferences(SETTINGS_META_FILE, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor prfeditor = prf.edit(); // Using editor for
                                                         // storing
        prfeditor.remove(SHOW_CALL_LOG);
        prfeditor.putBoolean(SHOW_CALL_LOG, flag);
        prfeditor.apply();
    }

    public static void setFlagBypassSecurity2Prf(Context context, boolean flag) {
        SharedPreferences prf = context.getSharedPreferences(SETTINGS_META_FILE, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor prfeditor = prf.edit(); // Using editor for
                                                         // storing
        prfeditor.remove(BYPASS_SECURITY);
        prfeditor.putBoolean(BYPASS_SECURITY, flag);
        prfeditor.apply();
    }

    public static void setFlagShowHolidayThemeAutoToPref(Context context, boolean showHolidayThemeAuto) {
        SharedPreferences prf = context.getSharedPreferences(SETTINGS_META_FILE, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor prfeditor = prf.edit(); // Using editor for
                                                         // storing
        prfeditor.remove(SHOW_HOLIDAY_THEME_AUTO);
        prfeditor.putBoolean(SHOW_HOLIDAY_THEME_AUTO, showHolidayThemeAuto);
        prfeditor.apply();
    }

    /**
     * Tells "never set" apart from "set to false", which isBypassSecurityChecked cannot do since
     * both give false there. If getSharedPreferences returned null, this would report true.
     */
    public static boolean isPrefContainBypassSecurity(Context context) {
        SharedPreferences prf = context.getSharedPreferences(SETTINGS_META_FILE, Context.MODE_MULTI_PROCESS);
        return prf != null ? prf.contains(BYPASS_SECURITY) : true;
    }

    /**
     * An unset switch reads as on, so the display is enabled until a false value is stored.
     */
    public static boolean isTurnOnDotView(Context context) {
        SharedPreferences prf = context.getSharedPreferences(SETTINGS_META_FILE, Context.MODE_MULTI_PROCESS);
        boolean ret = prf.getBoolean(TURN_ON_DOTVIEW, true);
        if (CoverService.LOG_DEBUG)
            Log.v("DotMatrix", LOG_PREFIX + "isTurnOnDotView: " + ret);

        return ret;
    }

    /**
     * Only the default differs by region; once SHOW_CALL_LOG has been stored, that value wins in
     * every region.
     */
    public static boolean isShowCallLogChecked(Context context) {
        SharedPreferences prf = context.getSharedPreferences(SETTINGS_META_FILE, Context.MODE_MULTI_PROCESS);
        boolean ret;

        // region 3 defaults to not showing the call log
        if (DotMatrixUtil.getIntegerACCFlag("System", "region", 0) == 3) {
            ret = prf.getBoolean(SHOW_CALL_LOG, false);
        } else {
            ret = prf.getBoolean(SHOW_CALL_LOG, true);
        }
        return ret;
    }

    public static boolean isBypassSecurityChecked(Context context) {
        SharedPreferences prf = context.getSharedPreferences(SETTINGS_META_FILE, Context.MODE_MULTI_PROCESS);
        return prf.getBoolean(BYPASS_SECURITY, false);
    }

    public static boolean isShowHolidayThemeAuto(Context context) {
        SharedPreferences prf = context.getSharedPreferences(SETTINGS_META_FILE, Context.MODE_MULTI_PROCESS);
        return prf.getBoolean(SHOW_HOLIDAY_THEME_AUTO, true);
    }

    /**
     * A type other than 22 through 25 matches no branch; apply then commits an empty edit and
     * nothing changes.
     */
    public static void setNotifications(Context context, int type, boolean on) {
        SharedPreferences prf = context.getSharedPreferences(SETTINGS_META_FILE, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor prfeditor = prf.edit(); // Using editor for
                                                         // storing

        // notification type codes: 22 phone, 23 voicemail, 24 text messages, 25 mails
        if (22 == type)
            prfeditor.putBoolean(KEY_PHONE, on);
        else if (23 == type)
            prfeditor.putBoolean(KEY_VOICE_MAIL, on);
        else if (24 == type)
            prfeditor.putBoolean(KEY_TEXT_MESSAGES, on);
        else if (25 == type) {
            prfeditor.putBoolean(KEY_MAILS, on);
        }

        prfeditor.apply();
    }

    /**
     * Writes any key into the settings file, so it can set the same flags as the int overload when
     * given KEY_PHONE, KEY_VOICE_MAIL, KEY_TEXT_MESSAGES or KEY_MAILS.
     */
    public static void setNotifications(Context context, String key, boolean on) {
        SharedPreferences prf = context.getSharedPreferences(SETTINGS_META_FILE, Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor prfeditor = prf.edit(); // Using editor for
        prfeditor.putBoolean(key, on);
        prfeditor.apply();
    }

    /**
     * Unset phone, voicemail and text message flags read as on, while an unset mails flag reads as
     * off. A type outside 22 through 25 returns true without reading any key.
     */
    public static boolean getNotifications(Context context, int type) {
        boolean ret = true;

        SharedPreferences prf = context.getSharedPreferences(SETTINGS_META_FILE, Context.MODE_MULTI_PROCESS);
        if (22 == type)
            ret = prf.getBoolean(KEY_PHONE, true);
        else if (23 == type)
            ret = prf.getBoolean(KEY_VOICE_MAIL, true);
        else if (24 == type)
            ret = prf.getBoolean(KEY_TEXT_MESSAGES, true);
        else if (25 == type) {
            ret = prf.getBoolean(KEY_MAILS, false);
        }

        return ret;
    }

    /**
     * Unlike the int overload, every unset key reads as true here, including KEY_MAILS, so the two
     * getters can disagree about mails before that flag is stored.
     */
    public static boolean getNotifications(Context context, String key) {
        SharedPreferences prf = context.getSharedPreferences(SETTINGS_META_FILE, Context.MODE_MULTI_PROCESS);
        return prf.getBoolean(key, true);
    }

}
