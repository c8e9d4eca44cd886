/*
 * PIN entry view that shows one TextView box per digit and keeps the real text in a hidden,
 * transparent EditText added as the last child. Touching the view focuses that EditText and opens
 * the soft keyboard. A TextWatcher copies each typed character, or the placeholder, into the
 * boxes, and the focus and text handlers choose which boxes show an accent underline. The boxes
 * are built once, from the digit count attribute in the constructor or by setDigitsCount; until
 * then the input field is null. Child order matters: indices 0 to digitsCount-1 are boxes and
 * index digitsCount is the input.
 */
package com.obdavex.utils.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.obdavex.R;
import com.obdavex.res.StyleableAttrs;

public class AuthPinView extends ViewGroup {

    /**
     * When non-empty, shown in every filled box instead of the typed character.
     */
    private String placeholder = "";
    private int inputType;

    private int digitsCount;
    /**
     * 0 never underlines, 1 underlines every box while focused, 2 underlines only the next empty
     * box, or the last box once all are filled.
     */
    private int focusMode;
    private int digitWidth;
    private int digitHeight;
    private int digitSpacing;
    private int digitBackground;
    private int digitTextSize;
    private int textColor;
    private int accentColor;
    private int underlineHeight;
    /**
     * Read only on Lollipop and later, otherwise 0; it also enlarges the measured size on each
     * side.
     */
    private int elevation;

    private EditText input;
    private OnFocusChangeListener focusListener;

    public AuthPinView(Context context) {
        this(context, null);
    }

    public AuthPinView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AuthPinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read by index from StyleableAttrs.PinEntryView. The defaults are
        // converted from dp to px: 26x40 boxes, 8 spacing, 22 text and a 2 underline.
        TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableAttrs.PinEntryView);
        digitsCount = a.getInt(11, 0);
        inputType = a.getInt(13, InputType.TYPE_CLASS_NUMBER);
        focusMode = a.getInt(1, 0);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        digitWidth = a.getDimensionPixelSize(9, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26, metrics));
        digitHeight = a.getDimensionPixelSize(5, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, metrics));
        digitSpacing = a.getDimensionPixelSize(6, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, metrics));
        digitTextSize = a.getDimensionPixelSize(8, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22, metrics));
        underlineHeight = a.getDimensionPixelSize(2, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, metrics));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            elevation = a.getDimensionPixelSize(4, 0);
        }

        Resources.Theme theme = getContext().getTheme();
        TypedValue value = new TypedValue();
        theme.resolveAttribute(android.R.attr.windowBackground, value, true);
        // Falls back to the theme's windowBackground resource when no box background is given.
        digitBackground = a.getResourceId(3, value.resourceId);

        TypedValue value2 = new TypedValue();
        theme.resolveAttribute(android.R.attr.textColorPrimary, value2, true);
        // If the theme attribute points to a resource, the color is loaded from it; otherwise the
        // color value is in data.
        textColor = a.getColor(7, value2.resourceId > 0 ? getResources().getColor(value2.resourceId) : value2.data);

        TypedValue value3 = new TypedValue();
        theme.resolveAttribute(R.attr.colorAccent, value3, true);
        accentColor = a.getColor(12, value3.resourceId > 0 ? getResources().getColor(value3.resourceId) : value3.data);

        String placeholder = a.getString(10);
        if (placeholder != null) {
            this.placeholder = placeholder;
        }

        a.recycle();
        // A count of 0 defers building the boxes to setDigitsCount.
        if (digitsCount > 0) {
            createDigits();
        }
    }

    public int getDigitsCount() {
        return digitsCount;
    }

    /**
     * One-shot: throws once a non-zero count is set, so boxes are never built twice.
     */
    public void setDigitsCount(int digitsCount) {
        if (this.digitsCount != 0) {
            throw new IllegalStateException("digits count is already initialized");
        }
        this.digitsCount = digitsCount;
        createDigits();
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (digitsCount == 0) {
            setMeasuredDimension(getPaddingLeft() + getPaddingRight(), getPaddingTop() + getPaddingBottom());
        } else {
            int totalWidth = digitWidth * digitsCount + (digitsCount - 1) * digitSpacing;
            setMeasuredDimension(getPaddingLeft() + totalWidth + getPaddingRight() + elevation * 2,
                    digitHeight + getPaddingTop() + getPaddingBottom() + elevation * 2);

            int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(totalWidth, childHeightMeasureSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (digitsCount == 0) {
            return;
        }

        for (int i = 0; i < digitsCount; i++) {
            View child = getChildAt(i);
            int x = i * digitWidth + (i > 0 ? i * digitSpacing : 0);
            child.layout(x + getPaddingLeft() + elevation, getPaddingTop() + elevation / 2,
                    x + getPaddingLeft() + elevation + digitWidth, getPaddingTop() + elevation / 2 + digitHeight);
        }

        // The input sits in a 1px strip at the left edge; its text and background are transparent.
        View child = getChildAt(digitsCount);
        child.layout(0, 0, 1, getMeasuredHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            input.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(input, 0);
            return true;
        }

        return super.onTouchEvent(event);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.text = input != null ? input.getText().toString() : null;
        return ss;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        if (input != null) {
            input.setText(ss.text);
            input.setSelection(ss.text.length());
        }
    }

    @Override
    public OnFocusChangeListener getOnFocusChangeListener() {
        return focusListener;
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener focusListener) {
        this.focusListener = focusListener;
    }

    public void addTextWatcher(TextWatcher textWatcher) {
        this.input.addTextChangedListener(textWatcher);
    }

    public Editable getText() {
        return this.input.getText();
    }

    /**
     * Null is ignored; longer text is cut to digitsCount, so "123456" with 4 digits becomes
     * "1234". The cursor goes to the end.
     */
    public void setText(CharSequence text) {
        if (text != null) {
            if (text.length() > digitsCount) {
                text = text.subSequence(0, digitsCount);
            }
            input.setText(text);
            input.setSelection(text.length());
        }
    }

    /**
     * The watcher then blanks every box.
     */
    public void clear() {
        input.setText("");
    }

    static class SavedState extends BaseSavedState {
        String text;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            this.text = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeString(this.text);
        }

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    /**
     * Boxes are added before the input so child indices line up with onLayout and both listeners.
     */
    private void createDigits() {
        for (int i = 0; i < digitsCount; i++) {
            DigitView digitView = new DigitView(getContext());
            digitView.setWidth(digitWidth);
            digitView.setHeight(digitHeight);
            digitView.setBackgroundResource(digitBackground);
            digitView.setTextColor(textColor);
            digitView.setTextSize(TypedValue.COMPLEX_UNIT_PX, digitTextSize);
            digitView.setGravity(Gravity.CENTER);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                digitView.setElevation(elevation);
            }
            addView(digitView);
        }

        input = new EditText(getContext());
        // A transparent background and text and no cursor keep the EditText invisible; the
        // LengthFilter caps typing at digitsCount.
        input.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        input.setTextColor(getResources().getColor(android.R.color.transparent));
        input.setCursorVisible(false);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(digitsCount)});
        input.setInputType(inputType);
        input.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        input.setOnFocusChangeListener((v, hasFocus) -> {
            int currentLength = input.getText().length();
            for (int i = 0; i < digitsCount; i++) {
                // Example with focusMode 2 and 4 digits: with 2 typed only box 2 is underlined;
                // with 4 typed box 3 is. Losing focus clears every box.
                getChildAt(i).setSelected(hasFocus && (focusMode == 1 || (focusMode == 2 && (i == currentLength || (i == digitsCount - 1 && currentLength == digitsCount)))));
            }
            // Keeps the cursor at the end so typing always appends.
            input.setSelection(currentLength);

            if (focusListener != null) {
                focusListener.onFocusChange(this, hasFocus);
            }
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every box is refilled on each change. Underlines are updated here only while
                // focused, so an unfocused view keeps the cleared state set on blur.
                int currentLength = s.length();
                for (int i = 0; i < digitsCount; i++) {
                    if (s.length() > i) {
                        String text = placeholder == null || placeholder.length() == 0?
                                String.valueOf(s.charAt(i)) : placeholder;
                        ((TextView) getChildAt(i)).setText(text);
                    } else {
                        ((TextView) getChildAt(i)).setText("");
                    }

                    if (input.hasFocus()) {
                        getChildAt(i).setSelected(focusMode == 1 || (focusMode == 2 && (i == currentLength || (i == digitsCount - 1 && currentLength == digitsCount))));
                    }
                }
            }
        });
        addView(input);
    }

    /**
     * Inner class: it reads accentColor and underlineHeight from the enclosing view, and its paint
     * color is fixed when it is built.
     */
    private class DigitView extends AppCompatTextView {

        private Paint paint = new Paint();

        public DigitView(Context context) {
            this(context, null);
        }

        public DigitView(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public DigitView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);

            paint.setStyle(Paint.Style.FILL);
            paint.setColor(accentColor);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (isSelected()) {
                // The underline is a filled band underlineHeight px tall along the bottom edge.
                canvas.drawRect(0, getHeight() - underlineHeight, getWidth(), getHeight(), paint);
            }
        }
    }
}
