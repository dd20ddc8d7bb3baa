/*
 * Stand-in for the maker's tab pager adapter: each tab's fragment is made once by getItem and
 * added to its page through the host fragment's child FragmentManager.
 */
package com.htc.lib1.cc.view.viewpager;

import android.app.Fragment;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public abstract class HtcTabFragmentPagerAdapter extends HtcPagerAdapter {
    private final Fragment mHost;
    private final ArrayList<String> mTags = new ArrayList<String>();

    public HtcTabFragmentPagerAdapter(Fragment host) {
        mHost = host;
    }

    public abstract Fragment getItem(String tag);

    public void onTabChanged(String previousTag, String currentTag) {
    }

    public void addTab(String tag, TabSpec spec) {
        if (mTags.contains(tag) || mPager == null) {
            return;
        }
        mTags.add(tag);
        int pageId = mPager.addPage(spec.mLabel);
        if (spec.mBackground != null) {
            mPager.findViewById(pageId).setBackground(spec.mBackground);
        }
        Fragment fragment = getItem(tag);
        if (fragment != null) {
            mHost.getChildFragmentManager().beginTransaction().add(pageId, fragment, tag).commit();
        }
    }

    public int getPagePosition(String tag) {
        return mTags.indexOf(tag);
    }

    public String getPageTag(int position) {
        return position >= 0 && position < mTags.size() ? mTags.get(position) : null;
    }

    @Override
    protected void onPageChanged(int previous, int current) {
        onTabChanged(getPageTag(previous), getPageTag(current));
    }

    public static class TabSpec {
        final String mLabel;
        Drawable mBackground;
        boolean mRemovable = true;

        public TabSpec(String label) {
            mLabel = label;
        }

        public void setBackground(Drawable background) {
            mBackground = background;
        }

        public void setRemovable(boolean removable) {
            mRemovable = removable;
        }
    }
}
