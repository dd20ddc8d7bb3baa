/*
 * Shows the theme grid and lets the user pick, rename, delete or add a dot-view theme. The list
 * behind the grid is rebuilt from the app's files directory, the stored theme metadata and 18
 * preload image assets, and it is static so that the static ViewAdapter can read it. Adding a
 * theme chains several activities: a gallery or camera screen, then a crop screen, then a dot-view
 * conversion written to tempTheme.xml, then a full-screen preview. onActivityResult moves data
 * from each step to the next through the request codes and the temp file names held in fields. A
 * single mAlertDialog field holds whichever dialog is open, so opening a new dialog first
 * dismisses the old one.
 */
package com.htc.dotmatrix.customtheme;

import android.app.Activity;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.InputType;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.htc.dotmatrix.R;
import com.htc.dotmatrix.utils.DotMatrixUtil;
import com.htc.dotmatrix.utils.ThemeUtil;
import com.htc.dotviewprocessing.WallpaperMaker;
import com.htc.lib1.cc.widget.ActionBarExt;
import com.htc.lib1.cc.widget.ActionBarText;
import com.htc.lib1.cc.widget.HtcAlertDialog;
import com.htc.lib1.cc.widget.HtcAutoCompleteTextView;
import com.htc.lib1.cc.widget.HtcGridView;
import com.htc.lib1.cc.widget.HtcListItem;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Fragment that shows all themes in a grid.
 */

public class TabTheme extends Fragment {

    private static final String LOG_PREFIX = "[TabTheme] ";

    /**
     * Item ids for the options menu; onOptionsItemSelected switches on these values.
     */
    private static final int MENU_DELETE_THEME = 1;
    private static final int MENU_RENAME_THEME = 2;
    private static final int MENU_ADD_THEME = 3;

    /**
     * Intent action used both to check whether the HTC gallery picker can be resolved and to start
     * it with crop extras.
     */
    public static String ACTION_NAME_SELECT_PHOTO_FROM_HTC_GALLERY =
            "com.htc.HTCAlbum.action.ITEM_PICKER_FROM_COLLECTIONS";

    /**
     * Sent as the cropType extra whenever the HTC crop screen is targeted; the value is only
     * passed on and is not read here.
     */
    public static final int CROP_USERDEFINE = 0x7F01;

    /**
     * Request codes for startActivityForResult; onActivityResult switches on them, so each must
     * stay distinct. This one returns an already cropped gallery image on HEP.
     */
    private final int REQUEST_PICK_CROP_GALLERY_IMG = 101;

    /**
     * Result of the full-screen preview; onActivityResult has no case for it, so the grid is
     * refreshed by onResume instead.
     */
    private final int REQUEST_FULLSCREEN_PREVIEW = 102;

    /**
     * Camera capture result; handling it starts the crop step, whose result comes back as
     * REQUEST_CROP_IMG_IN_GALLERY_FROM_CAMERA.
     */
    private final int REQUEST_GET_PHOTO_FROM_CAMERA = 103;

    private final int REQUEST_CROP_IMG_IN_GALLERY_FROM_CAMERA = 104;

    /**
     * Plain gallery pick result; the chosen image still needs the stock crop step, which returns
     * as REQUEST_CROP_IMG_IN_GALLERY_BY_STOCKUI.
     */
    private final int REQUEST_GET_PHOTO_FROM_GALLERY = 105;

    private final int REQUEST_CROP_IMG_IN_GALLERY_BY_STOCKUI = 106;

    /**
     * Result of the delete screen; handling it rebuilds the item list so deleted themes disappear.
     */
    private final int REQUEST_DELETE_IMAGE = 107;

    /**
     * Set to the hosting activity in onCreate and used as the context for intents, dialogs, toasts
     * and ThemeUtil calls.
     */
    Context mAppContext;
    BaseAdapter mAdapter;
    HtcGridView mGrid;

    /**
     * mState decides what a grid tap does: it opens the preview in select mode and opens the
     * rename dialog in rename mode. It also decides which menu items are shown.
     */
    private final int STATE_SELECT_THEME = 0;
    private final int STATE_RENAME_THEME = 1;

    private MenuItem mAddMenuItem = null;
    /**
     * Dot-view conversion of the last cropped photo; it is reset to null when the crop result
     * cannot be decoded.
     */
    private Bitmap mScaledPhoto = null;

    int mState = STATE_SELECT_THEME;

    ActionBarText mActionBarText = null;
    ActionBarExt mLocalActionBar;

    /**
     * Default name passed to the preview for a new theme; only selectPhotoFromCamera sets it.
     */
    private String mThemeName = null;

    /**
     * Decoded from assets by preloadTheme on every onCreate; onDestroy recycles the preload
     * bitmaps.
     */
    Bitmap mNoThemeBmp = null;
    ArrayList<Bitmap> mPreloadThemeBmpArray = null;

    /**
     * Relative paths that start with "/.dotmatrix/", resolved against external storage; each
     * getTemp...Name call replaces the value and deletes older files of the same kind.
     */
    private String mTempFileName = null;
    private String mTempCropFileName = null;

    /**
     * Intent action and extra used by startHtcThemeAppActivity to open the theme picker for
     * dot-view themes.
     */
    public static String THEME_APP_ACTION_PICK_THEME = "com.htc.themepicker.ACTION_PICK_THEME";
    public static String THEME_APP_EXTRA_TYPE = "type";
    public static String THEME_APP_EXTRA_VALUE = "dotview";

    /**
     * Shared with the static ViewAdapter, and its index is the grid position. The order is the
     * no-theme entry, then user themes, then the 18 preload themes.
     */
    private static ArrayList<ThemeInformationItem> mInformationItems = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        Log.d("DotMatrix", LOG_PREFIX + "onCreate()...");
        super.onCreate(savedInstanceState);

        // The activity is taken here because onCreate runs before any view exists, and
        // prepareItems below needs it.
        mAppContext = getActivity();

        // preloadTheme must run before prepareItems, because prepareItems puts mNoThemeBmp and
        // mPreloadThemeBmpArray into the items.
        preloadTheme();
        prepareItems();

        // An adapter left over from an earlier onCreate is reused; it reads the same static list
        // either way.
        if (mAdapter == null) {
            mAdapter = new ViewAdapter(mAppContext);
        }

        // Without this call the fragment never receives onCreateOptionsMenu, so the add and delete
        // items would not appear.
        setHasOptionsMenu(true);

    }

    private View mMainView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mMainView = inflater.inflate(R.layout.themes_gridview, container, false);
        // The grid shares the adapter built in onCreate, so onCreate must have run first.
        mGrid = (HtcGridView) mMainView.findViewById(R.id.panel_picker_grid);
        if (mGrid != null) {
            mGrid.setAdapter(mAdapter);
            mGrid.setOnItemClickListener(mOnClickListener);

            mGrid.setSelector(R.drawable.grid_selector_light);
            registerForContextMenu(mGrid);

        } else {
            Log.d("DotMatrix", LOG_PREFIX + "mList is null");
        }
        return mMainView;
    }

    /**
     * Loads the no-theme image and 18 numbered preload images from assets, in order, so that list
     * index i-1 holds preload theme i.
     */
    private void preloadTheme() {

        mPreloadThemeBmpArray = new ArrayList<Bitmap>(18);

        AssetManager mgr = getResources().getAssets();

        // using preload theme ID starts from 1
        mNoThemeBmp = DotMatrixUtil.getBitmapFromAsset(mgr, "No_theme.png");
        for (int idx = 1; idx <= 18; idx++) {
            // Locale.US keeps the digits ASCII whatever the device locale; for example idx 7
            // formats as "theme_preload_007.png".
            String picName = String.format(Locale.US, "%s%03d%s", "theme_preload_", idx, ".png");
            Bitmap tempBmp = DotMatrixUtil.getBitmapFromAsset(mgr, picName);
            mPreloadThemeBmpArray.add(tempBmp);
        }
    }

    /**
     * Rebuilds mInformationItems from scratch. It adds one no-theme entry, one entry per file
     * under the files directory, and the 18 preload entries. An entry is flagged active when its
     * name matches the current theme stored under "current_bg_theme".
     */
    private void prepareItems() {

        // The same static list is cleared rather than replaced, so the adapter keeps reading the
        // list it already refers to.
        if (mInformationItems == null) {
            mInformationItems = new ArrayList<ThemeInformationItem>();
        } else {
            mInformationItems.clear();
        }

        String curTheme = null;
        try {
            // If reading the metadata fails, the exception is only logged and curTheme stays null,
            // so this first pass marks nothing active.
            curTheme = ThemeUtil.readThumbMeta2Prf("theme_meta", "current_bg_theme", mAppContext);
        } catch (IOException e) {

            e.printStackTrace();
        }

        {

            // First item is the "no theme" entry.
            String no_theme  = "";

            Intent intent = new Intent(mAppContext, FullScreenPreviewActivity.class);
            intent.putExtra("thumb_filename_no_ext", "No_theme");
            intent.putExtra("fullpreview_mode.xml", "mode_exist");
            intent.putExtra("is_preload_theme", true);

            // If bgTheme.xml is absent, the no-theme entry is marked active whatever the metadata
            // says. If it is present, the entry is active only when the stored name equals
            // "No_theme", ignoring case.
            String filename = "bgTheme.xml";
            File bgfile = getActivity().getFileStreamPath(filename);

            if (bgfile != null) {
                if (!bgfile.exists()) { // no_theme
                    mInformationItems.add(new ThemeInformationItem(mNoThemeBmp, "No_theme.png", no_theme,
                            intent, true, ThemesGridActivity.TYPE_NO_THEME));
                } else {
                    if (curTheme == null) {
                        mInformationItems
                                .add(new ThemeInformationItem(mNoThemeBmp, "No_theme.png", no_theme,
                                        intent, false, ThemesGridActivity.TYPE_NO_THEME));
                    } else if (curTheme.equalsIgnoreCase("No_theme")) { // current
                                                                        // theme.
                        mInformationItems.add(new ThemeInformationItem(mNoThemeBmp, "No_theme.png",
                                no_theme, intent, true, ThemesGridActivity.TYPE_NO_THEME));
                    } else {
                        mInformationItems
                                .add(new ThemeInformationItem(mNoThemeBmp, "No_theme.png", no_theme,
                                        intent, false, ThemesGridActivity.TYPE_NO_THEME));
                    }
                }
            }

        }

        // for every theme file in the app's files directory
        File dPath = getActivity().getFilesDir();
        // Each file here becomes a user theme, and its decoded image is the grid thumbnail.
        ArrayList<File> fileList = ThemeUtil.getListFiles(dPath);

        ArrayList<ThemeInformationItem> tempItemList = new ArrayList<ThemeInformationItem>();
        for (File lst : fileList) {

            String thumbPngName = lst.getName();
            String photoPath = lst.getAbsolutePath();

            String customName = "";

                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;

                // BitmapFactory.decodeFile returns null for a file it cannot decode, and such an
                // entry then shows no thumbnail.
                Bitmap bitmap = BitmapFactory.decodeFile(photoPath, options);

                Intent it = new Intent(mAppContext, FullScreenPreviewActivity.class);
                int index = thumbPngName.lastIndexOf('.');
                if (index == -1) {
                    return;
                }

                // The extension is stripped for the match and for the preview extra; for example
                // "abc.png" becomes "abc".
                String trimedFilename = thumbPngName.substring(0, index);

                it.putExtra("thumb_filename_no_ext", trimedFilename);
                it.putExtra("fullpreview_mode.xml", "mode_exist");
                it.putExtra("is_preload_theme", false);

                try {
                    customName = "";

                    // The metadata is read again for each file; the last value read is the one the
                    // preload loop below compares against.
                    curTheme = ThemeUtil.readThumbMeta2Prf("theme_meta", "current_bg_theme",
                            mAppContext);

                    if (curTheme == null) {
                        if (customName != null)
                            tempItemList.add(new ThemeInformationItem(bitmap, thumbPngName,
                                    customName, it, false));
                    } else {
                        if (curTheme.equalsIgnoreCase(trimedFilename)) {
                            if (customName != null)
                                tempItemList.add(new ThemeInformationItem(bitmap, thumbPngName,
                                        customName, it, true));
                        } else {
                            if (customName != null)
                                tempItemList.add(new ThemeInformationItem(bitmap, thumbPngName,
                                        customName, it, false));
                        }

                    }

                } catch (IOException e) {

                    e.printStackTrace();
                }

        } // for

        // User themes are shown in the reverse of the order ThemeUtil.getListFiles returned them.
        Collections.reverse(tempItemList);
        for (ThemeInformationItem items : tempItemList) {
            mInformationItems.add(items);
        }

        // for default preload theme
        String defaultTitle = getResources().getString(R.string.theme);
        // Entry i uses bitmap i-1 and the name "theme_preload_" plus i padded to three digits. For
        // example, i = 5 is active only when curTheme equals "theme_preload_005", ignoring case.
        for (int i = 1; i <= 18; i++) {

            String num = String.format(Locale.ENGLISH, "%03d", i);

            Intent intentPreload = new Intent(mAppContext, FullScreenPreviewActivity.class);
            intentPreload.putExtra("thumb_filename_no_ext", "theme_preload_" + num);
            intentPreload.putExtra("fullpreview_mode.xml", "mode_exist");
            intentPreload.putExtra("is_preload_theme", true);

            String themeName = "";

            if (curTheme == null) {
                mInformationItems.add(new ThemeInformationItem(mPreloadThemeBmpArray.get(i - 1),
                        "theme_preload_" + num + ".png", themeName, intentPreload, false,
                        ThemesGridActivity.TYPE_PRELOAD_THEME));
            } else {
                if (curTheme.equalsIgnoreCase("theme_preload_" + num)) {
                    mInformationItems.add(new ThemeInformationItem(mPreloadThemeBmpArray.get(i - 1),
                            "theme_preload_" + num + ".png", themeName, intentPreload, true,
                            ThemesGridActivity.TYPE_PRELOAD_THEME));
                } else {
                    mInformationItems.add(new ThemeInformationItem(mPreloadThemeBmpArray.get(i - 1),
                            "theme_preload_" + num + ".png", themeName, intentPreload, false,
                            ThemesGridActivity.TYPE_PRELOAD_THEME));
                }
            }

        }

    } // prepareItems()

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Rebuilding on resume picks up themes added, applied or changed in other screens. It is
     * skipped during rename so the list being renamed is not replaced underneath the user.
     */
    @Override
    public void onResume() {

        Log.d("DotMatrix", LOG_PREFIX + "onResume()...");

        super.onResume();

        if (mState == STATE_SELECT_THEME) {
            prepareItems();

            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroy() {

        // The open dialog is dismissed here so its window does not outlive the activity.
        super.onDestroy();

        Log.d("DotMatrix", LOG_PREFIX + "onDestroy()...");

        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
            mAlertDialog = null;
        }

        if (mAdapter != null) {
            mAdapter = null;
        }

        // Only the preload bitmaps are recycled; mNoThemeBmp and the user thumbnails are not
        // touched here.
        if (mPreloadThemeBmpArray != null) {

            for (int i = 0; i  < mPreloadThemeBmpArray.size(); i++) {
                Bitmap bitmap = mPreloadThemeBmpArray.get(i);
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }

            }
            mPreloadThemeBmpArray.clear();
            mPreloadThemeBmpArray = null;
        }

        // The static list is emptied and nulled, so a new instance refills it through onCreate.
        if (mInformationItems != null) {
            mInformationItems.clear();
            mInformationItems = null;
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // The add item comes first (order 9) and always shows as an action-bar icon; delete goes
        // below it with order 10.
        mAddMenuItem = menu.add(Menu.NONE, MENU_ADD_THEME, 9, "");
        if (mAddMenuItem != null) {

            mAddMenuItem.setIcon(R.drawable.icon_btn_add_dark).setShowAsAction(
                    MenuItem.SHOW_AS_ACTION_ALWAYS);
        }

        menu.add(Menu.NONE, MENU_DELETE_THEME, 10, R.string.theme_menu_delete);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {

        Log.d("DotMatrix", LOG_PREFIX + "onPrepareOptionsMenu" + ", mState: " + mState);

        // The no-theme entry plus the 18 preload entries make 19. Delete is therefore enabled only
        // when at least one user theme exists: 19 items disable it and 20 enable it.
        if (mState == STATE_SELECT_THEME) {

            menu.findItem(MENU_DELETE_THEME).setVisible(true);
            if (mInformationItems.size() <= 19) {
                menu.findItem(MENU_DELETE_THEME).setEnabled(false);
            }else {
                menu.findItem(MENU_DELETE_THEME).setEnabled(true);
            }
        }else if (mState == STATE_RENAME_THEME) {

            // In rename mode the delete item is hidden so only renaming can go on.
            menu.findItem(MENU_DELETE_THEME).setVisible(false);
            menu.findItem(MENU_RENAME_THEME).setVisible(false);
        }

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // MENU_ADD_THEME falls through, so its return value comes from the superclass rather than
        // this default of true.
        boolean rtn = true;
        switch (item.getItemId()) {
            case MENU_DELETE_THEME:
                showDeleteMode();
                break;
            case MENU_RENAME_THEME:
                ShowRenameMode();
                break;
            case MENU_ADD_THEME:
                selectPhotoSourceDialog();
                // falls through to the default handling
            default:
                rtn = super.onOptionsItemSelected(item);
                break;
        }

        return rtn;
    }

    /**
     * The one dialog this fragment keeps track of; every path that opens a dialog dismisses and
     * replaces the previous one.
     */
    HtcAlertDialog mAlertDialog = null;

    /**
     * Shows a text field filled with the item's current custom name. OK stores the new name in the
     * theme metadata and on the item, then leaves rename mode; Cancel only leaves rename mode.
     */
    private void doRenameTheme(final int position) {

        ThemeInformationItem infoItem = mInformationItems.get(position);

        HtcListItem listitem = new HtcListItem(mAppContext);

        final HtcAutoCompleteTextView label = new HtcAutoCompleteTextView(mAppContext);
        // Each word of the typed name starts with a capital letter.
        label.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        label.requestFocus();
        label.setTextAppearance(mAppContext, R.style.list_primary_m);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        label.setText(infoItem.mThemeCustomName);
        listitem.addView(label, params);

        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
            mAlertDialog = null;
        }

        mAlertDialog = new HtcAlertDialog.Builder(getActivity())
                .setView(listitem)
                .setTitle(R.string.rename_theme_dialog_title)
                .setPositiveButton(R.string.va_ok, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int whichButton) {

                        String customName = label.getText().toString();
                        // The item is fetched again by position when OK is pressed, so it reflects
                        // the list as it is at that moment.
                        ThemeInformationItem item = mInformationItems.get(position);

                        try {
                            // The old metadata entry for this thumbnail is removed before the new
                            // name is appended. An IOException is only logged, and the in-memory
                            // name still changes.
                            ThemeUtil.deleteThumbMeta2Prf("theme_meta", item.mThumbPngFilename, mAppContext);
                            ThemeUtil.appendThumbMeta2Prf("theme_meta", item.mThumbPngFilename, customName,
                                    mAppContext);

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        item.mThemeCustomName = customName;
                        // Setting the adapter again forces the grid to redraw with the new name.
                        mGrid.setAdapter(mAdapter);

                        if (mAlertDialog != null) {
                            mAlertDialog.dismiss();
                            mAlertDialog = null;
                        }

                        hideRenameMode();
                    }
                })
                .setNegativeButton(R.string.va_cancel, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {
                        if (mAlertDialog != null) {
                            mAlertDialog.dismiss();
                            mAlertDialog = null;
                        }
                        hideRenameMode();
                    }
                }).setOnCancelListener(new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Back or a tap outside only dismisses the dialog; unlike the buttons, it
                        // does not leave rename mode.
                        if (mAlertDialog != null && mAlertDialog.isShowing()) {
                            mAlertDialog.dismiss();
                            mAlertDialog = null;
                        }
                    }
                }).create();

        mAlertDialog.show();

    }

    /**
     * getRealSize gives the full display size in pixels, including areas taken by system bars;
     * crop output is sized to this.
     */
    private Point getResolution() {

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);

        return size;
    }

    /**
     * Builds a crop intent for an image file already on disk, with output size equal to the screen
     * size. On HEP the HTC crop screen returns the bitmap in the result; elsewhere the result is
     * written to a fresh crop temp file.
     */
    private Intent getCropImageIntentForStockUI(int cropWidth, int cropHeight, String filePath) {
        Intent intent = new Intent("com.android.camera.action.CROP");

        File tmpFile = new File(filePath);
        intent.setDataAndType(Uri.fromFile(tmpFile), "image/*");
        intent.putExtra("srcFilePath", tmpFile.getAbsolutePath());
        intent.putExtra("sourceUri", Uri.fromFile(tmpFile));
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", cropWidth);
        intent.putExtra("aspectY", cropHeight);
        intent.putExtra("outputX", cropWidth);
        intent.putExtra("outputY", cropHeight);

        intent.putExtra("noFaceDetection", true);

        // The two branches decide where onActivityResult finds the cropped image: the "data" extra
        // on HEP, or the mTempCropFileName file otherwise.
        if (DotMatrixUtil.getRomType(mAppContext) == DotMatrixUtil.RomType.HEP) {
            intent.putExtra("frameX", cropWidth / 2);
            intent.putExtra("frameY", cropHeight / 2);
            intent.putExtra("cropType", CROP_USERDEFINE);

            intent.setClassName("com.htc.album", "com.htc.photoenhancer.CropImage");
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("return-data", true);
        } else {
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            intent.putExtra("return-data", false);
            // This call must come before the output extra is built; it sets mTempCropFileName,
            // which onActivityResult later reads to decode the crop.
            getTempCropFileName();
            intent.putExtra("output", Uri.fromFile(new File(Environment
                    .getExternalStorageDirectory(), mTempCropFileName)));
        }

        return intent;
    }

    /**
     * Builds the HTC gallery picker intent that crops in the same step. The aspect ratio equals
     * the output size, so for a 1080x1920 screen the crop frame starts at 540x960.
     */
    private Intent getCropImageIntent(int cropWidth, int cropHeight) {
        Intent intent = new Intent();
        intent.setAction(ACTION_NAME_SELECT_PHOTO_FROM_HTC_GALLERY);

        intent.setType("image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("outputX", cropWidth);
        intent.putExtra("outputY", cropHeight);
        intent.putExtra("aspectX", cropWidth);
        intent.putExtra("aspectY", cropHeight);
        intent.putExtra("frameX", cropWidth / 2);
        intent.putExtra("frameY", cropHeight / 2);
        intent.putExtra("cropType", CROP_USERDEFINE);
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("return-data", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG);

        return intent;
    }

    /**
     * Builds the crop intent for the photo the camera just wrote. It must read the same file that
     * selectPhotoFromCamera told the camera to write, so the file name choice mirrors that method.
     */
    private Intent getCropImageIntentFromCam(Bitmap data, int cropWidth, int cropHeight) {

        Intent intent = new Intent("com.android.camera.action.CROP");

        String tempFile;

        // HEP always uses "image.jpg". Elsewhere mTempFileName is used, and "image.jpg" is used
        // only if no camera temp name has been made yet.
        if (DotMatrixUtil.getRomType(mAppContext) == DotMatrixUtil.RomType.HEP) {
            tempFile = "image.jpg";
        } else if (mTempFileName != null) {
            tempFile = mTempFileName;
        } else {
            tempFile = "image.jpg";
        }

        File tmpFile = new File(Environment.getExternalStorageDirectory(), tempFile);
        intent.setDataAndType(Uri.fromFile(tmpFile), "image/*");
        intent.putExtra("srcFilePath", tmpFile.getAbsolutePath());
        intent.putExtra("sourceUri", Uri.fromFile(tmpFile));
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", cropWidth);
        intent.putExtra("aspectY", cropHeight);
        intent.putExtra("outputX", cropWidth);
        intent.putExtra("outputY", cropHeight);
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("return-data", true);

        if (DotMatrixUtil.getRomType(mAppContext) == DotMatrixUtil.RomType.HEP) {
            intent.putExtra("frameX", cropWidth / 2);
            intent.putExtra("frameY", cropHeight / 2);
            intent.putExtra("cropType", CROP_USERDEFINE);

            intent.setClassName("com.htc.album", "com.htc.photoenhancer.CropImage");
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        } else {
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            // This overrides the earlier return-data of true, so off HEP the crop comes back only
            // as the output file.
            intent.putExtra("return-data", false);
            getTempCropFileName();
            intent.putExtra("output", Uri.fromFile(new File(Environment
                    .getExternalStorageDirectory(), mTempCropFileName)));
        }

        return intent;
    }

    // handles results from camera, gallery, crop and delete screens
    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {

        // Any result other than RESULT_OK, including a cancel, is ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {

                switch (requestCode) {

                    case REQUEST_GET_PHOTO_FROM_CAMERA:
                        // The camera result carries no image; the photo is already in the temp
                        // file, so only the crop step is started here.
                        Point size = getResolution();
                        Intent intent = getCropImageIntentFromCam(null, size.x, size.y);

                        PackageManager pm = getActivity().getPackageManager();
                        List<ResolveInfo> list = pm.queryIntentActivities(intent,
                                PackageManager.GET_ACTIVITIES);

                        // The crop intent is started only if some activity can resolve it;
                        // otherwise a toast is shown and the flow ends.
                        if (list.size() > 0) {
                            try {
                                startActivityForResult(intent, REQUEST_CROP_IMG_IN_GALLERY_FROM_CAMERA);
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                            } catch (SecurityException se) {
                                se.printStackTrace();
                            }
                        } else {
                            Toast.makeText(mAppContext, R.string.no_htc_gallery_warning,
                                    Toast.LENGTH_SHORT).show();
                        }
                        break;

                    case REQUEST_CROP_IMG_IN_GALLERY_FROM_CAMERA:
                    case REQUEST_CROP_IMG_IN_GALLERY_BY_STOCKUI:
                    case REQUEST_PICK_CROP_GALLERY_IMG:
                        if (data != null) {
                            Bitmap photo;

                            // This must match how the crop intent was built: HEP returns the
                            // bitmap in the "data" extra, and other ROMs write it to
                            // mTempCropFileName.
                            if (DotMatrixUtil.getRomType(mAppContext) == DotMatrixUtil.RomType.HEP) {
                                photo = (Bitmap) data.getParcelableExtra("data");
                            } else {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inPreferredConfig = Bitmap.Config.ARGB_8888;

                                Log.i("DotMatrix", LOG_PREFIX + " onActivityResult :" + mTempCropFileName);
                                // The stored name begins with "/", so plain string concatenation
                                // gives a valid path under external storage.
                                photo = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory()
                                        + mTempCropFileName, options);

                            }

                            if (photo != null) {
                                // copy the pixels into an ARGB_8888 bitmap
                                int pixels[] = new int[photo.getWidth() * photo.getHeight()];
                                photo.getPixels(pixels, 0, photo.getWidth(), 0, 0, photo.getWidth(),
                                        photo.getHeight());
                                Bitmap photoARGB = Bitmap.createBitmap(photo.getWidth(),
                                        photo.getHeight(), Bitmap.Config.ARGB_8888);
                                photoARGB.setPixels(pixels, 0, photoARGB.getWidth(), 0, 0,
                                        photoARGB.getWidth(), photoARGB.getHeight());

                                WallpaperMaker wallpaper = new WallpaperMaker();
                                // resize + convert
                                this.mScaledPhoto = wallpaper
                                        .convertDotViewWallpaper(photoARGB, 27, 48);

                            } else {
                                Log.d("DotMatrix", "crop photo is null...");
                                this.mScaledPhoto = null;
                            }

                            // A photo that could not be decoded sets mScaledPhoto to null, so an
                            // earlier conversion is not previewed in its place.
                            if (mScaledPhoto == null) {
                                Log.d("DotMatrix", LOG_PREFIX + "mScaledPhoto is null...");
                                return;
                            }

                            try {
                                // A failure while writing tempTheme.xml is logged, and no preview
                                // is launched.
                                ThemeUtil.BmpToXml("tempTheme.xml", mScaledPhoto, mAppContext);
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }

                            // The preview is opened in "mode_new", with mThemeName as the default
                            // name if one is set.
                            launchFullPreview(mAppContext);

                        }

                        break;

                    // A plain gallery pick returns a content Uri. Its file path is looked up
                    // through the MediaStore DATA column and then handed to the stock crop screen.
                    case REQUEST_GET_PHOTO_FROM_GALLERY:
                        if (resultCode == Activity.RESULT_OK && data != null) {
                            if (data.getData() != null) {

                                Uri selectedImage = data.getData();
                                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                                Cursor cursor = null;

                                try {
                                    cursor = getActivity().getContentResolver().query(selectedImage,
                                            filePathColumn, null, null, null);

                                    if (cursor != null) {

                                        if (cursor.moveToFirst()) {

                                            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);

                                            String filePath = cursor.getString(columnIndex);

                                            Point resSize = getResolution();

                                            // Without a resolved file path nothing more happens
                                            // and the add flow ends silently.
                                            if (resSize != null && filePath != null) {
                                                Log.d("DotMatrix", LOG_PREFIX + "resSize.x:"
                                                        + resSize.x + ",resSize.y:" + resSize.y
                                                        + ",filePath:" + filePath);

                                                Intent stockUI_intent = getCropImageIntentForStockUI(
                                                        resSize.x, resSize.y, filePath);

                                                startActivityForResult(stockUI_intent,
                                                        REQUEST_CROP_IMG_IN_GALLERY_BY_STOCKUI);
                                            }
                                        }

                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                } finally {
                                    // The cursor is closed on every path, including when the query
                                    // or the crop launch throws.
                                    if (cursor != null) {
                                        cursor.close();
                                    }
                                }
                            }
                        }

                        break;

                    case REQUEST_DELETE_IMAGE:

                        // The delete screen changes files outside this fragment, so the list is
                        // rebuilt from disk.
                        prepareItems();
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }
                        break;

                    default:
                        break;
                }
            } // resultCode ok

    } // onActivityResult

    /**
     * Opens the preview for a newly converted theme and waits for its result under
     * REQUEST_FULLSCREEN_PREVIEW.
     */
    private void launchFullPreview(Context context) {

        Intent intent = new Intent(getActivity(), FullScreenPreviewActivity.class);
        intent.putExtra("fullpreview_mode.xml", "mode_new");

        if (mThemeName != null) {
            intent.putExtra("custom_theme_name", mThemeName);
        }

        startActivityForResult(intent, REQUEST_FULLSCREEN_PREVIEW);
    }

    private void showDeleteMode() {

        // Deleting happens in a separate screen reached by this action; its result rebuilds the
        // list.
        Intent intent = new Intent("com.htc.action.launch.deletetheme");
        startActivityForResult(intent, REQUEST_DELETE_IMAGE);
    }

    /**
     * Switches to rename mode: it hides the add icon, changes the title and rebuilds the list.
     * mGrid must already exist, so this needs onCreateView to have run.
     */
    private void ShowRenameMode() {
        mState = STATE_RENAME_THEME;

        if (mAddMenuItem != null) {
            mAddMenuItem.setVisible(false);
        }

        if (mActionBarText != null) {
            mActionBarText.setPrimaryText(R.string.title_rename_theme);
        }
        prepareItems();
        mGrid.setAdapter(mAdapter);
    }

    private void hideRenameMode() {

        // Restores select mode and the settings title, then rebuilds and rebinds the grid.
        mState = STATE_SELECT_THEME;

        if (mAddMenuItem != null) {
            mAddMenuItem.setVisible(true);
        }

        if (mActionBarText != null) {
            mActionBarText.setPrimaryText(R.string.setting_title);
        }

        prepareItems();
        if (mGrid != null) {
            mGrid.setAdapter(mAdapter);
        }
    }

    // for HEP and Standard
    void selectPhotoSourceDialog() {

        // Any dialog already open is replaced by the photo-source chooser.
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
            mAlertDialog = null;
        }

        String[] selectPhotoFrom = getResources().getStringArray(R.array.items_select_photo_from);
        // With the theme app present and a three-entry array, the choices are theme app, gallery
        // and camera. Otherwise two choices are shown: entries 1 and 2 of a three-entry array, or
        // a two-entry array as it is. Any other length leaves both labels null.
        if (DotMatrixUtil.isHtcThemeAppExist(getActivity()) && selectPhotoFrom != null
                && selectPhotoFrom.length == 3) {
            mAlertDialog = new HtcAlertDialog.Builder(getActivity())
                    .setTitle(R.string.title_select_photo_from)
                    .setCancelable(true)
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {

                        @Override
                        public void onCancel(DialogInterface dialog) {
                            if (mAlertDialog != null) {
                                mAlertDialog.dismiss();
                                mAlertDialog = null;
                            }
                        }
                    })
                    .setItems(R.array.items_select_photo_from,
                            new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialog, int which) {
                                    if (mAlertDialog != null) {
                                        mAlertDialog.dismiss();
                                        mAlertDialog = null;
                                    }

                                    // The positions follow the order of
                                    // R.array.items_select_photo_from.
                                    switch (which) {
                                        case 0: // from HTC Theme app
                                            startHtcThemeAppActivity();
                                            break;
                                        case 1: // from Gallery
                                            selectPhotoFromGallery2();
                                            break;
                                        case 2: // from Camera
                                            selectPhotoFromCamera();
                                            break;
                                    }
                                }
                            }).create();
        } else {
            // Standard
            String[] selectPhotoWithoutThemeApp = new String[2];

            if (selectPhotoFrom != null && selectPhotoFrom.length == 3) {
                selectPhotoWithoutThemeApp[0] = selectPhotoFrom[1];
                selectPhotoWithoutThemeApp[1] = selectPhotoFrom[2];
            } else if (selectPhotoFrom != null && selectPhotoFrom.length == 2) {
                selectPhotoWithoutThemeApp[0] = selectPhotoFrom[0];
                selectPhotoWithoutThemeApp[1] = selectPhotoFrom[1];
            }

            mAlertDialog = new HtcAlertDialog.Builder(getActivity())
                    .setTitle(R.string.title_select_photo_from)
                    .setCancelable(true)
                    .setOnCancelListener(new DialogInterface.OnCancelListener() {

                        @Override
                        public void onCancel(DialogInterface dialog) {
                            if (mAlertDialog != null) {
                                mAlertDialog.dismiss();
                                mAlertDialog = null;
                            }
                        }
                    })
                    .setItems(selectPhotoWithoutThemeApp, new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {
                            if (mAlertDialog != null) {
                                mAlertDialog.dismiss();
                                mAlertDialog = null;
                            }

                            // Without the theme app, position 0 is the gallery and position 1 is
                            // the camera.
                            switch (which) {
                                case 0: // from Gallery
                                    selectPhotoFromGallery2();
                                    break;
                                case 1: // from Camera
                                    selectPhotoFromCamera();
                                    break;
                            }

                        }
                    }).create();
        }

        mAlertDialog.show();

    }

    /**
     * On HEP, when the HTC gallery picker resolves, it picks and crops in one step. Otherwise the
     * generic ACTION_PICK is used, and cropping follows as a separate step in onActivityResult.
     */
    private void selectPhotoFromGallery2() {

        Intent intent = new Intent(ACTION_NAME_SELECT_PHOTO_FROM_HTC_GALLERY);

        PackageManager pm = getActivity().getPackageManager();
        List<ResolveInfo> list = null;
        // If the package manager is missing, list stays null and the generic picker path is taken.
        if (pm != null)
            list = pm.queryIntentActivities(intent, PackageManager.GET_ACTIVITIES);

        // HTC gallery on HEP ROM
        if (DotMatrixUtil.getRomType(mAppContext) == DotMatrixUtil.RomType.HEP && list != null
                && list.size() > 0) {

            Log.d("DotMatrix", LOG_PREFIX + "selectPhotoFromGallery2, htc!!");
            Point size = getResolution();

            Intent it = getCropImageIntent(size.x, size.y);
            try {
                startActivityForResult(it, REQUEST_PICK_CROP_GALLERY_IMG);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            } catch (SecurityException se) {
                se.printStackTrace();
            }
        } else {
            Log.d("DotMatrix", LOG_PREFIX + "selectPhotoFromGallery2, google!!");

            try {
                Intent intent_gallery = new Intent(Intent.ACTION_PICK);
                intent_gallery.setType("image/*");

                startActivityForResult(intent_gallery, REQUEST_GET_PHOTO_FROM_GALLERY);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            } catch (SecurityException se) {
                se.printStackTrace();
            }
        }
    }

    /**
     * Builds the default theme name from the localized "untitled" and "theme" strings, joined by a
     * space.
     */
    private String getAutoFulledName() {
        return getResources().getString(R.string.untitled) + " "
                + getResources().getString(R.string.theme);
    }

    private void selectPhotoFromCamera() {

        // default name
        mThemeName = getAutoFulledName();

        String tempFile;
        // On ROMs other than HEP, a new timestamped file is created for each capture, and
        // getTempFileName first deletes older capture files.
        if (DotMatrixUtil.getRomType(mAppContext) == DotMatrixUtil.RomType.HEP) {
            tempFile = "image.jpg";
        } else {
            getTempFileName();
            tempFile = mTempFileName;
        }

        try {
            File tmpFile = new File(Environment.getExternalStorageDirectory(), tempFile);
            Uri outputFileUri = Uri.fromFile(tmpFile);

            Intent intent_camera = new Intent("android.media.action.IMAGE_CAPTURE");
            // The camera writes the full photo to this Uri instead of returning a thumbnail in the
            // result.
            intent_camera.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, outputFileUri);

            startActivityForResult(intent_camera, REQUEST_GET_PHOTO_FROM_CAMERA);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        } catch (SecurityException se) {
            se.printStackTrace();
        }
    }

    /**
     * Handles the back key only while renaming, by returning to select mode; any other key or
     * state is ignored.
     */
    public void onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK && mState == STATE_RENAME_THEME) {
            hideRenameMode();

            if (this.mAdapter != null) {
                this.mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Ensures the hidden ".dotmatrix" directory exists and can be read and written. It then stores
     * a new capture file name, for example "/.dotmatrix/image_tmp_<current millis>.jpg".
     */
    private void getTempFileName() {

        deleteTempFiles();

        File f = new File(Environment.getExternalStorageDirectory(), ".dotmatrix");

        if (!f.exists()) {
            f.mkdir();
        }
        if (!f.canWrite()) {
            f.setWritable(true);
        }
        if (!f.canRead()) {
            f.setReadable(true);
        }

        mTempFileName = "/.dotmatrix/image_tmp_" + System.currentTimeMillis() + ".jpg";
        Log.d("DotMatrix", LOG_PREFIX + "mTempFileName:" + mTempFileName);

    }

    /**
     * Deletes every capture temp file, meaning any name containing "image_tmp_". It then
     * broadcasts a media scan for each deleted file so the media store can update its entry.
     */
    private void deleteTempFiles() {
        Log.d("DotMatrix", LOG_PREFIX + "deleteTempFiles()...");
        File f = new File(Environment.getExternalStorageDirectory(), ".dotmatrix");
        File[] fArray = f.listFiles();

        // listFiles returns null when the directory does not exist, so nothing is deleted on the
        // first run.
        if (f.isDirectory() && fArray != null) {
            for (File f1 : fArray) {
                String filename = f1.getName();

                if (filename != null && filename.contains("image_tmp_")) {
                    Log.d("DotMatrix", LOG_PREFIX + "delete file:" + filename);
                    f1.delete();
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(Uri.fromFile(f1));
                    getActivity().sendBroadcast(intent);
                }
            }
        }
    }

    /**
     * Works like getTempFileName but for crop output files named "crop_tmp_"; the crop result is
     * decoded from this name in onActivityResult.
     */
    private void getTempCropFileName() {

        deleteTempCropFiles();

        File f = new File(Environment.getExternalStorageDirectory(), ".dotmatrix");

        if (!f.exists()) {
            f.mkdir();
        }
        if (!f.canWrite()) {
            f.setWritable(true);
        }
        if (!f.canRead()) {
            f.setReadable(true);
        }

        mTempCropFileName = "/.dotmatrix/crop_tmp_" + System.currentTimeMillis() + ".jpg";
        Log.d("DotMatrix", LOG_PREFIX + "crop mTempCropFileName:" + mTempCropFileName);

    }

    /**
     * Deletes every earlier crop output file before a new name is made, so at most one crop file
     * made here exists at a time.
     */
    private void deleteTempCropFiles() {

        Log.d("DotMatrix", LOG_PREFIX + "deleteTempCropFiles()...");

        File f = new File(Environment.getExternalStorageDirectory(), ".dotmatrix");
        File[] fArray = f.listFiles();

        if (f.isDirectory() && fArray != null) {

            for (File f1 : fArray) {
                String filename = f1.getName();

                if (filename != null && filename.contains("crop_tmp_")) {
                    Log.d("DotMatrix", LOG_PREFIX + "delete file:" + filename);
                    f1.delete();
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(Uri.fromFile(f1));
                    getActivity().sendBroadcast(intent);
                }
            }

        }
    }

    private AdapterView.OnItemClickListener mOnClickListener = new AdapterView.OnItemClickListener() {

        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Positions past the end of the list are logged and ignored instead of throwing.
            if (position < mInformationItems.size()) {

                ThemeInformationItem item = mInformationItems.get(position);

                if (mState == STATE_SELECT_THEME) {
                    startActivity(item.mIntent);
                } else if (mState == STATE_RENAME_THEME) {
                    doRenameTheme(position);
                } else {
                    Log.d("DotMatrix", LOG_PREFIX + "invalid state: " + mState);
                }

            } else {
                Log.d("DotMatrix", LOG_PREFIX + "invalid position value: " + position);
            }
        }
    };

    /**
     * Static, so it holds no reference to the fragment; it reads the static mInformationItems
     * directly, so that list must be non-null whenever the grid asks for items.
     */
    private static class ViewAdapter extends BaseAdapter {
        private LayoutInflater inflater;

        public ViewAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        public int getCount() {
            return mInformationItems.size();
        }

        public Object getItem(int position) {
            return mInformationItems.get(position);
        }

        public long getItemId(int position) {

            // Items have no stable ids, so the position serves as the id.
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            ThemeInformationItem item = mInformationItems.get(position);
            ViewHolder holder;

            // A recycled cell reuses the ViewHolder stored in its tag, which avoids repeated
            // findViewById calls.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.themes_gridview_item, parent, false);

                holder = new ViewHolder();
                holder.tv = (TextView) convertView.findViewById(R.id.panel_item_title);
                holder.iv = (ImageView) convertView.findViewById(R.id.panel_item_preview);
                holder.ivDelete = (ImageView) convertView.findViewById(R.id.panel_picker_delete);
                holder.ivDeleteMask = (ImageView) convertView.findViewById(R.id.panel_picker_mask);
                holder.ivSelect = (ImageView) convertView.findViewById(R.id.panel_picker_select);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.tv.setText(item.mThemeCustomName);
            holder.iv.setImageBitmap(item.mThumbnailBmp);

            // The delete badge and its mask are shown together, driven by the item's mDelete flag.
            if (item.mDelete) {
                holder.ivDeleteMask.setVisibility(View.VISIBLE);
                holder.ivDelete.setVisibility(View.VISIBLE);
            } else {
                holder.ivDeleteMask.setVisibility(View.GONE);
                holder.ivDelete.setVisibility(View.GONE);
            }

            // The selected mark shows only for the entry that prepareItems flagged as the current
            // theme.
            if (item.mActive) {
                holder.ivSelect.setVisibility(View.VISIBLE);
            } else {
                holder.ivSelect.setVisibility(View.GONE);
            }

            return convertView;
        }

        private static class ViewHolder {

            TextView tv;
            ImageView iv;
            ImageView ivDelete;
            ImageView ivDeleteMask;
            ImageView ivSelect;
        }

    }

    /**
     * Starts the theme picker in a new task without waiting for a result; changes made there show
     * up when onResume rebuilds the list.
     */
    private void startHtcThemeAppActivity() {
        Intent intent = new Intent(THEME_APP_ACTION_PICK_THEME);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(THEME_APP_EXTRA_TYPE, THEME_APP_EXTRA_VALUE);
        startActivity(intent);
    }

}
