/*
 * Hosts a theme-picking screen. It builds a full-screen RelativeLayout as the fragment container,
 * adds a ThemeCarousel fragment into it when none exists yet, and shows an action bar with a
 * centered title and a back-up button. mThemeCarousel is set only through setCarouselTab, and
 * until then the tab-related methods fall back to defaults. When the carousel reports a tab tag,
 * that tag is written to the "stickyTab" preference on pause and read back by getLastTab. The back
 * key is passed on to the current tab fragment when it is a TabTheme.
 */
package com.htc.dotmatrix.customtheme;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.htc.dotmatrix.CoverService;
import com.htc.dotmatrix.R;
import com.htc.dotmatrix.utils.DotMatrixUtil;
import com.htc.lib1.cc.widget.ActionBarContainer;
import com.htc.lib1.cc.widget.ActionBarExt;
import com.htc.lib1.cc.widget.ActionBarText;
import com.htc.lib1.cc.widget.HtcGridView;

public class ThemesGridActivity extends Activity{
	private static final String LOG_PREFIX = "[ThemesGridActivity]" ;
    public static final int TYPE_NO_THEME = 1;
	public static final int TYPE_PRELOAD_THEME = 2;
    public static final int TYPE_CUSTOM_THEME = 3;
	HtcGridView mGrid;
	BaseAdapter mAdapter;
	Context mAppContext;
	ActionBarExt mLocalActionBar;
	private ThemeCarousel mThemeCarousel = null;
	private ActionBarText mActionBarText = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	Log.d("DotMatrix", LOG_PREFIX + "onCreate()..." );
        super.onCreate(savedInstanceState);
        mAppContext = getApplication();
		// requestFeature must run before setContentView, because the Android window rejects
		// feature requests once content has been added, so these two steps cannot be swapped.
		if (null != getWindow()) { getWindow().requestFeature(Window.FEATURE_ACTION_BAR);}
		RelativeLayout mMainView = new RelativeLayout(this);

		// The fixed id 123 is also the container id used by findFragmentById and by the
		// transaction add below, so all three must change together.
		mMainView.setId(123);
		mMainView.setFitsSystemWindows(true);
		ViewGroup.LayoutParams mainViewParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		setContentView(mMainView, mainViewParams);

		//Create Fragment : ThemePager
		FragmentManager fms = getFragmentManager();
		// When the activity is recreated, super.onCreate has already restored the carousel into
		// container 123, so this lookup finds it and no second carousel is added.
		Fragment pagerFragment = fms.findFragmentById(123);
		FragmentTransaction transWorkAround = fms.beginTransaction();
		if (pagerFragment == null) {
            Fragment carousel = new ThemeCarousel();
			transWorkAround.add(123, carousel, "ThemePager");
			transWorkAround.commit();
		}
		initActionBar();

	}

    /**
     * Stores the carousel read by onPause, onKeyDown and getLastTab. Each of those checks for
     * null, so calls made before this is set skip the tab logic.
     */
    public void setCarouselTab(ThemeCarousel tabcarousel) {
    	if(CoverService.LOG_DEBUG) Log.i("DotMatrix", LOG_PREFIX + "setCarouselTab");
        mThemeCarousel = tabcarousel;
    }

    @Override
    protected void onPause() {
    	Log.d("DotMatrix", LOG_PREFIX + "onPause()..." );
        super.onPause();
		// Save last tab
		if (mThemeCarousel != null && mThemeCarousel.getCurrentTabTag() != null) {
			// Persists the tag only when a carousel exists and it reports a tag, so a null tag
			// never overwrites the stored one.
			setLastTab(mThemeCarousel.getCurrentTabTag());
		}
    }

    @Override
    protected void onResume() {
    	Log.d("DotMatrix", LOG_PREFIX + "onResume()..." );
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    	Log.d("DotMatrix", LOG_PREFIX + "onDestroy()..." );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

	private void initActionBar() {
		// Wraps the platform action bar enabled in onCreate. If the custom container is null, the
		// title text is created but never shown and there is no back-up button.
		mLocalActionBar = new ActionBarExt(this, getActionBar());
        ActionBarContainer container = mLocalActionBar.getCustomContainer();

		mActionBarText = new ActionBarText(this);
        mActionBarText.setPrimaryText(R.string.setting_change_theme);
		if (null != container) {
			container.addCenterView(mActionBarText);
			container.setBackUpEnabled(true);
			// The back-up button calls onBackPressed directly, so unlike the hardware back key it
			// does not pass through onKeyDown and the tab fragment is not told.
			container.setBackUpOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					onBackPressed();
				}
			});
		}
	}

	public ActionBarText getActionBarText() {
		return mActionBarText;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is forwarded. The carousel's child FragmentManager is searched by the
		// current tab tag, and the fragment is notified only if it is a TabTheme. The super call
		// below still runs afterwards, whatever the tab does.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (mThemeCarousel != null) {
				Fragment tabfragment = mThemeCarousel.getChildFragmentManager().findFragmentByTag(mThemeCarousel.getCurrentTabTag());
				if (null != tabfragment && tabfragment instanceof TabTheme) {
					((TabTheme) tabfragment).onKeyDown(keyCode, event);
				}
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * While no carousel is set, this returns "TAB_THEME" without reading preferences. Otherwise it
	 * returns the stored "stickyTab" value, with "TAB_THEME" as the default when nothing has been
	 * saved.
	 */
	public String getLastTab() {
		String lastTab = "TAB_THEME";
		if (mThemeCarousel != null) {
			lastTab = DotMatrixUtil.getPreference(PREFERENCE_STICKY_TAB, "TAB_THEME", ThemesGridActivity.this);
		}
		if(CoverService.LOG_DEBUG) Log.i("DotMatrix", LOG_PREFIX + "getLastTab : " + lastTab);
		return lastTab;
	}

	private void setLastTab(String tag) {
		if(CoverService.LOG_DEBUG) Log.i("DotMatrix", LOG_PREFIX + "setLastTab : " + tag);
		DotMatrixUtil.setPreference(PREFERENCE_STICKY_TAB, tag, ThemesGridActivity.this);
	}

	/**
	 * Preference key shared by getLastTab and setLastTab.
	 */
	public static final String PREFERENCE_STICKY_TAB = "stickyTab";
}
