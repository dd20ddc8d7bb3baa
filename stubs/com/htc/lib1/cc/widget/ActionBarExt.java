/* Stand-in for the maker's action bar helper, built on the platform's ActionBar custom view. */
package com.htc.lib1.cc.widget;

import android.app.ActionBar;
import android.app.Activity;

public class ActionBarExt {
    private ActionBarContainer mContainer;

    public ActionBarExt(Activity activity, ActionBar actionBar) {
        if (actionBar != null) {
            mContainer = new ActionBarContainer(actionBar.getThemedContext());
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setCustomView(mContainer);
        }
    }

    public ActionBarContainer getCustomContainer() {
        return mContainer;
    }
}
