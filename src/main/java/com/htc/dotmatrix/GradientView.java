/*
 * A RelativeLayout that lets handlers supplied by CoverService see key, touch and hover events
 * before normal view dispatch. Each handler is optional. When a handler is unset or returns false,
 * the event falls through to the layout's default dispatch.
 */
package com.htc.dotmatrix;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class GradientView extends RelativeLayout {
    private CoverService.KeyHandler mKeyHandler;
    private CoverService.TouchHandler mTouchHandler;
    private CoverService.HoverHandler mHoverHandler;

    public GradientView(Context context) {
        super(context);
    }

    public GradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setKeyHandler(CoverService.KeyHandler keyHandler) {
        mKeyHandler = keyHandler;
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        // Short-circuit order matters here. If the handler returns true, super.dispatchKeyEvent is
        // never called, so child views never receive the event. Touch and hover dispatch follow
        // the same rule.
        return (mKeyHandler != null && mKeyHandler.handleKeyEvent(event)) || super.dispatchKeyEvent(event);
    }

    public void setTouchHandler(CoverService.TouchHandler touchHandler) {
        mTouchHandler = touchHandler;
    }

    public boolean dispatchTouchEvent(MotionEvent event) {
        return (mTouchHandler != null && mTouchHandler.handleTouchEvent(event)) || super.dispatchTouchEvent(event);
    }

    public void setHoverHandler(CoverService.HoverHandler hoverHandler) {
        mHoverHandler = hoverHandler;
    }

    /**
     * dispatchHoverEvent is protected in View, so this override keeps that visibility while
     * applying the same handler-first rule.
     */
    protected boolean dispatchHoverEvent(MotionEvent event) {
        return (mHoverHandler != null && mHoverHandler.handleHoverEvent(event)) || super.dispatchHoverEvent(event);
    }
}
