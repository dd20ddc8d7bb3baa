/*
 * Shows a dot-matrix theme full screen and, when Done is tapped, either saves it as a new theme or
 * makes an existing theme the current background. doCreate reads the intent extras (theme file
 * base name, preview mode, holiday name, preload flag), builds a CustomizedImage from the matching
 * XML script, and adds it under the mask and footer. Tapping the content toggles the system bars
 * through SystemUiController, whose callback shows or hides the footer to match. The Done handler
 * picks onOk or onOkforExistingPreview by preview mode; each rewrites or removes bgTheme.xml in
 * the app files directory, records the theme under current_bg_theme, and finishes.
 */
package com.htc.dotmatrix.customtheme;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.htc.dotmatrix.R;
import com.htc.dotmatrix.ui.CustomizedImage;
import com.htc.dotmatrix.ui.DotImage;
import com.htc.dotmatrix.utils.DotMatrixUtil;
import com.htc.dotmatrix.utils.ThemeUtil;
import com.htc.lib1.cc.app.HtcProgressDialog;
import com.htc.lib1.cc.widget.HtcFooter;
import com.htc.lib1.cc.widget.HtcFooterButton;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FullScreenPreviewActivity extends Activity {

    private final static String LOG_PREFIX = "[FullScreenPreviewActivity] ";

    private HtcFooter mFooter = null;
    private HtcFooterButton mDoneBtn = null;
    private HtcFooterButton mCancelBtn = null;

    //for full screen preview
    private RelativeLayout mThemeContent = null;
    /**
     * Read from the extra keyed "fullpreview_mode.xml"; Done acts on "mode_new" or "mode_exist"
     * (case-insensitive), and does nothing while this is null.
     */
    private String mFullPreviewMode = null;
    private ImageView mDotMask = null;
    /**
     * True only when thumb_filename_no_ext equals "No_theme"; it selects the alpha mask instead of
     * the preview dot mask.
     */
    private boolean mIsDefaultTheme = false;

    ContentResolver mContentResolver;
    /**
     * Becomes null when the holiday_name extra is absent; Done stores it only when it is
     * non-empty.
     */
    private String mCurrentHolidayName = ""; //for saving the holiday theme name
    
    private SystemUiController mSystemUiController;

    //for progress dialog
    HtcProgressDialog mProgressDialog = null;
    
    //for to quit fullscreen preview
    View.OnClickListener actionBarBackUpListener = new View.OnClickListener() {
        public void onClick(View v) {
                FullScreenPreviewActivity.this.finish();
        }
    };
        
   @Override
    protected void onCreate(Bundle savedInstanceState) {
		// doCreate makes the super.onCreate call itself.
		doCreate(savedInstanceState);
	
    }
    private void doCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContentResolver = getContentResolver();

        // requestWindowFeature must run before setContentView below, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Anchoring on the decor view makes the system UI flags apply to the whole window.
        mSystemUiController = new SystemUiController(getWindow().getDecorView());
        mSystemUiController.enableSystemGestureChecking(true);
        mSystemUiController.setOnVisibilityChangeListener(new SystemUiController.OnVisibilityChangeListener() {
            @Override
            public void onVisibilityChange(boolean visible) {
                if (mFooter != null) {
                    mFooter.setVisibility(visible?View.VISIBLE:View.INVISIBLE);
                }
            }
        });

        setContentView(R.layout.themes_fullpreview);
        // Stays null when there are no extras or no thumb_filename_no_ext, which selects the
        // in-progress tempTheme.xml script below.
        String xmlname = null;

        Bundle extras = this.getIntent().getExtras();         
        if (extras == null) {
            xmlname = null;
        } else {
            String name = extras.getString("thumb_filename_no_ext");
            if (name != null) {
                // Example: base name "thumb_123" gives "thumb_123.xml".
                xmlname = name + ".xml";
                    
                if (TextUtils.equals(name, "No_theme")) {
                    mIsDefaultTheme = true;
                } else {
                    mIsDefaultTheme = false;
                }
            }
            mFullPreviewMode = extras.getString("fullpreview_mode.xml");
            mCurrentHolidayName = extras.getString("holiday_name");
        }

        DotImage dotImage;
        // The image is first given the inner frame size, but addView below passes MATCH_PARENT
        // params, which replace these.
        int width = getResources().getDimensionPixelSize(R.dimen.inner_frame_width);
        int height = getResources().getDimensionPixelSize(R.dimen.inner_frame_height);
        // Three sources: tempTheme.xml when no name was given, otherwise the named script, read
        // with true as the third argument when is_preload_theme is set and false when it is not.
        if (xmlname == null) {
            dotImage = new CustomizedImage(this);

            if (dotImage != null) {
                try {

                    dotImage.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
                    ((CustomizedImage) dotImage).setDotMatrixList(DotMatrixUtil.readXMLScript(this, "tempTheme.xml", false, false), true);

                } catch (IOException e) {
                    // On a read failure the image is still added to the layout, just without a dot
                    // list.
                    Log.w("DotMatrix", LOG_PREFIX + "new CustomizeImage 1, exception object: " + e);
                    e.printStackTrace();
                }
            }
        } else {
            // getBoolean returns false when the key is missing, so the preload path needs the
            // extra set explicitly.
            if (extras.getBoolean("is_preload_theme")) {
                dotImage = new CustomizedImage(this);

                if (dotImage != null) {
                    try {

                        dotImage.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
                        ((CustomizedImage) dotImage).setDotMatrixList(DotMatrixUtil.readXMLScript(this, xmlname, true, false), true);

                    } catch (IOException e) {
                        Log.w("DotMatrix", LOG_PREFIX + "new CustomizeImage 2, exception object: " + e);
                        e.printStackTrace();
                    }
                }
            } else {
                dotImage = new CustomizedImage(this);

                if (dotImage != null) {
                    try {

                        dotImage.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
                        ((CustomizedImage) dotImage).setDotMatrixList(DotMatrixUtil.readXMLScript(this, xmlname, false, false), true);

                    } catch (IOException e) {
                        Log.w("DotMatrix", LOG_PREFIX + "new CustomizeImage 3, exception object: " + e);
                        e.printStackTrace();
                    }
                }
             }
        }

        mThemeContent = (RelativeLayout) findViewById(R.id.theme_content);
        if (dotImage != null) {
            // Index 0 makes the image the first child, so the content layout's other children draw
            // over it.
            mThemeContent.addView(dotImage, 0, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        }

        mDotMask = (ImageView)findViewById(R.id.dot_mask);
        if (mDotMask != null) {
            // Default theme gets the repeating alpha mask and any other theme gets the preview dot
            // mask, each with an FWVGA variant.
            if (mIsDefaultTheme) {
                if (DotMatrixUtil.isFWVGA(this)) {
                    mDotMask.setBackgroundResource(R.drawable.mask_bitmap_repeat_alpha_fwvga);
                } else {
                    mDotMask.setBackgroundResource(R.drawable.mask_bitmap_repeat_alpha);
                }
            } else {
                if (DotMatrixUtil.isFWVGA(this)) {
                    mDotMask.setBackgroundResource(R.drawable.dot_view_preview_theme_fwvga);
                } else {
                    mDotMask.setBackgroundResource(R.drawable.dot_view_preview_theme);
                }
            }
        }

        mFooter = (HtcFooter)findViewById(R.id.footer_theme);
        mFooter.ReverseLandScapeSequence(true);
        mFooter.setTranparentBckground(true);

        initButtons();
        
        //for Full screen preview
        mThemeContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips bar visibility; the footer follows through the visibility
                // listener set above.
                mSystemUiController.toggle();
            }
        });
    	getWindow().setBackgroundDrawableResource(R.drawable.common_app_bkg);
    }

    private void markCurrentTheme(String currentXml) {
        try {
            // Stores the base name without ".xml" as the current_bg_theme entry of theme_meta; a
            // write failure is only printed.
            ThemeUtil.appendThumbMeta2Prf("theme_meta", "current_bg_theme", currentXml, this);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies an existing theme by replacing bgTheme.xml with its script, read from assets for
     * preloaded themes or from the app files directory otherwise.
     */
    private void onOkforExistingPreview() {

        // Dismissing any earlier dialog first keeps a repeated tap from leaving one showing with
        // no reference.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        
        mProgressDialog = new HtcProgressDialog(this);
        String message = getResources().getString(R.string.saving);
        mProgressDialog.setMessage(message);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.show();

	    String THEME_CHANGED="ThemeChaged";
	    final String IS_DEFAULT="isDefault";
		
		// Sets ThemeChaged true and isDefault false in the default preferences; apply commits in
		// memory at once and writes to disk asynchronously.
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this)
				.edit();
		editor.putBoolean(THEME_CHANGED, true);
		editor.putBoolean(IS_DEFAULT, false);
		editor.apply();
		
    	// Extras are present on this path, since Done reaches here only after the mode extra was
    	// read from them.
    	Bundle extras = this.getIntent().getExtras();

    	final String name = extras.getString("thumb_filename_no_ext");
    	final String xmlFilename  = name + ".xml";

		InputStream inputStreamXml=null;
        boolean is_preload_theme = extras.getBoolean("is_preload_theme");
        if (is_preload_theme) {
            // The preloaded No_theme has no script to copy, so bgTheme.xml is deleted instead.
            if ("No_theme".equals(name)) {
                File bgfile = getFileStreamPath("bgTheme.xml");
                if (null != bgfile) {
                    bgfile.delete();
                }
            } else {
                // getPreloadThemeXml returns null if the asset cannot be opened.
                inputStreamXml = getPreloadThemeXml(xmlFilename);
                String targetPath = getFilesDir() + File.separator + "bgTheme.xml";
		        ThemeUtil.copyfileFromInputStream(inputStreamXml, targetPath);
            }
        } else {
            // getFileStreamPath resolves the name inside the app files directory; cutting at the
            // last separator keeps the directory, so files/thumb_123.xml yields files/bgTheme.xml.
            File file = getFileStreamPath(xmlFilename);
            String srcPath = file.getAbsolutePath();
            String filePath = srcPath.substring(0, srcPath.lastIndexOf(File.separator));
            String targetPath = filePath + "/" 
                    + "bgTheme.xml";
	        ThemeUtil.copyfile(srcPath, targetPath);
        }

        markCurrentTheme(name);
        // The dialog is still showing here; onDestroy dismisses it.
        finish();
    }

    
    /**
     * Saves the in-progress design as a new theme: snapshots the preview as a PNG thumbnail,
     * copies tempTheme.xml to thumb_<time>.xml and to bgTheme.xml, then records both in
     * theme_meta.
     */
    private void onOk() {

        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        
        mProgressDialog = new HtcProgressDialog(this);
        String message = getResources().getString(R.string.saving);
        mProgressDialog.setMessage(message);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.show();
        
        // Switches the mask to the alpha variant before the capture below.
        if (mDotMask != null) {
            if (DotMatrixUtil.isFWVGA(this)) {
                mDotMask.setBackgroundResource(R.drawable.mask_bitmap_repeat_alpha_fwvga);
            } else {
                mDotMask.setBackgroundResource(R.drawable.mask_bitmap_repeat_alpha);
            }
        }
        // capture the preview as the thumbnail of the new theme
        View screenshot = mThemeContent;
        screenshot.refreshDrawableState();
        screenshot.setDrawingCacheEnabled(true);
        Bitmap bmp = screenshot.getDrawingCache();
        // One timestamp names the PNG, the XML copy and the current_bg_theme entry, so
        // thumb_123.png pairs with thumb_123.xml and base name thumb_123.
        long cTime = System.currentTimeMillis();
        String filename = "thumb_" + cTime + ".png";

        FileOutputStream out = null;

        try {
            out = openFileOutput(filename,Context.MODE_PRIVATE);
            // Scales to a fixed 354 by 634 without filtering; PNG is lossless, so the quality of
            // 90 has no effect.
            Bitmap scaledBmp = Bitmap.createScaledBitmap(bmp, 354, 634, false);
            scaledBmp.compress(Bitmap.CompressFormat.PNG, 90, out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        File tempfile = getFileStreamPath("tempTheme.xml");
        if (tempfile != null) {
            String srcPath = tempfile.getAbsolutePath();
            String filePath = srcPath.substring(0, srcPath.lastIndexOf(File.separator));
            String targetPath = filePath + "/" 
                + "thumb_" + cTime + ".xml";
            String bgThemePath = filePath + "/" 
                + "bgTheme.xml";
		    // The same script goes both to the new theme's own file and to bgTheme.xml, so the new
		    // theme becomes the background at once.
		    ThemeUtil.copyfile(srcPath, targetPath);
		    ThemeUtil.copyfile(srcPath, bgThemePath);

        }

        markCurrentTheme(new StringBuilder().append("thumb_").append(cTime).toString());
        Intent intent = this.getIntent();
        Bundle extra = intent.getExtras();
        String CustomName = extra.getString("custom_theme_name");

        try {
                // Pairs the PNG name with custom_theme_name in theme_meta, the same call that
                // records current_bg_theme.
                ThemeUtil.appendThumbMeta2Prf("theme_meta", filename, CustomName, this);
        } catch (IOException e) {
                e.printStackTrace();
        }
        finish();
    }

    private void initButtons() {
        mDoneBtn = (HtcFooterButton) findViewById(R.id.crop_done_btn);
        if (mDoneBtn != null) {
            mDoneBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A null mode does nothing; a non-null mode matching neither value skips
                    // saving but still writes the timestamp and holiday name below.
                    if (mFullPreviewMode != null) {
                        if (mFullPreviewMode.equalsIgnoreCase("mode_new")) {
                            onOk();
                        } else if(mFullPreviewMode.equalsIgnoreCase("mode_exist")) {
                            onOkforExistingPreview();
                        }
                
                        // finish in onOk or onOkforExistingPreview does not end this method, so
                        // these preference writes still run after it.
                        DotMatrixUtil.setPreference("ThemeTimeStamp", System.currentTimeMillis(), FullScreenPreviewActivity.this);
                        if (!TextUtils.isEmpty(mCurrentHolidayName)) {
                            DotMatrixUtil.setPreference("HolidayThemeName", mCurrentHolidayName, FullScreenPreviewActivity.this);
                        }
                    }
                }
            });

            mDoneBtn.setEnabled(true);
        }

        mCancelBtn = (HtcFooterButton) findViewById(R.id.crop_cancel_btn);
        if (mCancelBtn != null) {
            mCancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel leaves without saving anything or changing preferences.
                    finish();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        
        // A dialog still showing when the activity is destroyed is dismissed here, covering the
        // finish calls made while it is up.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    /**
     * Opens a theme script from the APK assets by file name and returns null if it cannot be
     * opened; the stream is not closed here.
     */
    private InputStream getPreloadThemeXml(String themeXmlName) {
        InputStream themeXml = null;
        AssetManager assetManager = getResources().getAssets();
        try {
            themeXml = assetManager.open(themeXmlName);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return themeXml;
    }
}
