/*
 * Shows the DotView settings screen as a list of rows and stores each choice, mostly through
 * ThemeUtil preferences, with the timeout kept in its own SharedPreferences file. onCreate builds
 * the InformationItem model once, choosing rows by cover type, ROM type and feature flags.
 * ViewAdapter turns each item into a fresh HtcListItem and records some row views in fields. The
 * click listener then toggles checkboxes, stores flags, sends broadcasts and enables or disables
 * other rows through those recorded views. Two dialogs, one for the timeout and one for the
 * region-3 call-history reminder, write their results back into the same fields and preferences.
 */
package com.htc.dotmatrix.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import com.htc.dotmatrix.CoverService;
import com.htc.dotmatrix.R;
import com.htc.dotmatrix.utils.DotMatrixUtil;
import com.htc.dotmatrix.utils.HolidayUtils;
import com.htc.dotmatrix.utils.ThemeUtil;
import com.htc.lib1.cc.widget.ActionBarContainer;
import com.htc.lib1.cc.widget.ActionBarExt;
import com.htc.lib1.cc.widget.ActionBarText;
import com.htc.lib1.cc.widget.HtcAlertDialog;
import com.htc.lib1.cc.widget.HtcCheckBox;
import com.htc.lib1.cc.widget.HtcEmptyView;
import com.htc.lib1.cc.widget.HtcListItem;
import com.htc.lib1.cc.widget.HtcListItem1LineCenteredText;
import com.htc.lib1.cc.widget.HtcListItem2LineText;
import com.htc.lib1.cc.widget.HtcListView;

import java.util.ArrayList;

public class DotViewSettingActivity extends Activity{
    private static final String TAG = "DotViewSettingActivity";

    /**
     * Name of the SharedPreferences file holding the timeout choice; both readers here open it in
     * multi-process mode.
     */
    public static final String SP_DOTVIEW_SETTING = "DotViewSettings";
    /**
     * Key of the stored timeout value, 0 when never set. Under HEP it indexes
     * R.array.timeout_values directly; elsewhere the dialog only ever writes 1 or 2.
     */
    public static final String SP_TIMEOUT = "timeout_value";

    private ActionBarExt mLocalActionBar;

    /**
     * This class represents each preference item in the settings list.
     */
    class InformationItem {
        /**
         * When non-null, getView shows this text instead of mItemDescriptionRes; the timeout
         * dialog rewrites it so a rebuilt row shows the new choice.
         */
        public String mItemDescriptionString = null;
        public int mItemNameRes;
        public int mItemDescriptionRes;
        /**
         * True selects the one-line centered layout; false selects the two-line layout with a
         * secondary text.
         */
        public boolean mSingleline = false;
        /**
         * Adds a non-focusable, non-clickable checkbox as the row's second child, which the click
         * listener finds with getChildAt(1).
         */
        public boolean mHasCheckbox = false;
        // The intent use to launch other activity
        public Intent mIntent;

        /**
         * One-line row without a checkbox, as used for the change-theme entry.
         */
        public InformationItem(final int itemNameRes, final Intent intent) {
            mItemNameRes = itemNameRes;
            mSingleline = true;
            mIntent = intent;
        }

        /**
         * One-line row that may carry a checkbox; used for the turn-on switch.
         */
        public InformationItem(final int itemNameRes, final Intent intent, final boolean checkbox) {
            mItemNameRes = itemNameRes;
            mSingleline = true;
            mIntent = intent;
            mHasCheckbox = checkbox;
        }

        /**
         * Two-line row whose secondary text comes from a string resource.
         */
        public InformationItem(final int itemNameRes, final int itemDescriptionRes, final Intent intent, final boolean checkbox) {
            mItemNameRes = itemNameRes;
            mItemDescriptionRes = itemDescriptionRes;
            mSingleline = false;
            mIntent = intent;
            mHasCheckbox = checkbox;
        }

        /**
         * Two-line row with a literal secondary text, used for the timeout entry whose summary
         * changes at runtime; it never has a checkbox.
         */
        public InformationItem(final int itemNameRes, final String itemDescriptionStr, final Intent intent) {
            mItemNameRes = itemNameRes;
            mItemDescriptionString = itemDescriptionStr;
            mSingleline = false;
            mIntent = intent;
        }
    }

    /**
     * Builds the custom action bar with the settings title. When the activity was started with
     * ACTION_MAIN no back button is shown; any other action, including a null intent or null
     * action, enables it and routes it to onBackPressed.
     */
    void initActionBar() {
        Intent i = getIntent();
        String action = null;
        if(i != null) {
            action = i.getAction();
        }
        mLocalActionBar = new ActionBarExt(this, getActionBar());

        ActionBarContainer customContainer = null;
        if ( null != mLocalActionBar ) {
            customContainer = mLocalActionBar.getCustomContainer();
        }

        if(null != customContainer) {
            // Show the back button unless launched as the main entry.
            if (!Intent.ACTION_MAIN.equals(action)) {
                customContainer.setBackUpEnabled(true);
                customContainer.setBackUpOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        onBackPressed();
                    }
                });
            }

            ActionBarText actionBarText = new ActionBarText(DotViewSettingActivity.this);
            actionBarText.setPrimaryText(R.string.setting_title);
            customContainer.addCenterView(actionBarText);
        }
    }

    /**
     * Row model in display order; the adapter and the click listener both index it by position, so
     * rows are only ever appended (onResume does so) and then notifyDataSetChanged is called.
     */
    private ArrayList<InformationItem> mInformationItems = null;
    private HtcListView mList;
    private ListAdapter mAdapter;
    /**
     * Secondary text of the timeout row captured by getView, so the dialog can update the visible
     * summary without rebuilding the list.
     */
    private HtcListItem2LineText mTimeoutViewText = null;
    private HtcAlertDialog mAlertDialog = null;

    /**
     * Listener for clicking on the item of listview to launch specified activity
     */
    private AdapterView.OnItemClickListener mOnClickListener = new AdapterView.OnItemClickListener() {
        // Dispatches on the clicked item's name resource rather than its position, because the row
        // order varies with cover type, ROM and feature flags. Checkbox rows reach their box as
        // child 1 of the HtcListItem, which holds because getView adds the text view first and the
        // checkbox second.
        @Override public void onItemClick(AdapterView<?> parent, View view,
                int position, long id) {
           // A position past the model is only logged.
           if(position < mInformationItems.size()) {
               final InformationItem item = mInformationItems.get(position);
               // Don't launch the intent to show the time-out setting dialog.
               if(item.mItemNameRes == R.string.setting_timeout){
                   showTimeOutSettingDialog();
               }else if(item.mItemNameRes == R.string.turn_on_dotview) {
                   if((view != null) && (view instanceof HtcListItem)) {
                       final HtcListItem htcListItem = (HtcListItem)view;
                       // find check box child view
                       View childView = htcListItem.getChildAt(1);
                       if((childView != null) && (childView instanceof HtcCheckBox)) {
                           HtcCheckBox checkBox = (HtcCheckBox)childView;
                           // The checkbox is not clickable itself, so this row click is the only
                           // way to flip it; the new state is stored and then pushed to the other
                           // rows.
                           checkBox.toggle();
                           mIsTurnOnDotView = checkBox.isChecked();
                           ThemeUtil.setFlagTurnOnDotViewToPref(mAppContext, mIsTurnOnDotView);
                           // The map holds every built row except this switch; the bypass row also
                           // needs call history, e.g. switch on with history off leaves bypass
                           // disabled while the other rows become enabled.
                           for(int idx=0; idx<mDisableDotViewListItem.size(); idx++) {
                               HtcListItem li = mDisableDotViewListItem.valueAt(idx);
                               if(li == mBypassSecurityListItem) {
                                   setViewEnabled(li, mIsTurnOnDotView&mIsCallHistoryChecked);
                               } else {
                                   setViewEnabled(li, mIsTurnOnDotView);
                               }
                           }
                           // Turning the switch off stops CoverService; turning it on does not
                           // start it here.
                           if(!mIsTurnOnDotView) {
                               stopService(new Intent(mAppContext, CoverService.class));
                           }
                       }
                   }
               } else if (item.mItemNameRes == R.string.notification_settings) {
                   launchNotificationSettingActivity();
               } else if (item.mItemNameRes == R.string.show_call_history_settings) {
                   if((view != null) && (view instanceof HtcListItem)) {
                       final HtcListItem htcListItem = (HtcListItem)view;
                       // find check box child view
                       View childView = htcListItem.getChildAt(1);
                       if((childView != null) && (childView instanceof HtcCheckBox)) {
                           HtcCheckBox showCallHistoryCheckBox = (HtcCheckBox)childView;
                           showCallHistoryCheckBox.toggle();
                           if (showCallHistoryCheckBox.isChecked()) {
                               // In region 3 the user is asked to confirm first.
                               if (mRegion == 3) {
                                   // Here the preference write and broadcast wait for the dialog's
                                   // Yes button, yet the lines below still enable the bypass row
                                   // and set the flag at once; the dialog's Cancel and No handlers
                                   // undo both.
                                   showRemindGetCallHistoryDlg();
                               } else {
                                   // Stores the flag and broadcasts the turn-on action so
                                   // components outside this screen can react.
                                   ThemeUtil.setFlagShowCallLog2Prf(mAppContext, true);
                                   sendBroadcast(new Intent("com.htc.action.notifyturnoncalllog"));
                               }
                               setViewEnabled(mBypassSecurityListItem, true);
                               mIsCallHistoryChecked = true;
                           } else {
                               // Unchecking stores the flag off, disables the bypass row and
                               // broadcasts the turn-off action; the bypass preference itself
                               // keeps its value.
                               ThemeUtil.setFlagShowCallLog2Prf(mAppContext, false);
                               setViewEnabled(mBypassSecurityListItem, false);
                               mIsCallHistoryChecked = false;
                               sendBroadcast(new Intent("com.htc.action.notifyturnoffcalllog"));
                           }
                       }
                   }
            } else if (item.mItemNameRes == R.string.bypass_phone_security) {
                // Clicks on the bypass row are ignored while call history is off, matching its
                // disabled look.
                if (!mIsCallHistoryChecked) {
                    return;
                }
                if((view != null) && (view instanceof HtcListItem)) {
                    final HtcListItem htcListItem = (HtcListItem) view;
                    // These two listitems should be sync.
                    setViewEnabled(htcListItem, true);
                    // find check box child view
                    View childView = htcListItem.getChildAt(1);
                    if((childView != null) && (childView instanceof HtcCheckBox)) {
                        HtcCheckBox checkBox = (HtcCheckBox)childView;
                        // Toggles and stores the bypass flag; onResume later re-reads that
                        // preference into mBypassSecurityCheckBox.
                        checkBox.toggle();
                        if (checkBox.isChecked()) {
                            ThemeUtil.setFlagBypassSecurity2Prf(mAppContext, true);
                        } else {
                            ThemeUtil.setFlagBypassSecurity2Prf(mAppContext, false);
                        }
                    }
                }
            } else if(item.mItemNameRes == R.string.show_holiday_theme_auto_setting) {
                if((view != null) && (view instanceof HtcListItem)) {
                    final HtcListItem htcListItem = (HtcListItem)view;
                    // find check box child view
                    View childView = htcListItem.getChildAt(1);
                    if((childView != null) && (childView instanceof HtcCheckBox)) {
                        HtcCheckBox checkBox = (HtcCheckBox)childView;
                        // Same toggle-and-store pattern for the automatic holiday theme flag.
                        checkBox.toggle();
                        if (checkBox.isChecked()) {
                            ThemeUtil.setFlagShowHolidayThemeAutoToPref(mAppContext, true);
                        } else {
                            ThemeUtil.setFlagShowHolidayThemeAutoToPref(mAppContext, false);
                        }
                    }
                }
            } else {
                   // Of the rows onCreate builds, only the change-theme row reaches this branch
                   // and starts its com.htc.dotmatrix.VIEW_THEMES action.
                   startActivity(item.mIntent);
               }
            } else {
                Log.d(TAG, "invalid position value: " + position);
            }
        }
    };

    /**
     * Whether the holiday row exists, so onResume appends it at most once when the holiday tab
     * becomes available after onCreate.
     */
    private boolean doesHolidayStart = false;
    /**
     * Set from the ACC region flag in onCreate, default 0; the value 3 makes enabling call history
     * ask for confirmation first.
     */
    private int mRegion = 0; // region value
    /**
     * Themed wrapper over this activity, used to build every row view and to reach the ThemeUtil
     * preferences.
     */
    private Context mAppContext;

    /**
     * In-memory copies of the call-history and turn-on preferences. getView reloads both from
     * preferences every time it builds a row, so a value set only in memory lasts until the next
     * row is built.
     */
    private boolean mIsCallHistoryChecked = true;
    private boolean mIsTurnOnDotView = true;
    /**
     * Font scale and theme id captured at creation and passed to DotMatrixUtil.checkSkinChange on
     * every resume.
     */
    private boolean mHtcFontScale;
    private int mHtcThemeID;


    /**
     * Row views keyed by item name resource, filled by getView for every row except the turn-on
     * switch. A key keeps only the latest view built for it, and the switch walks this map to
     * enable or disable them together.
     */
    private SparseArray<HtcListItem> mDisableDotViewListItem = new SparseArray<HtcListItem>();
    /**
     * Views captured by getView so the click listener, onResume and the reminder dialog can reach
     * rows other than the clicked one; they stay null until the matching row is built.
     */
    private HtcListItem mBypassSecurityListItem = null;
    private HtcCheckBox mBypassSecurityCheckBox = null;
    private HtcCheckBox mShowCallHistoryCheckBox = null;

    /**
     * Opens the notification settings screen with an explicit intent rather than the row's
     * com.htc.dotmatrix.NOTIFICATION action.
     */
    void launchNotificationSettingActivity() {
        Intent intent = new Intent(this, NotificationSettingsActivity.class);
        startActivity(intent);
    }

    /** Called when the activity is first created. */
    @Override protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate()...");
        mHtcFontScale = DotMatrixUtil.initHtcFontScale(this);
        mHtcThemeID = DotMatrixUtil.getHtcThemeID(this);
        // The theme is applied before super.onCreate so the window and its views are created with
        // it.
        setTheme(mHtcThemeID);
        super.onCreate(savedInstanceState);
        mAppContext = new ContextThemeWrapper(this, mHtcThemeID);
        mRegion = DotMatrixUtil.getIntegerACCFlag("System", "region", 0) ; // region value

        // The action bar feature is requested before initActionBar wraps getActionBar() and before
        // setContentView.
        if(getWindow() != null) getWindow().requestFeature(Window.FEATURE_ACTION_BAR);

        initActionBar();
        setContentView(R.layout.settings_listview);

        // If the statement is run here, the onResume() won't call the statement.
        if(mInformationItems == null) {
            // The model is built only once per instance; with a flip-case cover it stays empty and
            // the list shows its empty view.
            mInformationItems = new ArrayList<InformationItem>();
            if(DotMatrixUtil.getCoverTypeFlagByACC() != DotMatrixUtil.COVER_TYPE_FLIPCASE) {
                Intent intent = new Intent("com.htc.dotmatrix.VIEW_THEMES");
                mInformationItems.add(new InformationItem(R.string.setting_change_theme, intent));

                // Stored timeout value, 0 when never written.
                int index = this.getSharedPreferences(SP_DOTVIEW_SETTING, MODE_MULTI_PROCESS).getInt(SP_TIMEOUT, 0);

                // Outside HEP the stored value is mapped onto timeout_values: 0 and 1 become 1,
                // anything else 2; e.g. a stored 2 selects sa[2]. Under HEP the stored value is
                // the index as is.
                if(DotMatrixUtil.getRomType(this)!=DotMatrixUtil.RomType.HEP){
                    if(0 == index){
                        index = 1;
                    }else if(1 == index){
                        index = 1;
                    } else {
                        index = 2;
                    }
                }

                String[] sa = getResources().getStringArray(
                        R.array.timeout_values);
                String desc = sa[index];

                // Only HEP gets a timeout row; its description is passed as a literal string so
                // the dialog can replace it later.
                if (DotMatrixUtil.getRomType(this) == DotMatrixUtil.RomType.HEP) {
                    // Add timeout item
                    mInformationItems.add(new InformationItem(
                            R.string.setting_timeout, desc, null));
                }

                // Add the turn-on item and the entry point to launch notification settings activity
                mInformationItems.add(new InformationItem(R.string.turn_on_dotview, intent, true));
                // The turn-on row above was given the VIEW_THEMES intent, which is never started
                // because the click listener handles that row by name.
                intent = new Intent("com.htc.dotmatrix.NOTIFICATION");
                mInformationItems.add(new InformationItem(R.string.notification_settings,
                        R.string.description_notification_settings, intent, false));

                // The call-history and bypass rows are added together, so the bypass row exists
                // only when the call-history row does.
                if (DotMatrixUtil.isSupportLastCallUI()) {
                    intent = new Intent("com.htc.dotmatrix.CALLHISTORY");
                    mInformationItems.add(new InformationItem(R.string.show_call_history_settings,
                            R.string.description_show_call_history_settings, intent, true));
                    intent = new Intent("com.htc.dotmatrix.SECURITY");
                    mInformationItems.add(new InformationItem(R.string.bypass_phone_security,
                            R.string.description_bypass_phone_security, intent, true));
                }

                // The holiday row takes whatever intent was last assigned, which is never started
                // since the row is handled by name; setting doesHolidayStart keeps onResume from
                // adding a second copy.
                if(HolidayUtils.isShowHolidayThemeTab()) {
                    mInformationItems.add(new InformationItem(R.string.show_holiday_theme_auto_setting,
                            R.string.description_show_holiday_theme_auto_setting, intent, true));
                    doesHolidayStart = true;
                }
            }
        }

        // Have a ViewAdapter that picks an i.d. and
        // view from the information items array to display.
        if(mAdapter == null) {
            // The adapter reads mInformationItems on each call, so later appends show up after
            // notifyDataSetChanged.
            mAdapter = new ViewAdapter();
        }
        // Initialize the HtcListView.
        mList = (HtcListView) findViewById(R.id.listview);
        // Attach adapter and listener
        if(mList != null) {
            HtcEmptyView emptyView = (HtcEmptyView) findViewById(R.id.setting_empty_view);
            if (emptyView != null) {
                mList.setEmptyView(emptyView);
            }
            mList.setAdapter(mAdapter);
            mList.setOnItemClickListener(mOnClickListener);
        } else {
            Log.d(TAG, "mList is null");
        }
        // On first launch the preloaded theme "theme_preload_001" is marked current and
        // preselected, and the launch is then recorded through setDotViewHasLaunched.
        if (ThemeUtil.is1stTimeLaunchDotView(this)) {
            Log.d("DotMatrix", "is1stTimeLaunchDotView=true");
            ThemeUtil.markCurrentTheme(this, "theme_preload_001");
            ThemeUtil.setPreSelectedThemeData(this, "theme_preload_001");
            ThemeUtil.setDotViewHasLaunched(this);
        }
    }

    /**
     * ViewAdapter aims to make each single information item by assigning particular
     * string.
     */
    protected final class ViewAdapter extends BaseAdapter {
        public int getCount() {
            return mInformationItems.size();
        }

        public Object getItem(int position) {
            return mInformationItems.get(position);
        }

        /**
         * The position doubles as the id.
         */
        public long getItemId(int position) {
            return position;
        }

        /**
         * Builds a fresh row on every call and ignores convertView, so the captured fields and the
         * map always point at the most recently built rows. It first reloads the turn-on and
         * call-history flags from preferences; they decide checkbox states and enabled states
         * below.
         */
        public View getView(final int position, View convertView, ViewGroup parent) {
            InformationItem item = mInformationItems.get(position);

            final HtcListItem list_item = new HtcListItem(mAppContext);

            mIsCallHistoryChecked = ThemeUtil.isShowCallLogChecked(mAppContext);
            mIsTurnOnDotView = ThemeUtil.isTurnOnDotView(mAppContext);
            if (item.mSingleline) {
                HtcListItem1LineCenteredText one_line_text = new HtcListItem1LineCenteredText(
                        mAppContext);

                one_line_text.setText(item.mItemNameRes);
                list_item.addView(one_line_text);

                if (item.mHasCheckbox) {
                    HtcCheckBox checkBox = new HtcCheckBox(mAppContext);
                    checkBox.setFocusable(false);
                    checkBox.setClickable(false);
                    // Among one-line checkbox rows only the turn-on switch gets an initial state;
                    // any other starts unchecked.
                    if(item.mItemNameRes == R.string.turn_on_dotview) {
                        checkBox.setChecked(mIsTurnOnDotView);
                    }
                    list_item.addView(checkBox);
                    list_item.setLastComponentAlign(true);
                }
            } else {
                HtcListItem2LineText two_line_text = new HtcListItem2LineText(mAppContext);
                two_line_text.setPrimaryText(item.mItemNameRes);

                // A literal description takes precedence over the resource id; both are shown
                // without a one-line limit.
                if (item.mItemDescriptionString != null) {
                    two_line_text.setSecondaryText(item.mItemDescriptionString);
                    two_line_text.setSecondaryTextSingleLine(false);
                } else {
                    two_line_text.setSecondaryText(item.mItemDescriptionRes);
                    two_line_text.setSecondaryTextSingleLine(false);
                }

                list_item.addView(two_line_text);

                if (item.mHasCheckbox) {
                    HtcCheckBox cbox = new HtcCheckBox(mAppContext);
                    cbox.setFocusable(false);
                    cbox.setClickable(false);
                    if(item.mItemNameRes == R.string.show_call_history_settings) {
                        cbox.setChecked(mIsCallHistoryChecked);
                        // Captured so the reminder dialog can uncheck this box when the user
                        // declines.
                        mShowCallHistoryCheckBox = cbox;
                    } else if (item.mItemNameRes == R.string.bypass_phone_security) {
                        // These two listitems should be sync.
                        mBypassSecurityListItem = list_item;
                        // Captured so the call-history click and the reminder dialog can enable or
                        // disable this row, and onResume can refresh the box.
                        mBypassSecurityCheckBox = cbox;
                        boolean bypassChecked = ThemeUtil.isBypassSecurityChecked(mAppContext);
                        cbox.setChecked(bypassChecked);
                        // While Show Last Calls checkbox is unchecked, the whole bypassSecurity listitem has to disable.
                        setViewEnabled(mBypassSecurityListItem, mIsCallHistoryChecked);
                        // The checkbox itself is disabled too, not only its row.
                        setViewEnabled(mBypassSecurityCheckBox, mIsCallHistoryChecked);
                    } else if(item.mItemNameRes == R.string.show_holiday_theme_auto_setting) {
                        boolean check = ThemeUtil.isShowHolidayThemeAuto(mAppContext);
                        cbox.setChecked(check);
                    }
                    list_item.addView(cbox);
                    list_item.setLastComponentAlign(true);
                }

                if(item.mItemNameRes == R.string.setting_timeout) {
                    // Captured so the timeout dialog can change this row's summary directly.
                    mTimeoutViewText = two_line_text;
                }
            }

            // Every row except the turn-on switch follows the switch, and bypass also needs call
            // history; e.g. switch on and history off enables the notification row but disables
            // bypass.
            if(item.mItemNameRes != R.string.turn_on_dotview) {
                if(item.mItemNameRes == R.string.bypass_phone_security) {
                    setViewEnabled(list_item, mIsTurnOnDotView&mIsCallHistoryChecked);
                } else {
                    setViewEnabled(list_item, mIsTurnOnDotView);
                }
                // Registers the row so a later switch toggle can enable or disable it.
                mDisableDotViewListItem.put(item.mItemNameRes, list_item);
            }

            return list_item;
        }
    }

     @Override protected void onResume() {
         Log.d(TAG, "onResume()...");
         super.onResume();

         // Refreshes the bypass checkbox from preferences on each resume, covering changes made
         // while the screen was hidden.
         boolean checked = ThemeUtil.isBypassSecurityChecked(this);
         if (mBypassSecurityCheckBox != null) {
             mBypassSecurityCheckBox.setChecked(checked);
         }

         if(DotMatrixUtil.getCoverTypeFlagByACC() != DotMatrixUtil.COVER_TYPE_FLIPCASE) {
             // Add the holiday item if the holiday theme tab became visible after creation
             if(!doesHolidayStart && HolidayUtils.isShowHolidayThemeTab()) {
                 if((mInformationItems != null) && (mAdapter != null)) {
                     // The appended row has a null intent, which is never started because the
                     // listener handles this row by name.
                     mInformationItems.add(new InformationItem(R.string.show_holiday_theme_auto_setting,
                             R.string.description_show_holiday_theme_auto_setting, null, true));
                     ((ViewAdapter)mAdapter).notifyDataSetChanged();
                     doesHolidayStart = true;
                 }
             }
         }

         // Uses the font scale and theme id from onCreate, not freshly read values.
         DotMatrixUtil.checkSkinChange(this, mHtcFontScale, mHtcThemeID);
     }

     @Override protected void onDestroy() {
         super.onDestroy();
         // Drops the adapter reference; each new instance creates its own in onCreate.
         if(mAdapter != null) {
             mAdapter = null;
         }
     }

     public void setViewEnabled(View v, boolean enabled) {
         // Null views are ignored, which covers the bypass row before getView has built it or when
         // call-history rows are not shown.
         if (v != null) {
             v.setClickable(!enabled);
             v.setEnabled(enabled);
         }
     }

     /**
      * Popup the timeout settings dialog and save the new setting.
      * <P>This function is called while user clicks on the timeout item
      */
     void showTimeOutSettingDialog() {
         // Reads from the same multi-process preferences file as onCreate.
         final SharedPreferences sp = getSharedPreferences(SP_DOTVIEW_SETTING,
                 MODE_MULTI_PROCESS);

         int index = sp.getInt(SP_TIMEOUT, 0);

         // Outside HEP the stored value is mapped onto timeout_values_stockui, which is indexed
         // one lower: 0 and 1 become 0, anything else 1; e.g. a stored 2 preselects item 1.
         if (DotMatrixUtil.getRomType(this) != DotMatrixUtil.RomType.HEP) {
             if (0 == index) {
                 index = 0;
             } else if (1 == index) {
                 index = 0;
             } else {
                 index = 1;
             }
         }

         int nArraryID = R.array.timeout_values;
         if (DotMatrixUtil.getRomType(this) != DotMatrixUtil.RomType.HEP) {
             nArraryID = R.array.timeout_values_stockui;
         }

         // The dialog is cancelable, and backing out of it writes nothing.
         HtcAlertDialog dialog = new HtcAlertDialog.Builder(this)
                 .setTitle(R.string.setting_timeout)
                 .setCancelable(true)
                 .setSingleChoiceItems(
                 nArraryID,
                 index, new DialogInterface.OnClickListener() {
                     @Override
                     public void onClick(final DialogInterface dialog,
                             int which) {
                         dialog.dismiss();

                         // Maps the stock-UI choice back to the stored scale, 0 to 1 and 1 to 2,
                         // the inverse of the mapping above; under HEP the chosen position is
                         // stored unchanged.
                         if (DotMatrixUtil.getRomType(DotViewSettingActivity.this) != DotMatrixUtil.RomType.HEP) {
                             if (which == 0) {
                                 which = 1;
                             } else {
                                 which = 2;
                             }
                         }

                         SharedPreferences.Editor spEditor = sp.edit();
                         spEditor.putInt(SP_TIMEOUT, which);
                         // apply stores the value without waiting for the write to disk.
                         spEditor.apply();

                         // Update the summary of timeout item
                         String[] sa = mAppContext.getResources()
                                 .getStringArray(R.array.timeout_values);
                         // The summary always comes from timeout_values, since the stored value is
                         // on that array's scale for both ROM types.
                         String desc = sa[which];

                         // Null when the timeout row was never built, as on non-HEP ROMs where the
                         // row is not added.
                         if (mTimeoutViewText != null)
                             mTimeoutViewText.setSecondaryText(desc);

                         // The model is updated too, so a row rebuilt by getView shows the new
                         // summary rather than the one set in onCreate.
                         if (mInformationItems != null) {
                             for (InformationItem item : mInformationItems) {
                                 if ((item != null)
                                         && (item.mItemNameRes == R.string.setting_timeout)) {
                                     item.mItemDescriptionString = desc;
                                 }
                             }
                         }
                     }
                 }
                 ).create();

         dialog.show();
     }

     /**
      * show alert dialog to get call history
      */
     private void showRemindGetCallHistoryDlg() {
         // Shown only when call history is enabled in region 3, after the checkbox is already
         // checked and the bypass row enabled. Yes stores the flag and broadcasts; Cancel and No
         // uncheck the box, disable the bypass row and clear the flag without writing preferences.
         HtcAlertDialog dialog = new HtcAlertDialog.Builder(this)
                 .setTitle(R.string.app_name)
                 .setMessage(R.string.remind_get_call_history_content)
                 .setCancelable(true)
                 .setOnCancelListener(new DialogInterface.OnCancelListener() {
                     @Override
                     public void onCancel(DialogInterface dialog) {
                         // User cancels the dialog.
                         if(null!= dialog) {
                             dialog.dismiss();
                         }
                         if(null != mShowCallHistoryCheckBox) {
                             // Cancelling reverts the optimistic changes the click listener made
                             // before showing this dialog.
                             mShowCallHistoryCheckBox.setChecked(false);
                         }
                         setViewEnabled(mBypassSecurityListItem, false);
                         mIsCallHistoryChecked = false;
                     }
                 })
                 .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                     @Override
                     public void onClick(DialogInterface dialog, int which) {
                         // User clicks on Yes button.
                         if(null!= dialog) {
                             dialog.dismiss();
                         }
                         if(null != mShowCallHistoryCheckBox) {
                             // Yes leaves mIsCallHistoryChecked as the click listener set it and
                             // only now stores the preference.
                             mShowCallHistoryCheckBox.setChecked(true);
                         }
                         setViewEnabled(mBypassSecurityListItem, true);
                         ThemeUtil.setFlagShowCallLog2Prf(mAppContext, true);
                         // Same turn-on broadcast that the non-region-3 path sends right away.
                         sendBroadcast(new Intent("com.htc.action.notifyturnoncalllog"));
                     }
                 })
                 .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                     @Override
                     public void onClick(DialogInterface dialog, int which) {
                         // User clicks on No button.
                         if(null != mShowCallHistoryCheckBox) {
                             // No reverts the same state as cancel; the dialog dismisses itself
                             // through the negative button.
                             mShowCallHistoryCheckBox.setChecked(false);
                         }
                         setViewEnabled(mBypassSecurityListItem, false);
                         mIsCallHistoryChecked = false;
                     }
                 })
                 .create();

         dialog.show();
     }

}
