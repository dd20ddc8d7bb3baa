/* Stand-in for the maker's pager fragment: a platform Fragment that shows an HtcViewPager. */
package com.htc.lib1.cc.view.viewpager;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class HtcPagerFragment extends Fragment {
    private HtcViewPager mPager;
    private HtcPagerAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mPager = new HtcViewPager(inflater.getContext());
        return mPager;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mAdapter = onCreateAdapter(getActivity());
        if (mPager != null && mAdapter != null) {
            mPager.setAdapter(mAdapter);
        }
    }

    protected HtcPagerAdapter onCreateAdapter(Context context) {
        return null;
    }

    public HtcPagerAdapter getAdapter() {
        return mAdapter;
    }

    public HtcViewPager getPager() {
        return mPager;
    }
}
