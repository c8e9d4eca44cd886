/*
 * Combines a PinDigitsView, a KeyboardView, an animated title and a footer text into one PIN entry
 * widget inflated from enter_pin_view. Key presses go straight to the digits view through the
 * listener it creates. When the digits fill up, the event is raised again on this view's own
 * OnPinEnteredListener, with this view as the sender. Callers set the digit count, title and
 * footer, and read or clear the PIN through thin methods that pass each call on.
 */
package com.obdavex.presenters.unlock.pin.common;

import android.content.Context;
import android.support.v4.widget.TextViewCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdavex.R;
import com.obdavex.utils.ThemeUtils;
import com.obdavex.utils.view.KeyboardView;

/**
 * Composite view for displaying and entering PIN using {@link PinDigitsView} and {@link KeyboardView}.
 */
public class EnterPinView extends FrameLayout {
    /**
     * Optional; while null, filled-PIN events from the digits view are dropped.
     */
    private OnPinEnteredListener pinEnteredListener;

    @BindView(R.id.tvFooter)
    TextView tvFooter;
    @BindView(R.id.title_switcher)
    TextSwitcher titleSwitcher;
    @BindView(R.id.digits)
    PinDigitsView digits;
    @BindView(R.id.keyboard)
    KeyboardView keyboard;

    public EnterPinView(Context context) {
        super(context);
        initViews();
    }

    public EnterPinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public EnterPinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Every constructor calls this. Inflating must come before binding, because the bound fields
     * are looked up among the inflated children, and the wiring below needs them to be non-null.
     */
    private void initViews() {
        inflate(getContext(), R.layout.enter_pin_view, this);
        ButterKnife.bind(this);

        keyboard.setListener(digits.createKeyListener());
        // Passes this view, not the inner PinDigitsView, as the sender, so callers only ever deal
        // with EnterPinView.
        digits.setOnPinEnteredListener((pinView, pinDigits) -> {
            if (pinEnteredListener != null) {
                pinEnteredListener.onPinEntered(EnterPinView.this, pinDigits);
            }
        });
        // TextSwitcher calls this factory to build the text views it alternates between. Each one
        // is centered and uses the theme's title text appearance, so both look the same.
        titleSwitcher.setFactory(() -> {
            TextView textView = new TextView(titleSwitcher.getContext());
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            textView.setLayoutParams(lp);
            textView.setGravity(Gravity.CENTER);
            TextViewCompat.setTextAppearance(textView,
                    ThemeUtils.getTitleTextAppearance(textView.getContext()));
            return textView;
        });
        titleSwitcher.setInAnimation(AnimationUtils.loadAnimation(titleSwitcher.getContext(),
                R.anim.slide_in_top));
        titleSwitcher.setOutAnimation(AnimationUtils.loadAnimation(titleSwitcher.getContext(),
                R.anim.fade_out));
    }

    public void setOnPinEnteredListener(OnPinEnteredListener pinEnteredListener) {
        this.pinEnteredListener = pinEnteredListener;
    }

    public void setDigitsCount(int digitsCount) {
        digits.setDigitsCount(digitsCount);
    }

    /**
     * With animate true, the new title slides in while the old one fades out. With false, the
     * current text is replaced at once with no animation.
     */
    public void setTitle(CharSequence title, boolean animate) {
        if (animate) {
            titleSwitcher.setText(title);
        } else {
            titleSwitcher.setCurrentText(title);
        }
    }

    public void setTitle(int title, boolean animate) {
        setTitle(getResources().getText(title), animate);
    }

    public void setFooter(CharSequence hint) {
        tvFooter.setText(hint);
    }

    public void setFooter(int hint) {
        tvFooter.setText(hint);
    }

    /**
     * Returns the digits entered so far, which may be fewer than the digit count.
     */
    public String getPin() {
        return digits.getDigits();
    }

    /**
     * Empties the digits and animates the circles back; no listener is notified.
     */
    public void clearPin() {
        digits.clearDigits();
    }

    public interface OnPinEnteredListener {
        void onPinEntered(EnterPinView sender, String pin);
    }
}
