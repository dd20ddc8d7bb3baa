/*
 * Hosts a tabbed pager with a theme tab and an optional holiday theme tab, creating each tab's
 * fragment from its tag. After the activity exists it builds both tab specs, always adds the theme
 * tab, and adds the holiday tab only when HolidayUtils allows it; onResume retries that addition
 * later. It registers itself with ThemesGridActivity and opens on the activity's last tab when the
 * holiday tab is present.
 */
package com.htc.dotmatrix.customtheme;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.htc.dotmatrix.CoverService;
import com.htc.dotmatrix.R;
import com.htc.dotmatrix.utils.HolidayUtils;
import com.htc.lib1.cc.view.viewpager.HtcPagerAdapter;
import com.htc.lib1.cc.view.viewpager.HtcPagerFragment;
import com.htc.lib1.cc.view.viewpager.HtcTabFragmentPagerAdapter;
import com.htc.lib1.cc.view.viewpager.HtcViewPager;
import com.htc.lib1.cc.widget.ActionBarText;

public class ThemeCarousel extends HtcPagerFragment {

	private static final String LOG_PREFIX = "[ThemeCarousel]";

	private TabAdapter mAdapter;
	private HtcViewPager mPager;
	private Activity mActivity;
	/**
	 * Kept so onResume can add the holiday tab later if it was not eligible at setup.
	 */
	HtcTabFragmentPagerAdapter.TabSpec mTabSpecHolidayTheme;
	
	public static final String TAB_THEME = "TAB_THEME";
	public  static final String TAB_HOLIDAY_THEME = "TAB_HOLIDAY_THEME";
	
	/**
	 * Guards against adding the holiday tab twice, once from addThemeTabs and again from onResume.
	 */
	private boolean isAddHolidayTheme = false; 

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mActivity = getActivity();
		mAdapter = (TabAdapter) getAdapter();
		mPager = getPager();
		// Nothing is set up if the activity, pager or adapter is missing; later calls then see
		// null fields.
		if (mActivity == null || mPager == null || mAdapter == null) {
			return;
		}
		addThemeTabs();
		((ThemesGridActivity) mActivity).setCarouselTab(this);
		String lastTab = ((ThemesGridActivity) mActivity).getLastTab();
		// Without the holiday tab the last tab's tag may have no page, so the pager opens on the
		// theme tab.
		if (isAddHolidayTheme)
			mPager.setCurrentItem(mAdapter.getPagePosition(lastTab));
		else
			mPager.setCurrentItem(mAdapter.getPagePosition(TAB_THEME));
		mAdapter.setCurrentTabTag(lastTab);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Adds the holiday tab at most once, when it was skipped at setup but is now eligible and
		// its spec exists.
		if (isAddHolidayTheme == false && mAdapter != null
				&& mTabSpecHolidayTheme != null
				&& HolidayUtils.isShowHolidayThemeTab()) {
			mAdapter.addTab(TAB_HOLIDAY_THEME, mTabSpecHolidayTheme);
			isAddHolidayTheme = true;
		}
	}

	/**
	 * Both specs are built up front and marked non-removable; only adding the holiday tab is
	 * conditional.
	 */
	private void addThemeTabs() {
		Resources resources = mActivity.getResources();
		HtcTabFragmentPagerAdapter.TabSpec TabSpecTheme = new HtcTabFragmentPagerAdapter.TabSpec(resources.getString(R.string.tab_theme));
        TabSpecTheme.setBackground(resources.getDrawable(R.drawable.common_app_bkg));
        TabSpecTheme.setRemovable(false);
        
        mTabSpecHolidayTheme = new HtcTabFragmentPagerAdapter.TabSpec(resources.getString(R.string.tab_holiday_theme));
        mTabSpecHolidayTheme.setBackground(resources.getDrawable(R.drawable.common_app_bkg));
        mTabSpecHolidayTheme.setRemovable(false);
        if (mAdapter != null) {
            mAdapter.addTab(TAB_THEME, TabSpecTheme);
            if (HolidayUtils.isShowHolidayThemeTab()){
            	mAdapter.addTab(TAB_HOLIDAY_THEME, mTabSpecHolidayTheme);
            	isAddHolidayTheme = true;
            }
        }
	}

	/**
	 * Reads the tag of the page actually showing, unlike TabAdapter.getCurrentTabTag, which
	 * returns whatever tag was last stored.
	 */
	public String getCurrentTabTag() {
		if (mAdapter != null && mPager != null) {
			return mAdapter.getPageTag(mPager.getCurrentItem());
		}
		return null;
	}

	public TabAdapter getTabAdapter() {
		return mAdapter;
	}

	@Override
	protected HtcPagerAdapter onCreateAdapter(Context context) {
		return new TabAdapter(this);
	}

	public class TabAdapter extends HtcTabFragmentPagerAdapter {

		private String currentTab;

		public TabAdapter(Fragment host) {
			super(host);
		}

		public String getCurrentTabTag() {
			return currentTab;
		}

		public void setCurrentTabTag(String tag) {
			currentTab = tag;
		}

		/**
		 * Builds a new fragment for each known tag; an unknown or null tag yields null.
		 */
		@Override
		public Fragment getItem(String tag) {
			if (tag != null) {
				if (tag.equals(TAB_THEME)) {
					return new TabTheme();
				} else if (tag.equals(TAB_HOLIDAY_THEME)) {

					return new TabHolidayTheme();
				}

			}
			return null;
		}

		/**
		 * Both tabs set the same action bar title.
		 */
		@Override
		public void onTabChanged(String previousTag, String currentTag) {
			if (CoverService.LOG_DEBUG)
				Log.v("DotMatrix" + LOG_PREFIX, "onTabChanged");
			ActionBarText actionbarText = null;
			if (mActivity != null) {
				actionbarText = ((ThemesGridActivity) mActivity).getActionBarText();
			}
			if (currentTag.equals(TAB_THEME)) {

				if (actionbarText != null)
					actionbarText.setPrimaryText(R.string.setting_change_theme);
			} else if (currentTag.equals(TAB_HOLIDAY_THEME)) {

				if (actionbarText != null)
					actionbarText.setPrimaryText(R.string.setting_change_theme);
			}
		}
	}

}
