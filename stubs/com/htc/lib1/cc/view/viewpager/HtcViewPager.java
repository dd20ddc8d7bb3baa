/*
 * Stand-in for the maker's view pager, built on FrameLayout: a row of tab labels above the
 * pages, and only the current page shown.
 */
package com.htc.lib1.cc.view.viewpager;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class HtcViewPager extends LinearLayout {
    private final LinearLayout mTabs;
    private final FrameLayout mPages;
    private HtcPagerAdapter mAdapter;
    private int mCurrent = -1;

    public HtcViewPager(Context context) {
        super(context);
        setOrientation(VERTICAL);
        mTabs = new LinearLayout(context);
        mPages = new FrameLayout(context);
        addView(mTabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mPages, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    void setAdapter(HtcPagerAdapter adapter) {
        mAdapter = adapter;
        adapter.attach(this);
    }

    /** Adds a page with its tab label and returns the id of the page's container. */
    int addPage(CharSequence label) {
        final int position = mPages.getChildCount();
        FrameLayout page = new FrameLayout(getContext());
        page.setId(View.generateViewId());
        page.setVisibility(GONE);
        mPages.addView(page);
        TextView tab = new TextView(getContext());
        tab.setText(label);
        tab.setPadding(24, 16, 24, 16);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentItem(position);
            }
        });
        mTabs.addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        if (mCurrent < 0) {
            setCurrentItem(position);
        }
        return page.getId();
    }

    public void setCurrentItem(int item) {
        if (item < 0 || item >= mPages.getChildCount() || item == mCurrent) {
            return;
        }
        int previous = mCurrent;
        mCurrent = item;
        for (int i = 0; i < mPages.getChildCount(); i++) {
            mPages.getChildAt(i).setVisibility(i == item ? VISIBLE : GONE);
            mTabs.getChildAt(i).setBackgroundColor(i == item ? Color.LTGRAY : Color.TRANSPARENT);
        }
        if (mAdapter != null) {
            mAdapter.onPageChanged(previous, item);
        }
    }

    public int getCurrentItem() {
        return mCurrent;
    }
}
