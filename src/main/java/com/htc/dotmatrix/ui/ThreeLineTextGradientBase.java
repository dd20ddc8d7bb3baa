/*
 * Shows a name or phone number for event types 2, 3, 4 and 16. A number, or a name equal to the
 * number, is shown as static text at the English size, aligned top-left. Any other name is split
 * into pages: each CJK character is its own page, and runs of other characters are wrapped onto up
 * to three lines. A Handler then cycles through the pages, 1 s each and 2 s on the last, before
 * wrapping around. Visibility changes and attach/detach start or stop the cycle. The state they
 * share is displayArray, isCJKMode and the pending WHAT_UI_REFRESH message.
 */
package com.htc.dotmatrix.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.htc.dotmatrix.CoverService;
import com.htc.dotmatrix.EventInfo;
import com.htc.dotmatrix.R;

import java.util.ArrayList;

public class ThreeLineTextGradientBase extends TextGradientBase {

    private static final String LOG_PREFIX = "[ThreeLineTextView] ";
    /**
     * Message code for one page step. stop removes every pending message with this code.
     */
    private static final int WHAT_UI_REFRESH = 51;
    private static final int DELAYED_MILLIS_NEXT_TEXT = 1000;
    private static final int DELAYED_MILLIS_FINAL_TEXT = 2000;
    /**
     * Created in the field initializer, so it uses the looper of the thread that builds the view.
     */
    private Handler mUIHandler = new MyUIHandler();

    private boolean isCJKMode = false;
    private ArrayList<String> displayArray = new ArrayList<String>();

    private Context mContext;
    /**
     * Used only to measure widths in formatDisplayText, at the English three-line size.
     */
    private TextPaint mMesurePaint;

    public ThreeLineTextGradientBase(Context context) {
        super(context);
        init();
    }

    public ThreeLineTextGradientBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ThreeLineTextGradientBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mContext = getContext();

        // just same as the max text size
        mMesurePaint = new TextPaint();
        mMesurePaint.setTextSize(mContext.getResources().getDimensionPixelSize(R.dimen.text_size_threeline_english));
    }

    @Override
    public void setVisibility(int visibility) {
        // Uses a hardware layer only while visible and falls back to a software layer otherwise.
        if(visibility == VISIBLE) {
            setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        super.setVisibility(visibility);
    }

    /**
     * Switches to static mode. Cancelling pending steps before setText(msg) keeps a queued page
     * from overwriting msg.
     */
    public void setText(String msg, int unreadCount) {
        if (displayArray != null)
            displayArray.clear();

        isCJKMode = false;
        stop();
        updateTextViewMode(false);
        setText(msg);
    }

    public void setText(EventInfo in) {
        if (in == null)
            return;

        // Other event types return early, leaving the current text and any running cycle
        // untouched.
        if (!(in.mEventType == 2 ||
                in.mEventType == 3 ||
                in.mEventType == 4 ||
                in.mEventType == 16
        ))
            return;

        String display = in.mDisplayName;
        String number = in.mPhoneNumber;
        // An empty name shows the number. Clearing displayArray is what ends a running cycle here:
        // a step already queued finds the list empty and does not reschedule.
        if (TextUtils.isEmpty(display)) {
            isCJKMode = false;
            updateTextViewMode(isCJKMode);
            setText(number);

            if (displayArray != null)
                displayArray.clear();
        } else {
            if (display.equals(number)) {
                isCJKMode = false;
                updateTextViewMode(isCJKMode);
                setText(number);

                if (displayArray != null)
                    displayArray.clear();
            } else {
                // add CJK special animation for display name
                try {
                    // For example, "王明" gives the pages "王" and "明". isCJKMode is set only after
                    // the split succeeds.
                    displayArray = createDisplayTextArray(display);
                    isCJKMode = true;

                    // play posts step 0 without removing older steps. The first step that runs
                    // removes the others, so only one step stays pending.
                    play();
                } catch (Exception e) {
                    Log.w("DotMatrix", LOG_PREFIX + "exception: " + e);
                    isCJKMode = false;
                    updateTextViewMode(isCJKMode);
                    setText(display);

                    if (displayArray != null)
                        displayArray.clear();
                }
            }
        }
    }

    /**
     * Builds the page list by scanning one char at a time. Each CJK character ends the current run
     * and becomes its own page. Whatever follows the last CJK character (or the whole name if
     * there is none) is formatted as one final page. An empty name yields an empty list.
     */
    private ArrayList<String> createDisplayTextArray(String display) {
        Log.d("DotMatrix", LOG_PREFIX + "create array");
        ArrayList<String> array = new ArrayList<String>();

        if (!TextUtils.isEmpty(display)) {
            String text;
            int lastIndex = 0;
            for (int i=0; i<display.length(); i++) {
                String c = display.substring(i, i+1);
                if (isCJK(c)) {
                    // put last few Latin characters into the array
                    text = display.substring(lastIndex, i);
                    if (!TextUtils.isEmpty(text) && text.length() > 1) {
                        text = formatDisplayText(text);
                        array.add(text);
                    }

                    // put this CJK character into the array
                    array.add(c);

                    // update index
                    lastIndex = i+1;
                }
            }

            // lastIndex points just past the last CJK character, so this holds only the remaining
            // tail.
            if (lastIndex < display.length()) {
                // add the rest characters into the array
                text = display.substring(lastIndex, display.length());
                text = formatDisplayText(text);
                array.add(text);
            }
        }

        return array;
    }

    /**
     * Turns a run into up to three lines. A part narrower than fullscreen_width is kept whole. A
     * wider part is cut to the longest prefix of at most 10 chars that still fits with "_"
     * appended. A trailing blank line is always added.
     */
    private String formatDisplayText(String text) {
        if (!TextUtils.isEmpty(text) && mMesurePaint != null) {
            if (CoverService.LOG_DEBUG)
                Log.d("DotMatrix", LOG_PREFIX + "format text: " + text);
            int width = mContext.getResources().getDimensionPixelSize(R.dimen.fullscreen_width);
            StringBuilder sb = new StringBuilder();

            float plus = mMesurePaint.measureText("_");
            // With limit 3, the last part keeps any further spaces: "a b c d" splits into "a", "b"
            // and "c d".
            String[] textArrays = text.split(" ", 3);
            if (textArrays != null && textArrays.length > 0) {
                for (String line : textArrays) {
                    if (mMesurePaint.measureText(line) < width) {
                        sb.append(line).append("\n");
                    } else {
                        // add underline
                        // measure up to the first 10 characters,
                        // if the text plus underline fits the screen width, attach underline
                        // or loop back with one character less
                        for (int i = Math.min(10, line.length()); i>=0; i--) {
                            if (mMesurePaint.measureText(line, 0, i) + plus < width) {
                                sb.append(line.substring(0, i)).append("_").append("\n");
                                break;
                            }
                        }
                    }
                }
            }

            sb.append("\n");
            text = sb.toString();
        }

        return text;
    }

    /**
     * CJK mode uses the larger Chinese size centred. Normal mode uses the English size aligned
     * top-left.
     */
    private void updateTextViewMode(boolean isCJKMode) {
        if (isCJKMode) {
            Log.d("DotMatrix", LOG_PREFIX + "update to CJK mode");
            setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.text_size_threeline_chinese));
            setGravity(Gravity.CENTER);
        } else {
            Log.d("DotMatrix", LOG_PREFIX + "update to normal mode");
            setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.text_size_threeline_english));
            setGravity(Gravity.TOP | Gravity.LEFT);
        }
    }

    /**
     * Has effect only in CJK mode, and always restarts at page 0.
     */
    private void play() {
        Log.d("DotMatrix", LOG_PREFIX + "play CJK animation, " + isCJKMode);
        if (isCJKMode && mUIHandler != null) {
            Message m = mUIHandler.obtainMessage(WHAT_UI_REFRESH);
            m.arg1 = 0;
            mUIHandler.sendMessage(m);
        }
    }

    /**
     * Runs in every mode and keeps displayArray, so a later play can restart the same pages.
     */
    private void stop() {
        Log.d("DotMatrix", LOG_PREFIX + "stop CJK animation, " + isCJKMode);
        if (mUIHandler != null)
            mUIHandler.removeMessages(WHAT_UI_REFRESH);
    }



    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // Becoming visible in CJK mode restarts from page 0. Any other change stops the cycle.
        if (isCJKMode) {
            if (visibility == View.VISIBLE)
                play();
            else
                stop();
        } else {
            stop();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Resumes the cycle on reattach only when the view is still visible and in CJK mode.
        if (isCJKMode && getVisibility() == View.VISIBLE)
            play();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Stops steps for a detached view. The pages are kept for when it is attached again.
        stop();
    }


    /**
     * Each step shows page arg1 and schedules arg1 + 1. An index past the end wraps to 0.
     */
    private class MyUIHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            switch(what) {
                case WHAT_UI_REFRESH:
                    if (displayArray != null && displayArray.size() > 0) {
                        int index = msg.arg1;
                        // Page index 3 of 3 pages wraps to 0. That is how the sequence loops after
                        // the last page.
                        if (index < 0 || index >= displayArray.size())
                            index = 0;

                        String text = displayArray.get(index);
                        if (!TextUtils.isEmpty(text)) {
                            // A single CJK character is shown large and centred; anything else
                            // uses normal mode. Empty text keeps the current mode.
                            if (text.length() == 1 && isCJK(text)) {
                                updateTextViewMode(true);
                            } else {
                                updateTextViewMode(false);
                            }
                        }
                        setText(text);

                        Message m = obtainMessage(WHAT_UI_REFRESH);
                        m.arg1 = index+1;
                        // Drops any other pending step so only one stays queued.
                        removeMessages(WHAT_UI_REFRESH);
                        // With 3 pages: page 0 is shown for 1 s, page 1 for 1 s, then page 2 (arg1
                        // is 3) for 2 s, and the sequence wraps to 0.
                        sendMessageDelayed(m, m.arg1 == displayArray.size() ? DELAYED_MILLIS_FINAL_TEXT : DELAYED_MILLIS_NEXT_TEXT);
                    }
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Lazily built cache of the Unicode blocks treated as CJK.
     */
    ArrayList<Character.UnicodeBlock> mCJKBlockList;

    private ArrayList<Character.UnicodeBlock> getCJKBlockList() {
        // Rebuilt when null or empty, so it always holds the Chinese, Japanese and Korean blocks
        // before use.
        if (mCJKBlockList == null || mCJKBlockList.size() == 0) {
            Log.d("DotMatrix", LOG_PREFIX + "block null, generate");
            mCJKBlockList = new ArrayList<Character.UnicodeBlock>();

            addBlockChinese(mCJKBlockList);
            addBlockJapanese(mCJKBlockList);
            addBlockKorean(mCJKBlockList);
        }

        return mCJKBlockList;
    }

    /**
     * Returns true as soon as any code point is in a listed block or in the halfwidth range. Null
     * or empty text returns false.
     */
    private boolean isCJK(String text) {
        boolean result = false;

        if (text == null || text.length() == 0) {
            Log.d("DotMatrix", LOG_PREFIX + "text null");
            return result;
        }

        mCJKBlockList = getCJKBlockList();

        if (mCJKBlockList != null) {
            int codePoint = 0;
            int charCount = 0;
            for (int i=0; i<text.length(); i++) {
                codePoint = Character.codePointAt(text, i);
                if (isInCJKBlock(codePoint)) {
                    return true;
                } else if (isInJapaneseUnMappedRange(codePoint)) {
                    return true;
                } else {
                    charCount = Character.charCount(codePoint);
                    if (charCount > 1) {
                        // Together with the loop's own increment, this steps over both chars of a
                        // supplementary code point.
                        i += charCount - 1;
                    }
                }
            }

            if (CoverService.LOG_DEBUG)
                Log.d("DotMatrix", LOG_PREFIX + "scanned not in range");
        } else {
            Log.d("DotMatrix", LOG_PREFIX + "block null");
        }

        return result;
    }

    private boolean isInCJKBlock(int codePoint) {
        boolean result = false;

        if (mCJKBlockList == null || mCJKBlockList.size() == 0)
            return result;

        // For an unassigned code point, UnicodeBlock.of returns null, which matches no listed
        // block.
        Character.UnicodeBlock codeInfo = Character.UnicodeBlock.of(codePoint);
        for (Character.UnicodeBlock info : mCJKBlockList) {
            if (info.equals(codeInfo)) {
                return true;
            }
        }

        return result;
    }

    /**
     * Inclusive range 0xFF65 to 0xFF9F, the halfwidth katakana forms. They lie in the Halfwidth
     * and Fullwidth Forms block, which is not in the list.
     */
    private boolean isInJapaneseUnMappedRange(int codePoint) {
        // check if the character is one of the characters in Japanese UnMapped range
        return codePoint <= 0xFF9F && codePoint >= 0xFF65;
    }


    private void addBlockJapanese(ArrayList<Character.UnicodeBlock> codeList) {
        codeList.add(Character.UnicodeBlock.HIRAGANA);
        codeList.add(Character.UnicodeBlock.KATAKANA);
        codeList.add(Character.UnicodeBlock.KATAKANA_PHONETIC_EXTENSIONS);
    }

    private void addBlockKorean(ArrayList<Character.UnicodeBlock> codeList) {
        codeList.add(Character.UnicodeBlock.HANGUL_JAMO);
        codeList.add(Character.UnicodeBlock.HANGUL_COMPATIBILITY_JAMO);
        codeList.add(Character.UnicodeBlock.HANGUL_SYLLABLES);
    }

    private void addBlockChinese(ArrayList<Character.UnicodeBlock> codeList) {
        codeList.add(Character.UnicodeBlock.CJK_RADICALS_SUPPLEMENT);
        codeList.add(Character.UnicodeBlock.KANGXI_RADICALS);
        codeList.add(Character.UnicodeBlock.BOPOMOFO);
        codeList.add(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A);
        codeList.add(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS);
        codeList.add(Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS);
    }
}
