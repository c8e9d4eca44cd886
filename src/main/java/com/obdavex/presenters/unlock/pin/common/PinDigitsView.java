/*
 * Row of circle views that shows how many PIN digits have been entered, backed by a StringBuilder
 * buffer capped at digitsCount. Keys from the listener made by createKeyListener append, delete or
 * clear buffer characters. After each change, updateDigitViews flips the TransitionDrawable
 * backgrounds of the affected circles and records each circle's state in its view tag. When the
 * buffer reaches digitsCount, OnDigitsFilledListener receives the PIN. onMeasure and onLayout size
 * the circles as equal squares in one row. Only the buffer is saved and restored across state
 * loss; children are excluded.
 */
package com.obdavex.presenters.unlock.pin.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.TransitionDrawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.obdavex.R;
import com.obdavex.res.StyleableAttrs;
import com.obdavex.utils.DimensionUtils;
import com.obdavex.utils.view.KeyboardView;

public class PinDigitsView extends ViewGroup {
    private int digitsCount;
    private int digitSize;
    private int spacing;
    private StringBuilder pinBuffer = new StringBuilder();
    private OnDigitsFilledListener listener;

    private int animationDuration;
    /**
     * Set at the end of init; init returns at once when it is already true.
     */
    private boolean initialized;

    public PinDigitsView(Context context) {
        super(context);
        init(null);
    }

    public PinDigitsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PinDigitsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public PinDigitsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (initialized) {
            return;
        }
        // Duration of animated fill changes; updates made without animation pass 0 instead.
        animationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
        // Preferred circle size, used by onMeasure only when a dimension is UNSPECIFIED; the
        // circles actually drawn may be smaller or larger.
        digitSize = DimensionUtils.dpToPx(40.0F, getContext());
        spacing = getResources().getDimensionPixelSize(R.dimen.large_padding);

        // With no attrs (the code-only constructor), digitsCount stays 0 and no circles exist
        // until setDigitsCount is called. Index 0 of the styleable is read as the count,
        // defaulting to 4.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableAttrs.PinDigitsView);
            setDigitsCount(a.getInt(0, 4));
            a.recycle();
        }
        initialized = true;
    }

    public void setOnPinEnteredListener(OnDigitsFilledListener listener) {
        this.listener = listener;
    }

    /**
     * Each call returns a new listener tied to this view. onKey turns the char into a
     * one-character string before appending it.
     */
    public KeyboardView.KeyboardListener createKeyListener() {
        return new KeyboardView.KeyboardListener() {
            @Override
            public void onKey(char key) {
                appendDigit(String.valueOf(key));
            }

            @Override
            public void onBackspace() {
                deleteLastDigit();
            }

            @Override
            public void onClear() {
                clearDigits();
            }
        };
    }

    /**
     * An unchanged count does nothing. A new count rebuilds every circle and then syncs them with
     * the buffer without animation. Fresh circles have no tag, so each index below the buffer
     * length switches to filled at duration 0. The buffer itself is left as it is.
     */
    public void setDigitsCount(int digitsCount) {
        if (digitsCount != this.digitsCount) {
            this.digitsCount = digitsCount;
            createDigitViews();
            updateDigitViews(0, this.digitsCount, false);
        }
    }

    /**
     * animateDigit casts each background to TransitionDrawable, so pin_digit_circle must inflate
     * to one.
     */
    private void createDigitViews() {
        removeAllViews();
        for (int i = 0; i < digitsCount; i++) {
            View digit = new View(getContext());
            digit.setBackgroundResource(R.drawable.pin_digit_circle);
            addView(digit);
        }
    }

    public String getDigits() {
        return pinBuffer.toString();
    }

    public void setDigits(String digits) {
        replaceDigits(digits, true);
    }

    /**
     * Replaces the whole buffer, then cuts it to digitsCount. Example with 4 digits: "123456"
     * becomes "1234", and "12" stays "12" with two circles filled. When notify is true, a full
     * buffer fires the listener.
     */
    public void replaceDigits(String digits, boolean notify) {
        pinBuffer.replace(0, pinBuffer.length(), digits);
        // keep no more than digitsCount digits
        pinBuffer.delete(Math.min(pinBuffer.length(), digitsCount), pinBuffer.length());
        updateDigitViews(0, digitsCount, false);
        if (notify) {
            notifyIfComplete();
        }
    }

    /**
     * Fires on every change that leaves the buffer full, not only the first. A count of 0 never
     * fires.
     */
    private void notifyIfComplete() {
        if (digitsCount > 0) {
            if (listener != null) {
                if (pinBuffer.length() >= digitsCount) {
                    listener.onDigitsFilled(this, pinBuffer.toString());
                }
            }
        }
    }

    /**
     * Ignored once the buffer is full. Updates as many circles as the string has characters,
     * starting at the old length, and animates them.
     */
    public void appendDigit(String digit) {
        if (pinBuffer.length() < digitsCount) {
            int appendIndex = pinBuffer.length();
            pinBuffer.append(digit);
            updateDigitViews(appendIndex, digit.length(), true);
            notifyIfComplete();
        }
    }

    /**
     * After the delete, the new length is the index of the circle that just emptied. Example:
     * "123" becomes "12", and circle 2 reverses.
     */
    public void deleteLastDigit() {
        if (pinBuffer.length() > 0) {
            pinBuffer.delete(pinBuffer.length() - 1, pinBuffer.length());
            updateDigitViews(pinBuffer.length(), 1, true);
        }
    }

    /**
     * The length is captured before deleting, so only the circles that were filled animate back,
     * capped at digitsCount. Neither clearing nor deleting notifies the listener.
     */
    public void clearDigits() {
        if (pinBuffer.length() > 0) {
            int changedCount = pinBuffer.length();
            pinBuffer.delete(0, pinBuffer.length());
            updateDigitViews(0, Math.min(digitsCount, changedCount), true);
        }
    }

    /**
     * Visits indices from startIndex up to the smaller of startIndex + count and digitsCount.
     * Example: start 2, count 3, digitsCount 4 visits 2 and 3. An index is filled when it is below
     * the buffer length. The loop stops early if a child is missing.
     */
    private void updateDigitViews(int startIndex, int count, boolean animate) {
        for (int i = startIndex; i < Math.min(digitsCount, startIndex + count); i++) {
            View digitView = getDigitView(i);
            if (digitView == null) {
                break;
            }
            boolean filled = i < pinBuffer.length();
            if (animate) {
                animateDigit(digitView, filled);
            } else {
                animateDigit(digitView, filled, 0);
            }
        }
    }

    private View getDigitView(int index) {
        return index >= 0 && index < getChildCount() ? getChildAt(index) : null;
    }

    private void animateDigit(View digitView, boolean filled) {
        animateDigit(digitView, filled, animationDuration);
    }

    /**
     * A null tag counts as unfilled. The drawable runs only when the state actually changes, so
     * repeated calls never reverse a circle twice or put it out of step with its tag.
     */
    private void animateDigit(View digitView, boolean filled, int duration) {
        TransitionDrawable drawable = (TransitionDrawable)digitView.getBackground();
        // the view's tag holds its current filled state
        boolean wasFilled = digitView.getTag() != null && (Boolean) digitView.getTag();
        if (filled && !wasFilled) {
            drawable.startTransition(duration);
            digitView.setTag(true);
        } else if(!filled && wasFilled) {
            drawable.reverseTransition(duration);
            digitView.setTag(false);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no digits, the default ViewGroup measuring is used.
        if (digitsCount <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);

            // With no limit, the view requests its preferred size. Example with no padding: circle
            // 100, 4 digits, spacing 20 gives 4*100 + 3*20 = 460.
            if (widthMode == MeasureSpec.UNSPECIFIED) {
                widthSize = digitSize * digitsCount
                        + (digitsCount - 1) * spacing
                        + getPaddingLeft() + getPaddingRight();
            }
            if (heightMode == MeasureSpec.UNSPECIFIED) {
                heightSize = digitSize + getPaddingTop() + getPaddingBottom();
            }

            // This local shadows the field. Circles are fitted into the width and then capped by
            // the height so they stay square. Example: width 400, 4 digits, spacing 20 gives
            // (400-60)/4 = 85; with a height of 60 the size becomes 60.
            int digitSize = Math.max(0, (widthSize
                    - (digitsCount - 1) * spacing - getPaddingLeft() - getPaddingRight()) / digitsCount);
            digitSize = Math.min(digitSize, Math.max(0, heightSize - getPaddingTop() - getPaddingBottom()));
            int digitSpec = MeasureSpec.makeMeasureSpec(digitSize, MeasureSpec.EXACTLY);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(digitSpec, digitSpec);
            }

            // AT_MOST shrinks the view to what the circles need, while EXACTLY keeps the given
            // size.
            widthSize = widthMode == MeasureSpec.AT_MOST
                    ? digitsCount * digitSize + (digitsCount - 1) * spacing
                    + getPaddingLeft() + getPaddingRight()
                    : widthSize;
            heightSize = heightMode == MeasureSpec.AT_MOST
                    ? getPaddingTop() + digitSize + getPaddingBottom()
                    : heightSize;
            setMeasuredDimension(widthSize, heightSize);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (digitsCount > 0) {
            // Sizes are computed again from the actual bounds rather than taken from the measured
            // children.
            int width = Math.max(0, r - l - getPaddingLeft() - getPaddingRight());
            int height = Math.max(0, b - t - getPaddingTop() - getPaddingBottom());
            int digitSize = Math.max(0, (width - (digitsCount - 1) * spacing) / digitsCount);
            digitSize = Math.min(digitSize, height);
            // spread the remaining width evenly between the digits
            int itemSpacing = digitsCount > 1 ? (width - digitsCount * digitSize) / (digitsCount - 1) : 0;

            // Centers the row vertically within the padded height.
            int top = getPaddingTop() + (height - digitSize) / 2;
            int cursorLeft = getPaddingLeft();
            int cursorRight;
            for (int i = 0; i < getChildCount(); i++) {
                cursorRight = cursorLeft + digitSize;
                getChildAt(i).layout(cursorLeft, top, cursorRight, top + digitSize);
                cursorLeft = cursorRight + itemSpacing;
            }
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        // Only the buffer is kept; which circles are filled follows from its length when restored.
        ss.pin = pinBuffer.toString();
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        // notify is false, so restoring a full PIN does not fire the listener again. The circles
        // update without animation.
        replaceDigits(ss.pin, false);
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        // The children's own states are not saved, so the saved pin is the only source for the
        // circles on restore.
        dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container);
    }

    public interface OnDigitsFilledListener {
        void onDigitsFilled(PinDigitsView sender, String pin);
    }

    /**
     * Parcels the PIN string after the superclass state; writeToParcel and the Parcel constructor
     * must keep this order.
     */
    static class SavedState extends BaseSavedState {
        String pin;

        SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * Reads in the same order as writeToParcel writes: superclass state first, then the pin.
         */
        private SavedState(Parcel in) {
            super(in);
            this.pin = in.readString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(this.pin);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
