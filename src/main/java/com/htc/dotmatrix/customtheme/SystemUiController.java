/*
 * Hides or shows the status and navigation bars together by changing the system UI flags of an
 * anchor view, and tracks whether they are visible. The constructor adds a stable-layout flag and
 * installs a listener; hide, show and toggle only change flags, and the platform callback, not
 * those calls, updates mVisible and notifies the one registered listener. mToggling marks a change
 * as requested here, so the callback can tell it apart from one that came from elsewhere.
 */
package com.htc.dotmatrix.customtheme;

import android.util.Log;
import android.view.View;

public class SystemUiController {
    private static final String TAG = "SystemUiController";
    
    /**
     * Both flags are set or cleared together, so the bars hide and show as a pair.
     */
    private static final int LOCAL_SYSTEM_UI_FULLSCREEN = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
    /**
     * OR'd into the anchor's flags once in the constructor; show clears only the fullscreen bits,
     * so this stays set.
     */
    private static final int LOCAL_SYSTEM_UI_FLAG_STABLE_LAYOUT = 0xb00;
    
    protected View mAnchorView;
    /**
     * Starts true, matching bars shown at creation; only the callback changes it.
     */
    private boolean mVisible = true;
    private boolean mToggling = false;
    private boolean mDirtyOnLocked = false;
    private boolean mEnableSystemGestureChecking = false;

    public SystemUiController(final View anchorView) {
        mAnchorView = anchorView;

        mAnchorView.setSystemUiVisibility(mAnchorView.getSystemUiVisibility() 
                | LOCAL_SYSTEM_UI_FLAG_STABLE_LAYOUT);

        mAnchorView.setOnSystemUiVisibilityChangeListener(mSystemUiVisibilityChangeListener);
    }
    
    public void hide() {
        mAnchorView.setSystemUiVisibility(mAnchorView.getSystemUiVisibility() | LOCAL_SYSTEM_UI_FULLSCREEN);
    }

    public void show() {
        mAnchorView.setSystemUiVisibility(mAnchorView.getSystemUiVisibility() & ~LOCAL_SYSTEM_UI_FULLSCREEN);
    }
    
    public boolean isVisible() {
        return mVisible;
    }
    
    /**
     * Decides from the cached mVisible, so two taps before any callback arrives both request the
     * same state.
     */
    public void toggle() {
        if (isVisible()) {
            toggle(false);
        } else {
            toggle(true);
        }
    }
    
    public void toggle(boolean status) {
        // Set before the flag change so the resulting callback sees it; it is cleared on the next
        // callback, even one not caused by this call.
        mToggling = true;
        if (status) {
            show();
        } else {
            hide();
        }
    }
    
    public interface OnVisibilityChangeListener {
        /** The SystemUi visibility has changed.
         * @param visible whether the system UI is now visible
         */
        public void onVisibilityChange(boolean visible);
    }
    
    protected OnVisibilityChangeListener mOnVisibilityChangeListener = null;
    
    public void setOnVisibilityChangeListener(OnVisibilityChangeListener listener) {
        mOnVisibilityChangeListener = listener;
    }
    
    private View.OnSystemUiVisibilityChangeListener mSystemUiVisibilityChangeListener = new View.OnSystemUiVisibilityChangeListener() {
        @Override
        public void onSystemUiVisibilityChange(int visibility) {
            Log.d(TAG, "onSystemUiVisibilityChange, visibility: " + visibility 
                    + ", mEnableSystemGestureChecking: " + mEnableSystemGestureChecking 
                    + "\nmToggling: " + mToggling + ", mDirtyOnLocked: " + mDirtyOnLocked);
            
            // Visibility follows the navigation flag alone, so flags with HIDE_NAVIGATION set
            // report false.
            mVisible = (visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0; 
            
            // Marks a show that was not requested through toggle while checking is enabled.
            if (mEnableSystemGestureChecking && mVisible && !mToggling) {
                mDirtyOnLocked = true;
            }
            mToggling = false;
            
            if (mOnVisibilityChangeListener != null) {
                mOnVisibilityChangeListener.onVisibilityChange(mVisible);
            }
        }
    };
    
    public void enableSystemGestureChecking(boolean enabled) {
        mEnableSystemGestureChecking = enabled;
    }
}
