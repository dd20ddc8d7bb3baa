/*
 * Shows a themed list of notification sources for the dot matrix display, each row holding an
 * icon, a label and a checkbox bound to an on/off setting kept through ThemeUtil. onCreate applies
 * the theme, sets up the action bar and attaches ViewAdapter to the list. onResume rebuilds
 * mInformationItems from the installed packages and refreshes the list, so apps added or removed
 * while the screen was away appear on return. Built-in categories are keyed by number and other
 * apps by package name, and setDefaultCheckBox reads with the same key choice that the click
 * listener uses to write.
 */
package com.htc.dotmatrix.ui;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import com.htc.dotmatrix.R;
import com.htc.dotmatrix.utils.DotMatrixUtil;
import com.htc.dotmatrix.utils.ThemeUtil;
import com.htc.lib1.cc.widget.ActionBarContainer;
import com.htc.lib1.cc.widget.ActionBarExt;
import com.htc.lib1.cc.widget.ActionBarText;
import com.htc.lib1.cc.widget.HtcCheckBox;
import com.htc.lib1.cc.widget.HtcListItem;
import com.htc.lib1.cc.widget.HtcListItem1LineCenteredText;
import com.htc.lib1.cc.widget.HtcListItemColorIcon;
import com.htc.lib1.cc.widget.HtcListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NotificationSettingsActivity extends Activity {
    private static final String LOG_PREFIX = "[NotificationSettingsActivity] ";
    private PackageManager mPackageManager;
    /**
     * Rows of the list, rebuilt in every onResume; the adapter and the click listener index it by
     * position.
     */
    private ArrayList<InformationItem> mInformationItems = null;
    private ListAdapter mAdapter;
    private HtcListView mList;
    private ActionBarExt mLocalActionBar;
    /**
     * Theme-wrapped context used to create every row widget and for ThemeUtil reads and writes.
     */
    private Context mAppContext;
    /**
     * Captured once in onCreate and passed with mHtcThemeID to checkSkinChange on each resume.
     */
    private boolean mHtcFontScale;
    private int mHtcThemeID;

    /**
     * Puts a custom container in the action bar whose back-up control calls onBackPressed and
     * whose centre shows the notification title. If no container is returned, the bar is left as
     * it is.
     */
    void initActionBar() {
        mLocalActionBar = new ActionBarExt(this, getActionBar());
        ActionBarContainer customContainer = null;
        if(mLocalActionBar != null) {
            customContainer = mLocalActionBar.getCustomContainer();
        }
        if(customContainer != null) {
            customContainer.setBackUpEnabled(true);
            customContainer
            .setBackUpOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    onBackPressed();
                }
            });

            ActionBarText actionBarText = new ActionBarText(this);
            actionBarText.setPrimaryText(R.string.title_notification);
            customContainer.addCenterView(actionBarText);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d("DotMatrix", LOG_PREFIX + "onCreate()...");
        mHtcFontScale = DotMatrixUtil.initHtcFontScale(this);
        mHtcThemeID = DotMatrixUtil.getHtcThemeID(this);
        // The theme is set before super.onCreate and setContentView so the window and inflated
        // views pick it up.
        setTheme(mHtcThemeID);
        super.onCreate(savedInstanceState);

        mAppContext = new ContextThemeWrapper(this, mHtcThemeID);
        mPackageManager = mAppContext.getPackageManager();

        // Window features must be requested before setContentView adds content, which is why this
        // comes before the layout call.
        if(getWindow() != null)
            getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        initActionBar();
        setContentView(R.layout.settings_notification_listview);

        // The list starts empty here and is filled by updateListItem in onResume, which follows
        // onCreate.
        if(mInformationItems == null){
            mInformationItems = new ArrayList<InformationItem>();
        }
        if (mAdapter == null) {
            mAdapter = new ViewAdapter();
        }

        mList = (HtcListView) findViewById(R.id.notification_listview);
        if(mList != null){
            mList.setAdapter(mAdapter);
            mList.setOnItemClickListener(mOnClickListener);
        }else{
            Log.d("DotMatrix", LOG_PREFIX + "mList is null");
        }
    }

    @Override
    protected void onResume() {
        Log.d("DotMatrix", LOG_PREFIX + "onResume()...");
        super.onResume();
        updateListItem();
        // The list was changed in place, so the adapter must be told to redraw its rows.
        if(mAdapter != null) ((ViewAdapter)mAdapter).notifyDataSetChanged();
        DotMatrixUtil.checkSkinChange(this, mHtcFontScale, mHtcThemeID);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAdapter != null) {
            mAdapter = null;
        }
    }
    /**
     * Sets the initial check state from the stored setting. The four built-in labels use keys 22
     * to 25, and any other row is looked up by package name; a null argument makes it return
     * without change.
     */
    private void setDefaultCheckBox(InformationItem item, HtcCheckBox cbox){
        boolean isChecked = false;
        if(null == item || null == cbox) return;
        if(item.mItemNameRes == R.string.notification_phone){
            isChecked = ThemeUtil.getNotifications(mAppContext, 22);
            cbox.setChecked(isChecked);
        }else if(item.mItemNameRes == R.string.notification_voice_mail){
            isChecked = ThemeUtil.getNotifications(mAppContext, 23);
            cbox.setChecked(isChecked);
        }else if(item.mItemNameRes == R.string.notification_text_messages){
            isChecked = ThemeUtil.getNotifications(mAppContext, 24);
            cbox.setChecked(isChecked);
        }else if(item.mItemNameRes == R.string.notification_mails){
            isChecked = ThemeUtil.getNotifications(mAppContext, 25);
            cbox.setChecked(isChecked);
        }else{
            isChecked = ThemeUtil.getNotifications(mAppContext, item.mItemPackageName);
            cbox.setChecked(isChecked);
        }
    }
    /**
     * Builds built-in category rows first, then rows for apps accepted by
     * isPackageSupportDotMatrix. It returns without touching the list if the package manager or
     * list is null.
     */
    private void updateListItem(){
        if(mPackageManager == null || mInformationItems == null) {
            Log.w("DotMatrix", LOG_PREFIX + "updateListItem, null object!!");
            return;
        }
        mInformationItems.clear();
        // One pass detects the built-in apps: voice mail matches any package whose lowercased name
        // contains the prefix, while messages and mail need an exact name. The else-if chain sets
        // at most one flag per package.
        boolean voiceMail = false, messages = false, mail = false;
        List<PackageInfo> packageList = mPackageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS);
        for(PackageInfo packageInfo : packageList){
            if(packageInfo != null){
                if(packageInfo.packageName.toLowerCase().contains("com.htc.vvm")){
                    voiceMail = true;
                }else
                if(TextUtils.equals(packageInfo.packageName, "com.htc.sense.mms")){
                    messages = true;
                }else
                if(TextUtils.equals(packageInfo.packageName, "com.htc.android.mail")){
                    mail = true;
                }
            }
        }
        // On HEP and ODM ROMs the phone, text-message and mail rows are always added, and voice
        // mail only when found. On other ROMs there is no phone row, and each category appears
        // only if its app was found; with only the mail app installed, the result is a single mail
        // row.
        if (DotMatrixUtil.getRomType(NotificationSettingsActivity.this)
                == DotMatrixUtil.RomType.HEP
                || DotMatrixUtil.getRomType(NotificationSettingsActivity.this)
                == DotMatrixUtil.RomType.ODM) {
            mInformationItems.add(new InformationItem(R.string.notification_phone, true));
            if(voiceMail) mInformationItems.add(new InformationItem(R.string.notification_voice_mail, true));
            mInformationItems.add(new InformationItem(R.string.notification_text_messages, true));
            mInformationItems.add(new InformationItem(R.string.notification_mails, true));
        } else {
            if(voiceMail) mInformationItems.add(new InformationItem(R.string.notification_voice_mail, true));
            if(messages) mInformationItems.add(new InformationItem(R.string.notification_text_messages, true));
            if(mail) mInformationItems.add(new InformationItem(R.string.notification_mails, true));
        }


        if(mPackageManager != null){
            ArrayList<InformationItem> thirdPtyNotification = new ArrayList<NotificationSettingsActivity.InformationItem>();
            // A package whose application info cannot be found is skipped, and the remaining
            // packages are still listed.
            for(PackageInfo packageInfo : packageList){
                if(DotMatrixUtil.isPackageSupportDotMatrix(packageInfo)){
                    try {
                        String apName = mPackageManager.getApplicationLabel(
                                mPackageManager.getApplicationInfo(packageInfo.packageName, PackageManager.GET_META_DATA)).toString();
                        thirdPtyNotification.add(new InformationItem(apName, packageInfo.packageName, true));
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }

                }
            }
            // Case-insensitive label order, so "beta" sorts before "Gamma"; a null entry compares
            // as equal.
            Collections.sort(thirdPtyNotification, new Comparator<InformationItem>() {
                @Override
                public int compare(InformationItem lhs, InformationItem rhs) {
                    if(lhs == null || rhs == null) return 0;
                    return lhs.mItemName.compareToIgnoreCase(rhs.mItemName);
                }
            });
            // Appended after the built-in rows, so those always come first.
            mInformationItems.addAll(thirdPtyNotification);
        }
    }

    // -----------------------------
    // Data structure
    // -----------------------------
    class InformationItem{
        /**
         * Built-in rows are made from a string resource and keep mItemName empty, while app rows
         * carry a label and package name and keep mItemNameRes at -1.
         */
        public String mItemName = "";
        public String mItemPackageName = "";
        public int mItemNameRes = -1;
        /**
         * Controls whether getView adds a checkbox; every item built by updateListItem passes
         * true.
         */
        public boolean mCheckbox = false;
        public InformationItem(int ItemNameRes, boolean CheckBox){
            mItemNameRes = ItemNameRes;
            mCheckbox = CheckBox;
        }
        public InformationItem(String ItemName, String PackageName, boolean CheckBox){
            mItemName = ItemName;
            mItemPackageName = PackageName;
            mCheckbox = CheckBox;
        }
    }
    // -----------------------------
    // OnClickListener
    // -----------------------------
    private AdapterView.OnItemClickListener mOnClickListener = new AdapterView.OnItemClickListener(){
        // Toggles the row's checkbox and saves its new state under the same key choice as
        // setDefaultCheckBox. The checkbox is child 2 because getView adds the icon, text and
        // checkbox in that order. If no such checkbox is found, isChecked stays false and false is
        // saved.
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if(position < mInformationItems.size()){
                InformationItem item = mInformationItems.get(position);
                boolean isChecked = false;
                if(view != null && view instanceof HtcListItem){
                    HtcListItem it = (HtcListItem)view;
                    View checkbox = it.getChildAt(2);
                    if(checkbox != null && checkbox instanceof HtcCheckBox){
                        HtcCheckBox htcCheckBox = (HtcCheckBox) checkbox;
                        htcCheckBox.toggle();
                        isChecked = htcCheckBox.isChecked();
                    }
                }
                if(item.mItemNameRes == R.string.notification_phone){
                    ThemeUtil.setNotifications(mAppContext, 22, isChecked);
                }else if(item.mItemNameRes == R.string.notification_voice_mail){
                    ThemeUtil.setNotifications(mAppContext, 23, isChecked);
                }else if(item.mItemNameRes == R.string.notification_text_messages){
                    ThemeUtil.setNotifications(mAppContext, 24, isChecked);
                }else if(item.mItemNameRes == R.string.notification_mails){
                    ThemeUtil.setNotifications(mAppContext, 25, isChecked);
                }else{
                    ThemeUtil.setNotifications(mAppContext, item.mItemPackageName, isChecked);
                }
            }else{
                Log.d("DotMatrix", LOG_PREFIX + "invalid position value: "+ position);
            }
        }
    };
    // -----------------------------
    // Adapter
    // -----------------------------
    protected final class ViewAdapter extends BaseAdapter {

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
         * Builds a new row on each call without using convertView, adding children in the fixed
         * order that onItemClick relies on.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            InformationItem item = mInformationItems.get(position);
            // Create list item
            HtcListItem list_item = new HtcListItem(mAppContext);

            list_item.setFirstComponentAlign(true);
            // Added color icon
            HtcListItemColorIcon colorIcon = new HtcListItemColorIcon(mAppContext);
            // Built-in rows use bundled icons, while app rows load the installed app's icon; if
            // that package is gone, the icon stays unset but the row is still shown.
            int resid = item.mItemNameRes;
            if(resid == R.string.notification_phone){
                colorIcon.setColorIconImageResource(R.drawable.icon_launcher_phone);
            }else if(resid == R.string.notification_voice_mail){
                colorIcon.setColorIconImageResource(R.drawable.icon_launcher_voice_message);
            }else if(resid == R.string.notification_text_messages){
                colorIcon.setColorIconImageResource(R.drawable.icon_launcher_messages);
            }else if(resid == R.string.notification_mails){
                colorIcon.setColorIconImageResource(R.drawable.icon_launcher_mail);
            }else if (mPackageManager != null) {
                try {
                    Drawable icon = mPackageManager.getApplicationIcon(item.mItemPackageName);
                    colorIcon.setColorIconImageDrawable(icon);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
            list_item.addView(colorIcon);

            // Added text
            HtcListItem1LineCenteredText one_line_text = new HtcListItem1LineCenteredText(mAppContext);
            // Built-in rows have an empty label and show their string resource instead.
            if(TextUtils.isEmpty(item.mItemName)){
                one_line_text.setText(item.mItemNameRes);
            }else{
                one_line_text.setText(item.mItemName);
            }
            list_item.addView(one_line_text);

            // Added checkbox
            if(item.mCheckbox){
                HtcCheckBox cbox = new HtcCheckBox(mAppContext);
                // The checkbox takes neither focus nor clicks, so a tap goes to the list row and
                // reaches onItemClick, which toggles it.
                cbox.setFocusable(false);
                cbox.setClickable(false);
                setDefaultCheckBox(item, cbox);
                list_item.addView(cbox);
                list_item.setLastComponentAlign(true);
            }

            return list_item;
        }
    }

}
