/*
 * Shows a name, phone number or music title as one line of dot-matrix text and scrolls it sideways
 * when it is at least as wide as the inner frame. Either setText overload stores the string; if it
 * differs from the shown text, updateMarquee resets the scroll, picks a font layout from the Bidi
 * base direction and any CJK content, measures mTextWidth, and for most events queues a delayed
 * start through the UI handler. A linear Scroller then drives computeScroll, which snaps each
 * offset to the dot width and, when a pass ends, restarts it from beyond the view edge so the text
 * loops. Event type 16 scrolls only when startSroll is called with a new direction, moving between
 * the text's two ends. Fonts, sizes and speed are static and loaded by the first instance.
 */
package com.htc.dotmatrix.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;
import android.widget.TextView;

import com.htc.dotmatrix.CoverService;
import com.htc.dotmatrix.EventInfo;
import com.htc.dotmatrix.R;

import java.text.Bidi;
import java.util.ArrayList;

/**
 * MarqueeText, implement display focus cover UI for text
 */
public class MarqueeText extends TextView {

    private static final String LOG_PREFIX = "[MarqueeText] ";

    private static final int WHAT_MARQUEE_START_SCROLL = 1001;
    /**
     * Pause before the first pass; startSroll restarts this delay on each call for non-16 events.
     */
    private static final int MARQUEE_DELAY_MILLIS = 2500;
    /**
     * Used as milliseconds per dot: msVelocity is dot width / 165 px per ms, so text moves one dot
     * every 165 ms.
     */
    private static final int SCROLL_FRAME_RATE = 165;

    private Resources mRes = null;
    private Context mContext = null;

    // Scroller Instance
    private Scroller mScroller = null;
    private TextPaint mTextPaint = null;

    private int mDistance;
    /**
     * Both are written by calculateMoveDistance; mDuration is read by the startScroll calls after
     * that method runs in the same argument list.
     */
    private int mDuration;
    /**
     * Scroll x where the next Scroller pass begins.
     */
    private int mStartX;
    /**
     * Laid-out width of the current text in pixels, compared with the frame width to decide
     * whether to scroll at all.
     */
    private int mTextWidth;
    /**
     * Event 16 only: the first manual scroll starts from the text origin, later ones from the
     * current position.
     */
    private boolean mIsFirstScroll = true;
    /**
     * Cleared when the text fits, which makes computeScroll a no-op until resetPosition sets it
     * again.
     */
    private boolean mbIsMarquee = true;
    private boolean mbScrolling = false;

    /**
     * Guards the one-time load of the static fields below, shared by every instance.
     */
    private static boolean msIsInit = false;
    private static float msVelocity;

    private boolean mbIsRTLText = false;
    /**
     * Cached scroll x used as the origin for RTL text; 0 means not yet captured.
     */
    private int mRTLTextStartX = 0;
    private static int msDotPixelWidth;
    private String mDisplayText = "";

    /**
     * Stays -1 until a setText call records an event type.
     */
    private int mCurrentEvent = -1;

    /**
     * Holds 2 or 3. resetPosition sets the value whose move returns to the text's start (3 for
     * LTR, 2 for RTL), so for event 16 the first startSroll with the other value reveals the far
     * end.
     */
    private int mDirection = 3;

    // CJK
    private static ArrayList<Character.UnicodeBlock> msCJKBlockList = null;

    private static Typeface msDFFont = null;
    private static Typeface msCJKFont = null;
    private static int msTextSizeEN, msTextSizeCJK, msTextSizeRTL, msBaselineShift;

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if(visibility == View.VISIBLE) {
            // The direction argument matters only for event 16, which is excluded here, so this
            // just restarts the delayed marquee; hiding resets so the next show starts from the
            // origin.
            if((mCurrentEvent != 16) && (mCurrentEvent != CoverService.TYPE_MUSIC)) {
                startSroll(3);
            }
        } else {
            // reset for create text RTL case
            resetPosition();
        }
    }

    /**
     * Performs the delayed start queued by startSroll; it is created without a Looper argument, so
     * it runs on the looper of the thread that constructs the view.
     */
    private class MyUIHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case WHAT_MARQUEE_START_SCROLL:
                // RTL passes start from the cached RTL origin instead of 0.
                if(mbIsRTLText) {
                    mStartX = getRTLStartX();
                }
                // The flag must be set before invalidate, or computeScroll returns at once and the
                // Scroller never advances.
                mbScrolling = true;
                scrollText();
                invalidate();
                break;
            default:
                break;
            }
        }
    };
    private Handler mUIHandler = new MyUIHandler();

    public MarqueeText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public MarqueeText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MarqueeText(Context context) {
        super(context);
        init();
    }

    private void init() {
        mContext = getContext();
        if (null == mContext) {
            Log.e("DotMatrix", LOG_PREFIX + "init, mContext is null!!");
            return;
        }

        mRes = mContext.getResources();

        // Only the first instance reads resources and fonts; later instances reuse the statics.
        if(!msIsInit) {
            msDotPixelWidth = mRes.getDimensionPixelSize(R.dimen.dot_pixel_width);
            // Example: a 6 px dot gives 6 / 165 ≈ 0.036 px per ms.
            msVelocity = (float)msDotPixelWidth / (float)SCROLL_FRAME_RATE;
            msCJKBlockList = getCJKBlockList();

            msTextSizeEN = mRes.getDimensionPixelSize(R.dimen.text_size_threeline_english);
            msTextSizeCJK = mRes.getDimensionPixelSize(R.dimen.text_size_CJK);
            msTextSizeRTL = mRes.getDimensionPixelSize(R.dimen.text_size_RTL);
            msBaselineShift = mRes.getDimensionPixelSize(R.dimen.marquee_text_en_baseline_shift);

            msDFFont = CoverService.getTextFont();
            msCJKFont = CoverService.getCJKFont();

            // show error message when font is null
            if(msDFFont == null || msCJKFont == null) {
                Log.e("DotMatrix", LOG_PREFIX + "init, mDFFont or mCJKFont is null!!");
            }

            msIsInit = true;
        }

        mTextPaint = new TextPaint();
        mStartX = 0;

        // Single-line mode keeps long text on one row so it extends sideways and can be scrolled.
        setSingleLine();
        // init Scroller
        mScroller = new Scroller(mContext, new LinearInterpolator());
        setScroller(mScroller);
    }

    /**
     * Only music events replace mDisplayText; other types just record the event type and recheck
     * the old text. TextUtils.equals compares characters, so the same string, even if shown with
     * spans, does not restart the marquee.
     */
    public void setText(String name, int eventType) {
        mCurrentEvent = eventType;

        switch(mCurrentEvent) {
        case CoverService.TYPE_MUSIC :
            mDisplayText = name;
            break;
        default :
            break;
        }
        if (!TextUtils.equals(mDisplayText, getText())) {
            updateMarquee();
        }
    }

    /**
     * Types 2, 3, 4, 16 and 17 show the display name, falling back to the phone number when the
     * name is empty; other types and a null event keep the previous text.
     */
    public void setText(EventInfo event) {
        if(event != null) {
            mCurrentEvent = event.mEventType;
            String displayName, number;
            switch(mCurrentEvent) {
            case 2:
            case 3:
            case 4:
            case 16:
            case 17:
                displayName = event.mDisplayName;
                number = event.mPhoneNumber;
                if (TextUtils.isEmpty(displayName)) {
                    mDisplayText = number;
                } else {
                    mDisplayText = displayName;
                }
                break;
            default:
                break;
            }
        }
        if (!TextUtils.equals(mDisplayText, getText())) {
            updateMarquee();
        }
    }

    private void updateMarquee() {
        // Empty text leaves the current display and scroll state untouched.
        if(TextUtils.isEmpty(mDisplayText)) {
            Log.d("DotMatrix", LOG_PREFIX + "mDisplayText is null or empty");
            return;
        }

        // resetPosition runs before mbIsRTLText is updated below, so it returns to the origin of
        // the previous text.
        resetPosition();
        // The base direction follows the first strong character, defaulting to LTR; a phone number
        // of digits only has none and counts as LTR.
        Bidi bidi = new Bidi(mDisplayText, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);
        if (bidi != null) {
            if(bidi.baseIsLeftToRight()) {
                mbIsRTLText = false;
                if(isCJKText(mDisplayText)) {
                    setTextCJKMode();
                } else {
                    setTextNormalMode();
                }
            } else {
                setTextRTLMode();
                mDirection = 2;
                mbIsRTLText = true;
            }
        }
        // Event 16 and music text wait for an explicit startSroll call instead of auto-scrolling.
        if((mCurrentEvent != 16) && (mCurrentEvent != CoverService.TYPE_MUSIC)) {
            startSroll(2);
        }
    }

    /**
     * Styles each character on its own span and sums per-character widths, since CJK and other
     * characters use different fonts and sizes in one line.
     */
    private void setTextCJKMode() {
        Log.d("DotMatrix", LOG_PREFIX + "setTextCJKMode");
        if(!TextUtils.isEmpty(mDisplayText)) {
            mTextWidth = 0;
            SpannableStringBuilder SS = new SpannableStringBuilder(mDisplayText);
            String c;
            for(int idx=0;idx<mDisplayText.length();idx++) {
                c = mDisplayText.substring(idx, idx+1);
                // ASCII and ideographic spaces get the CJK font and size like the ideographs.
                if (isCJKText(c) || c.equals(" ") || c.equals("\u3000")) {
                    mTextPaint.setTypeface(msCJKFont);
                    mTextPaint.setTextSize(msTextSizeCJK);
                    // The compound += on an int drops the fraction each time: three 10.6 px
                    // characters give 10, 20, 30 rather than 31.8.
                    mTextWidth += mTextPaint.measureText(c);
                    SS.setSpan(new CustomTypefaceSpan("", msCJKFont), idx, idx + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    SS.setSpan(new AbsoluteSizeSpan(msTextSizeCJK), idx, idx + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    mTextPaint.setTypeface(msDFFont);
                    mTextPaint.setTextSize(msTextSizeEN);
                    mTextWidth += mTextPaint.measureText(c);
                    SS.setSpan(new CustomTypefaceSpan("", msDFFont), idx, idx + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    // Non-CJK characters are shifted by msBaselineShift within the mixed line.
                    SS.setSpan(new BaselineAdjusterSpan(msBaselineShift), idx, idx + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    SS.setSpan(new AbsoluteSizeSpan(msTextSizeEN), idx, idx + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            setText(SS);
        }
    }

    /**
     * RTL text uses the platform default typeface at the RTL size, measured as one string.
     */
    private void setTextRTLMode() {
        Log.d("DotMatrix", LOG_PREFIX + "setTextNormalMode");
        if(!TextUtils.isEmpty(mDisplayText)) {
            mTextWidth = 0;

            mTextPaint.setTypeface(Typeface.DEFAULT);
            mTextPaint.setTextSize(msTextSizeRTL);
            mTextWidth = (int) mTextPaint.measureText(mDisplayText);

            setTypeface(Typeface.DEFAULT);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, msTextSizeRTL);
            setText(mDisplayText);
        }
    }

    /**
     * Pure LTR, non-CJK text uses the dot font at the English size, measured as one string.
     */
    private void setTextNormalMode() {
        Log.d("DotMatrix", LOG_PREFIX + "setTextNormalMode");
        if(!TextUtils.isEmpty(mDisplayText)) {
            mTextWidth = 0;

            mTextPaint.setTypeface(msDFFont);
            mTextPaint.setTextSize(msTextSizeEN);
            mTextWidth = (int) mTextPaint.measureText(mDisplayText);

            setTypeface(msDFFont);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, msTextSizeEN);
            setText(mDisplayText);
        }
    }

    /**
     * The framework calls this while drawing; the invalidate at the end asks for another frame,
     * which keeps the Scroller advancing.
     */
    @Override
    public void computeScroll() {
        if(!(mbIsMarquee && mbScrolling) || mScroller == null) {
            return;
        }
        if (mScroller.computeScrollOffset()) {
            // snap the scroll position to the dot grid
            int step = msDotPixelWidth;
            // Rounds the Scroller x to the nearest multiple of the dot width. With a 6 px dot,
            // remainders 0 to 2 round toward zero and 3 to 5 away from it: x = 14 becomes 12, x =
            // -16 becomes -18.
            int mod = (Math.abs(mScroller.getCurrX()) % step);
            int offsetX = 0;
            int offsetY = mScroller.getCurrY();
            if(mod >= 0 && mod <= (Math.ceil(step / 2.0) - 1)) {
                int factor = (mScroller.getCurrX() < 0) ? 1 : (-1);
                offsetX = mScroller.getCurrX() + (factor * mod);
            } else if(mod >= Math.ceil(step / 2.0) && mod <= (step - 1)) {
                int factor = (mScroller.getCurrX() < 0) ? (-1) : 1;
                offsetX = mScroller.getCurrX() + (factor * (step - mod));
            }
            scrollTo(offsetX, offsetY);
        }else if(mScroller.isFinished()) {
            if(mCurrentEvent == 16) {
                mbScrolling = false;
            } else if(mbIsRTLText) {
                mScroller.startScroll(getRTLStartX() + getWidth(), 0, calculateMoveDistance(false, msVelocity), 0, mDuration);
            } else {
                // With view width 200 and text width 500, the first pass runs 0 to 500 and later
                // passes run -200 to 500, so the text re-enters from the right.
                mScroller.startScroll(-getWidth(), 0, calculateMoveDistance(false, msVelocity), 0, mDuration);
            }
        }
        invalidate();
    }

    /**
     * Cancels a pending start, returns to the origin and re-arms all flags, so the next startSroll
     * behaves like a first call.
     */
    public void resetPosition() {
        if(mUIHandler != null && mUIHandler.hasMessages(WHAT_MARQUEE_START_SCROLL)) {
           mUIHandler.removeMessages(WHAT_MARQUEE_START_SCROLL);
        }
        mStartX = 0;
        if(mbIsRTLText) {
            // Scrolls to the cached RTL origin before clearing it, so the next getRTLStartX
            // captures a fresh one.
            scrollTo(getRTLStartX(), 0);
            mRTLTextStartX = 0;
            mDirection = 2;
        }else {
            scrollTo(0, 0);
            mDirection = 3;
        }
        mIsFirstScroll = true;
        mbIsMarquee = true;
        mbScrolling = false;
    }

    /**
     * Text that fits disables the marquee. Otherwise event 16 scrolls at once, only when the
     * direction differs from mDirection; other events ignore the direction and schedule the
     * handler start.
     */
    public void startSroll(int direction) {

        int screenWidth;
        if (mCurrentEvent == 16) {
            screenWidth = mRes.getDimensionPixelSize(R.dimen.inner_frame_lastcall_width);
        } else {
            screenWidth = mRes.getDimensionPixelSize(R.dimen.inner_frame_width);
        }
        // Event 16 is measured against the narrower last-call frame width.
        if(mTextWidth >= screenWidth) {
            if(mCurrentEvent == 16) {
                if(mDirection != direction) {
                    mDirection = direction;
                    if(mIsFirstScroll) {
                        if(mbIsRTLText) {
                            mStartX = getRTLStartX();
                        }else {
                            mStartX = 0;
                        }
                        mIsFirstScroll = false;
                    }else {
                        if(mbIsRTLText) {
                            // Later event-16 moves continue from where the text is: the view's
                            // scroll x for RTL, the Scroller's unsnapped x for LTR.
                            mStartX = getScrollX();
                        }else {
                            mStartX = mScroller.getCurrX();
                        }
                    }
                    mbScrolling = true;
                    scrollText();
                    invalidate();
                }
            } else {
                if (mUIHandler != null) {
                    // Dropping the pending message first makes repeated calls restart the 2500 ms
                    // delay instead of queueing several starts.
                    mUIHandler.removeMessages(WHAT_MARQUEE_START_SCROLL);
                    mUIHandler.sendEmptyMessageDelayed(WHAT_MARQUEE_START_SCROLL, MARQUEE_DELAY_MILLIS);
                }
            }
        }else {
            mbIsMarquee = false;
        }
    }

    /**
     * Java evaluates the arguments left to right, so mDuration already holds the value
     * calculateMoveDistance just computed.
     */
    public void scrollText() {
        if (mScroller != null) {
            mScroller.startScroll(mStartX, 0, calculateMoveDistance(true, msVelocity), 0, mDuration);
        }
    }

    /**
     * Event 16, LTR, width 200, text 500: direction 2 from 0 gives 300, putting the text end at
     * the right edge; direction 3 from 300 gives -300, back to 0. Other events move by text width
     * on the first pass and text width plus view width afterwards, negated for RTL.
     */
    private int calculateMoveDistance(boolean isFirstRun, float velocity) {
        if(mCurrentEvent == 16) {
            if(mDirection == 3) {
                if(mbIsRTLText) {
                     mDistance = -(mTextWidth - getWidth() - (getRTLStartX() - mStartX));
                }else {
                     mDistance = mStartX * (-1);
                }
            }else if(mDirection == 2){
                if(mbIsRTLText) {
                    mDistance = getRTLStartX() - mStartX;
                }else {
                    mDistance = mTextWidth - getWidth() - mStartX;
                }
            }
        }else {
            mDistance = isFirstRun ? (mTextWidth) : (mTextWidth + getWidth());
            if(mbIsRTLText) {
                mDistance = mDistance * (-1);
            }
        }
        // Duration is distance over speed: 300 px with a 6 px dot is 50 dots × 165 ms = 8250 ms.
        mDuration = (int) (Math.abs(mDistance) / velocity);
        return mDistance;
    }

    /**
     * Captures the current scroll x the first time it is non-zero; a zero reading is not cached,
     * so the next call reads it again.
     */
    private int getRTLStartX() {
        if(mRTLTextStartX == 0) {
            mRTLTextStartX = getScrollX();
        }
        return mRTLTextStartX;
    }

    /**
     * For event 16 this turns false when a move finishes; for looping events it stays true until
     * resetPosition.
     */
    public boolean isScrolling() {
        return mbScrolling;
    }

    /**
     * Returns true when any code point is in the CJK block list or the half-width katakana range;
     * Hangul is in neither, so Korean text uses the normal mode.
     */
    public boolean isCJKText(String text) {
        if(TextUtils.isEmpty(text)) {
            Log.d("DotMatrix", LOG_PREFIX + "isCJKText, text is null!!");
            return false;
        }

        msCJKBlockList = getCJKBlockList();
        if(null == msCJKBlockList) {
            Log.d("DotMatrix", LOG_PREFIX + "isCJKText, msCJKBlockList is null!!");
            return false;
        }

        boolean bResult = false;
        for (int idx = 0; idx < text.length(); idx++) {
            int codePoint = Character.codePointAt(text, idx);
            if (isInBlockList(msCJKBlockList, codePoint) || isInJapaneseUnMappedRange(codePoint)) {
                bResult = true;
                break;
            }
            // Skips the low surrogate so a supplementary character is tested once, as a whole code
            // point.
            int charCount = Character.charCount(codePoint);
            if (charCount > 1) {
                idx += charCount - 1;// surrogate pair
            }
        }
        return bResult;
    }

    /**
     * Built lazily into the shared static list and rebuilt only if it is null or empty.
     */
    private static ArrayList<Character.UnicodeBlock> getCJKBlockList() {
        if(msCJKBlockList == null || msCJKBlockList.size() == 0) {
            Log.d("DotMatrix", LOG_PREFIX + "block null, generate");
            msCJKBlockList = new ArrayList<Character.UnicodeBlock>();
            addBlockChinese(msCJKBlockList);
            addBlockJapanese(msCJKBlockList);
        }
        return msCJKBlockList;
    }

    /**
     * UnicodeBlock.of may return null for a code point outside any block, which matches no entry
     * and gives false.
     */
    private boolean isInBlockList(ArrayList<Character.UnicodeBlock> blockList, int codePoint) {
        if(blockList == null || blockList.size() == 0) {
            return false;
        }

        boolean bResult = false;
        Character.UnicodeBlock ch = Character.UnicodeBlock.of(codePoint);
        for (Character.UnicodeBlock codeBlock : blockList) {
            if (codeBlock.equals(ch)) {
                bResult = true;
                break;
            }
        }
        return bResult;
    }

    // half-width katakana range (U+FF65 - U+FF9F)
    private boolean isInJapaneseUnMappedRange(int codePoint) {
        // A range is used because the HALFWIDTH_AND_FULLWIDTH_FORMS block also holds full-width
        // Latin letters, which the block list would otherwise count as CJK.
        long low = 0xFF65L;
        long high = 0xFF9FL;
        return codePoint <= high && codePoint >= low;
    }

    /**
     * The KATAKANA block excludes half-width katakana, which isInJapaneseUnMappedRange covers
     * instead.
     */
    private static void addBlockJapanese(ArrayList<Character.UnicodeBlock> codeList) {
        codeList.add(Character.UnicodeBlock.HIRAGANA);
        codeList.add(Character.UnicodeBlock.KATAKANA);
        codeList.add(Character.UnicodeBlock.KATAKANA_PHONETIC_EXTENSIONS);
    }

    private static void addBlockChinese(ArrayList<Character.UnicodeBlock> codeList) {
        codeList.add(Character.UnicodeBlock.CJK_RADICALS_SUPPLEMENT);
        codeList.add(Character.UnicodeBlock.KANGXI_RADICALS);
        codeList.add(Character.UnicodeBlock.BOPOMOFO);
        codeList.add(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A);
        codeList.add(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS);
        codeList.add(Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS);
    }
}
