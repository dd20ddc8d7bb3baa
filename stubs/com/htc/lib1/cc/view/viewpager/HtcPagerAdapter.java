/* Stand-in for the maker's pager adapter: the base type that a pager hands its page changes to. */
package com.htc.lib1.cc.view.viewpager;

public class HtcPagerAdapter {
    protected HtcViewPager mPager;

    void attach(HtcViewPager pager) {
        mPager = pager;
    }

    protected void onPageChanged(int previous, int current) {
    }
}
