/*
 * Shows a grid of holiday themes whose show time has passed, and opens a full-screen preview of
 * the one the user taps. onCreate reads the localized holiday names. preloadTheme then builds the
 * list of due holiday keys with their asset thumbnails, and prepareItems turns that list into the
 * static tile list that ViewAdapter reads, marking the tile whose key appears in the stored
 * current theme. onResume rebuilds the tiles and refreshes the grid so the active marker follows
 * the saved theme, and onDestroy recycles the thumbnails and empties the shared lists.
 */
package com.htc.dotmatrix.customtheme;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.htc.dotmatrix.R;
import com.htc.dotmatrix.utils.DotMatrixUtil;
import com.htc.dotmatrix.utils.HolidayUtils;
import com.htc.dotmatrix.utils.ThemeUtil;
import com.htc.lib1.cc.widget.HtcGridView;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class TabHolidayTheme extends Fragment {

    private static final String LOG_PREFIX = "[TabHolidayTheme]";
    private BaseAdapter mAdapter; // Panel Picker view adapter
    private View mMainView;
    private HtcGridView mGrid;
    /**
     * Static, so it is shared by every instance of this fragment and read directly by the static
     * ViewAdapter; prepareItems refills it in place unless onDestroy has nulled it.
     */
    private static ArrayList<ThemeInformationItem> mInformationItems = null;
    /**
     * Localized names from the holidayname array resource, in the fixed index order that
     * preloadTheme maps to holiday keys.
     */
    private static String[] mHolidaysName = null;

    /**
     * Due holidays in insertion order, which becomes the grid order; each item holds a thumbnail
     * that onDestroy recycles.
     */
    private ArrayList<HolidayItem> mHolidayThemeBmpArray = null;
    /**
     * Holiday key to localized title, used by prepareItems for each tile's caption.
     */
    private Map<String, String> mHolidayNameMap = null;
    private Context mAppContext;

    /**
     * The names and the holiday list must exist before prepareItems runs, since it reads both; the
     * adapter is created last and only once.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHolidaysName = getActivity().getResources().getStringArray(R.array.holidayname);
        mAppContext = getActivity();
        mHolidayNameMap = new HashMap<String, String>();
        preloadTheme();
        prepareItems();
        // Init Panel Picker Adapter
        if (mAdapter == null) {
            mAdapter = new ViewAdapter(mAppContext);
        }
    }

    /**
     * Inflates the grid layout and binds it to the adapter built in onCreate; taps go to
     * mOnClickListener.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        mMainView = inflater.inflate(R.layout.themes_gridview, container, false);
        // Set grid view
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
     * Rebuilds the tiles on each resume so the active marker matches the theme currently saved in
     * preferences.
     */
    public void onResume() {
        Log.d("DotMatrix", LOG_PREFIX + "onResume()...");

        super.onResume();
        prepareItems();

        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();

    }

    /**
     * Releases bitmap memory: each non-null thumbnail not yet recycled is recycled, then the list
     * and map are emptied and dropped. The static tile list is nulled too, so the next
     * prepareItems allocates a new one.
     */
    public void onDestroy() {
        super.onDestroy();
        Log.d("DotMatrix", LOG_PREFIX + "onDestroy()...");

        if (mAdapter != null) {
            mAdapter = null;
        }
        if (mHolidayThemeBmpArray != null) {
            for (int i = 0; i < mHolidayThemeBmpArray.size(); i++) {
                HolidayItem item = mHolidayThemeBmpArray.get(i);
                if (item != null) {
                    Bitmap bitmap = item.getThumb();
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }
            }
            mHolidayThemeBmpArray.clear();
            mHolidayThemeBmpArray = null;
        }
        if (mHolidayNameMap != null) {
            mHolidayNameMap.clear();
            mHolidayNameMap = null;
        }
        if (mInformationItems != null) {
            mInformationItems.clear();
            mInformationItems = null;
        }
    }

    /**
     * Builds mHolidayThemeBmpArray from fixed holiday keys, adding a key and its PNG asset only
     * when isNeedToAdd says its show time has passed. Fathers_Day, Mothers_Day and
     * Chinese_New_Year take their time from HolidayUtils; the others use fixed strings in
     * dd/MM/yyyy HH:mm form. It then fills mHolidayNameMap from mHolidaysName by position.
     */
    private void preloadTheme() {
        if (mHolidayNameMap != null) {
            mHolidayNameMap.clear();
        }
        // Capacity hint only; the list may end up with fewer items, or none if no holiday is due.
        mHolidayThemeBmpArray = new ArrayList<HolidayItem>(ThemeUtil.HOLIDAY_THEME_NUM);
        AssetManager assetManager = getResources().getAssets();

        if (isNeedToAdd(HolidayUtils.getInstance(mAppContext)
                .getShowDate("Fathers_Day"))) {
            mHolidayThemeBmpArray.add(new HolidayItem("Fathers_Day", DotMatrixUtil
                    .getBitmapFromAsset(assetManager, "Fathers_Day.png")));
        }
        if (isNeedToAdd(HolidayUtils.getInstance(mAppContext).getShowDate(
                "Mothers_Day")))
            mHolidayThemeBmpArray.add(new HolidayItem("Mothers_Day", DotMatrixUtil
                    .getBitmapFromAsset(assetManager, "Mothers_Day.png")));
        if (isNeedToAdd("01/04/2015 00:00")) {
            mHolidayThemeBmpArray.add(new HolidayItem("April_Fools_Day", DotMatrixUtil
                    .getBitmapFromAsset(assetManager, "April_Fools_Day.png")));
        }
        if (isNeedToAdd(HolidayUtils.getInstance(mAppContext).getShowDate(
                "Chinese_New_Year"))) {
            mHolidayThemeBmpArray.add(new HolidayItem("Chinese_New_Year", DotMatrixUtil
                    .getBitmapFromAsset(assetManager, "Chinese_New_Year.png")));
        }
        if (isNeedToAdd("14/02/2015 00:00")) {
            mHolidayThemeBmpArray.add(new HolidayItem("Valentine", DotMatrixUtil
                    .getBitmapFromAsset(assetManager, "Valentine.png")));
        }
        // This key contains a space, and the asset file name matches it exactly.
        if (isNeedToAdd("01/01/2015 00:00")) {
            mHolidayThemeBmpArray.add(new HolidayItem("New Year", DotMatrixUtil
                    .getBitmapFromAsset(assetManager, "New Year.png")));
        }
        if (isNeedToAdd("23/12/2014 00:00")) {
            mHolidayThemeBmpArray.add(new HolidayItem("Christmas", DotMatrixUtil
                    .getBitmapFromAsset(assetManager, "Christmas.png")));
        }
        if (isNeedToAdd("31/10/2014 00:00")) {
            mHolidayThemeBmpArray.add(new HolidayItem("Halloween", DotMatrixUtil
                    .getBitmapFromAsset(assetManager, "Halloween.png")));
        }

        // Maps array index to key: 0 New Year, 1 Halloween, 2 Christmas, 3 Valentine, 4
        // Chinese_New_Year, 5 April_Fools_Day, 6 Mothers_Day, 7 Fathers_Day. Entries past index 7
        // are ignored; a shorter array leaves later keys unmapped, so their tiles get a null
        // title.
        if ((mHolidayNameMap != null) && (mHolidaysName != null)) {
            for (int i = 0; i < mHolidaysName.length; i++) {
                if (i == 0) {
                    mHolidayNameMap.put("New Year", mHolidaysName[i]);
                } else if (i == 1) {
                    mHolidayNameMap.put("Halloween", mHolidaysName[i]);
                } else if (i == 2) {
                    mHolidayNameMap.put("Christmas", mHolidaysName[i]);
                } else if (i == 3) {
                    mHolidayNameMap.put("Valentine", mHolidaysName[i]);
                } else if (i == 4) {
                    mHolidayNameMap.put("Chinese_New_Year", mHolidaysName[i]);
                } else if (i == 5) {
                    mHolidayNameMap.put("April_Fools_Day", mHolidaysName[i]);
                } else if (i == 6) {
                    mHolidayNameMap.put("Mothers_Day", mHolidaysName[i]);
                } else if (i == 7) {
                    mHolidayNameMap.put("Fathers_Day", mHolidaysName[i]);
                }
            }
        }
    }

    /**
     * Turns each due holiday into a ThemeInformationItem carrying its thumbnail, localized title,
     * active flag and a preview intent. It clears the shared list first so repeated calls, from
     * onCreate and then each onResume, do not duplicate tiles.
     */
    private void prepareItems() {
        if (mInformationItems == null) {
            mInformationItems = new ArrayList<ThemeInformationItem>();
        } else {
            mInformationItems.clear();
        }
        // Stays null if reading the preference fails, in which case no tile is marked active.
        String curTheme = null;
        try {
            curTheme = ThemeUtil.readThumbMeta2Prf("theme_meta",
                    "current_bg_theme", mAppContext);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The counter runs from 1 to size, so every access uses i - 1; with an empty or missing
        // holiday list or no name map nothing is added.
        for (int i = 1; (mHolidayThemeBmpArray != null)
                && (i <= mHolidayThemeBmpArray.size())
                && (mHolidayNameMap != null); i++) {

            // Every tile opens FullScreenPreviewActivity in preload mode; the branches below add
            // the preview thumbnail name and holiday key for the matching key.
            Intent intentPreload = new Intent(getActivity(), FullScreenPreviewActivity.class);
            intentPreload.putExtra("fullpreview_mode.xml", "mode_exist");
            intentPreload.putExtra("is_preload_theme", true);
            // Stays empty if the key matches none of the eight branches.
            String themeName = "";

            // Matching ignores case and the keys are distinct, so at most one branch fires per
            // item; the thumbnail name is theme_holiday_preload_ followed by the key.
            if (mHolidayThemeBmpArray.get(i - 1).getHolidayName()
                    .equalsIgnoreCase("New Year")) {
                themeName = mHolidayNameMap.get("New Year");
                intentPreload.putExtra("thumb_filename_no_ext",
                        "theme_holiday_preload_New Year");
                intentPreload.putExtra("holiday_name", "New Year");
            }
            if (mHolidayThemeBmpArray.get(i - 1).getHolidayName()
                    .equalsIgnoreCase("Christmas")) {
                themeName = mHolidayNameMap.get("Christmas");
                intentPreload.putExtra("thumb_filename_no_ext",
                        "theme_holiday_preload_Christmas");
                intentPreload.putExtra("holiday_name", "Christmas");
            }
            if (mHolidayThemeBmpArray.get(i - 1).getHolidayName()
                    .equalsIgnoreCase("Halloween")) {
                themeName = mHolidayNameMap.get("Halloween");
                intentPreload.putExtra("thumb_filename_no_ext",
                        "theme_holiday_preload_Halloween");
                intentPreload.putExtra("holiday_name", "Halloween");
            }
            if (mHolidayThemeBmpArray.get(i - 1).getHolidayName()
                    .equalsIgnoreCase("Valentine")) {
                themeName = mHolidayNameMap.get("Valentine");
                intentPreload.putExtra("thumb_filename_no_ext",
                        "theme_holiday_preload_Valentine");
                intentPreload.putExtra("holiday_name", "Valentine");
            }
            if (mHolidayThemeBmpArray.get(i - 1).getHolidayName()
                    .equalsIgnoreCase("Chinese_New_Year")) {
                themeName = mHolidayNameMap.get("Chinese_New_Year");
                intentPreload.putExtra("thumb_filename_no_ext",
                        "theme_holiday_preload_Chinese_New_Year");
                intentPreload.putExtra("holiday_name", "Chinese_New_Year");
            }
            if (mHolidayThemeBmpArray.get(i - 1).getHolidayName()
                    .equalsIgnoreCase("April_Fools_Day")) {
                themeName = mHolidayNameMap.get("April_Fools_Day");
                intentPreload.putExtra("thumb_filename_no_ext",
                        "theme_holiday_preload_April_Fools_Day");
                intentPreload.putExtra("holiday_name", "April_Fools_Day");
            }
            if (mHolidayThemeBmpArray.get(i - 1).getHolidayName()
                    .equalsIgnoreCase("Mothers_Day")) {
                themeName = mHolidayNameMap.get("Mothers_Day");
                intentPreload.putExtra("thumb_filename_no_ext",
                        "theme_holiday_preload_Mothers_Day");
                intentPreload.putExtra("holiday_name", "Mothers_Day");
            }
            if (mHolidayThemeBmpArray.get(i - 1).getHolidayName()
                    .equalsIgnoreCase("Fathers_Day")) {
                themeName = mHolidayNameMap.get("Fathers_Day");
                intentPreload.putExtra("thumb_filename_no_ext",
                        "theme_holiday_preload_Fathers_Day");
                intentPreload.putExtra("holiday_name", "Fathers_Day");
            }
            String holidayName = mHolidayThemeBmpArray.get(i - 1).getHolidayName();
            // Substring test: a stored theme value that contains the key anywhere, such as a name
            // ending in Christmas, marks that tile active.
            if (curTheme != null && curTheme.contains(holidayName)) {
                // The empty string fills the thumbnail file name slot, and themeName becomes the
                // tile caption.
                mInformationItems.add(new ThemeInformationItem(mHolidayThemeBmpArray.get(i - 1)
                        .getThumb(), "", themeName, intentPreload, true));
            } else {
                mInformationItems.add(new ThemeInformationItem(mHolidayThemeBmpArray.get(i - 1)
                        .getThumb(), "", themeName, intentPreload, false));
            }

        }
    }

    /**
     * Starts the intent stored on the tapped tile; a position past the end of the list is only
     * logged.
     */
    private AdapterView.OnItemClickListener mOnClickListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
            if (position < mInformationItems.size()) {
                ThemeInformationItem item = mInformationItems.get(position);
                startActivity(item.mIntent);
            } else {
                Log.d("DotMatrix", LOG_PREFIX + "invalid position value: " + position);
            }
        }
    };

    /**
     * Returns true only when date parses as dd/MM/yyyy HH:mm and the current time is at or after
     * it. Null or empty input, or text that fails to parse, gives false, so a missing date from
     * HolidayUtils simply leaves that holiday out.
     */
    private boolean isNeedToAdd(String date) {
        boolean result = false;
        if (!TextUtils.isEmpty(date)) {
            // Locale.US keeps digit parsing independent of the device language; the time is read
            // in the default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US);
            Date strDate = null;
            try {
                strDate = sdf.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Once the time has passed it stays passed, so a holiday that has appeared remains in
            // the list on later loads.
            if (strDate != null && System.currentTimeMillis() >= strDate.getTime()) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Reads the outer class's static tile list directly, so count and contents change as soon as
     * prepareItems refills it; notifyDataSetChanged is still needed to redraw.
     */
    private static class ViewAdapter extends BaseAdapter {
        private LayoutInflater inflater;

        public ViewAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        public int getCount() {
            return mInformationItems.size();
        }

        public Object getItem(int position) {
            return mInformationItems.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses row views with a ViewHolder kept in the view tag, so findViewById runs only when
         * a new row is inflated.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            ThemeInformationItem item = mInformationItems.get(position);
            ViewHolder holder = null;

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

            // Every view in the holder is reset on each bind, since a reused row may still show
            // the previous tile's state.
            holder.tv.setText(item.mThemeCustomName);
            holder.iv.setImageBitmap(item.mThumbnailBmp);
            // Items built in this class never set mDelete, so the delete icon and mask stay hidden
            // here.
            if (item.mDelete) {
                holder.ivDeleteMask.setVisibility(View.VISIBLE);
                holder.ivDelete.setVisibility(View.VISIBLE);
            } else {
                holder.ivDeleteMask.setVisibility(View.GONE);
                holder.ivDelete.setVisibility(View.GONE);
            }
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
     * Pairs a holiday key with its thumbnail from assets; the key drives both the title lookup and
     * the preview extras.
     */
    private static class HolidayItem {
        private String name;
        private Bitmap thumb;

        HolidayItem(String holidayname, Bitmap bitmap) {
            this.name = holidayname;
            this.thumb = bitmap;
        }

        public String getHolidayName() {
            return name;
        }

        public Bitmap getThumb() {
            return thumb;
        }
    }
}
