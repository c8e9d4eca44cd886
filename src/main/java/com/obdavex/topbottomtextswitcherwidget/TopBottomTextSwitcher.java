/*
 * A vertical LinearLayout that tracks its first two TextView children and swaps their roles: the
 * view with the larger text is active, and switchText animates the top view's text size toward the
 * bottom's stored size while the bottom takes the rest of their sum, and cross-fades their
 * colours. Stored sizes and the active flag flip as soon as a switch starts, so a second call
 * during a running animation reverses it. When switchOnFocus is set, focusing the inactive view
 * triggers a switch, and each switch moves focus to the new active view.
 */
package com.obdavex.topbottomtextswitcherwidget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TopBottomTextSwitcher extends LinearLayout {

    private static final String TAG = TopBottomTextSwitcher.class.getSimpleName();

    /**
     * Length of every switch animation in ms; defaults to the platform short animation time unless
     * the animDurationMs attribute overrides it.
     */
    private final int animDurationMs;
    private final boolean switchOnFocus;
    /**
     * True while the top view is active; set from the text sizes once both views exist and flipped
     * by swapActiveView.
     */
    private boolean isTopActive;
    /**
     * Target sizes in px, truncated to int; the height animator moves the top view to
     * bottomTextSize, and swapActiveView exchanges the two so the next switch goes back.
     */
    private int topTextSize;
    private int bottomTextSize;
    private TextView topTextView;
    private TextView bottomTextView;
    private AnimatorSet animatorSet;
    /**
     * Height animator frames in the current run, reset for each run and logged when the set ends.
     */
    private int frameCount;
    private OnFocusChangeListener focusChangeListener = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // With focus switching disabled the listener is still attached but does nothing.
            if (!switchOnFocus) {
                return;
            }
            // switch only when the inactive view gains focus
            boolean topIsFocused = v.equals(topTextView) && !isTopActive && hasFocus;
            boolean bottomIsFocused = v.equals(bottomTextView) && isTopActive && hasFocus;
            if (topIsFocused || bottomIsFocused) {
                switchText();
            }
        }
    };

    public TopBottomTextSwitcher(Context context) {
        this(context, null);
    }

    public TopBottomTextSwitcher(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopBottomTextSwitcher(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        int defaultAnimDurationMs = getResources().getInteger(android.R.integer.config_shortAnimTime);
        boolean defaultSwitchOnFocus = true;
        // Views built in code pass null attrs and keep the defaults; the TypedArray is recycled
        // once both values are read.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TopBottomTextSwitcher, defStyleAttr, 0);
            defaultAnimDurationMs = a.getInt(R.styleable.TopBottomTextSwitcher_animDurationMs, defaultAnimDurationMs);
            defaultSwitchOnFocus = a.getBoolean(R.styleable.TopBottomTextSwitcher_isSwitchOnFocus, defaultSwitchOnFocus);
            a.recycle();
        }
        animDurationMs = defaultAnimDurationMs;
        switchOnFocus = defaultSwitchOnFocus;
    }

    public TextView getTopTextView() {
        return topTextView;
    }

    public TextView getBottomTextView() {
        return bottomTextView;
    }

    public TextView getActiveTextView() {
        return isTopActive ? topTextView : bottomTextView;
    }

    public TextView getNotActiveTextView() {
        return isTopActive ? bottomTextView : topTextView;
    }

    /**
     * Each slot can be filled once: a second non-null assignment throws, while passing null leaves
     * it open. Sizes and listeners are set up only when the second view of the pair arrives.
     */
    public void setTopTextView(TextView topTextView) {
        if (this.topTextView != null) {
            throw new IllegalStateException("top view was initialized before");
        }
        this.topTextView = topTextView;
        if (this.topTextView != null && bottomTextView != null) {
            syncTextSizes();
        }
    }

    public void setBottomTextView(TextView bottomTextView) {
        if (this.bottomTextView != null) {
            throw new IllegalStateException("bottom view was initialized before");
        }
        this.bottomTextView = bottomTextView;
        if (topTextView != null && this.bottomTextView != null) {
            syncTextSizes();
        }
    }

    /**
     * The top view is active when its text is at least as large as the bottom's, so equal sizes
     * make top active.
     */
    private void syncTextSizes() {
        topTextSize = (int) topTextView.getTextSize();
        topTextView.setOnFocusChangeListener(focusChangeListener);
        bottomTextSize = (int) bottomTextView.getTextSize();
        bottomTextView.setOnFocusChangeListener(focusChangeListener);
        isTopActive = topTextSize >= bottomTextSize;
    }

    /**
     * The ViewGroup addView overloads, XML inflation included, end here; the first TextView
     * becomes top and the second bottom, while later TextViews and other views are laid out but
     * not tracked.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (!(child instanceof TextView)) {
            return;
        }
        TextView childTextView = (TextView) child;
        if (topTextView == null) {
            setTopTextView(childTextView);
        } else if (bottomTextView == null) {
            setBottomTextView(childTextView);
        }
    }

    /**
     * Returns null when the colours already match, so callers add it only if present; otherwise
     * each frame applies the interpolated ARGB value to the text.
     */
    private ValueAnimator createColorAnimator(final TextView textView, int from, int to) {
        ValueAnimator valueAnimator = null;
        if (from != to) {
            valueAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), from, to);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    Object animatedValue = valueAnimator.getAnimatedValue();
                    if (animatedValue != null) {
                        textView.setTextColor((int) animatedValue);
                    }
                }
            });
        }
        return valueAnimator;
    }

    /**
     * Keeps the sum of the two sizes fixed: top 48 and bottom 24 give 72, so top runs 48 to 24
     * while bottom runs 24 to 48.
     */
    private ValueAnimator createHeightAnimator (long durationMs) {
        final int startTopSizePx = (int) topTextView.getTextSize();
        final int endTopSizePx = bottomTextSize;
        final int startBottomSizePx = (int) bottomTextView.getTextSize();
        final int fullTextSizePx = startTopSizePx + startBottomSizePx;
        final int fullHeight;

        // A view not yet laid out reports height 0, so both are measured unconstrained to get the
        // combined height to preserve.
        if(topTextView.getHeight() == 0 || bottomTextView.getHeight() == 0) {
            topTextView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

            bottomTextView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            fullHeight = topTextView.getMeasuredHeight() + bottomTextView.getMeasuredHeight();
        } else {
            fullHeight = topTextView.getHeight() + bottomTextView.getHeight();
        }

        frameCount = 0;

        ValueAnimator heightAnimator = ValueAnimator.ofInt(startTopSizePx, endTopSizePx);
        heightAnimator.setDuration(durationMs);
        heightAnimator.setInterpolator(new LinearInterpolator());
        heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                frameCount++;
                int top = (int) valueAnimator.getAnimatedValue();
                int bottom = fullTextSizePx - top;
                topTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, top);
                bottomTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, bottom);
                topTextView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

                bottomTextView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int currentHeight = topTextView.getMeasuredHeight() + bottomTextView.getMeasuredHeight();
                topTextView.getLineHeight();
                // Top padding absorbs any change in combined height to hold the total fixed, e.g.
                // fullHeight 200 and current 190 add 10 px. Measured height includes padding, so
                // later frames correct from the adjusted value.
                if (currentHeight != fullHeight) {
                    topTextView.setPadding(topTextView.getPaddingLeft(), topTextView.getPaddingTop() - currentHeight + fullHeight,
                                           topTextView.getPaddingRight(), topTextView.getPaddingBottom());
                }
            }
        });
        return heightAnimator;
    }

    public void switchText() {
        switchText(true);
    }

    /**
     * With isAnimated false every animator gets zero duration, so the change applies at once.
     */
    public void switchText(boolean isAnimated) {
        // A call during a running switch reverses each child animator and flips the state back
        // instead of building a new set; the cast holds because the set contains only
        // ValueAnimators made here.
        if (animatorSet != null && animatorSet.isRunning()) {
            for (Animator a: animatorSet.getChildAnimations()) {
                ((ValueAnimator) a).reverse();
            }
            swapActiveView();
        } else {
            animatorSet = new AnimatorSet();
            AnimatorSet.Builder animationFeatures = animatorSet.play(createHeightAnimator(isAnimated ? animDurationMs : 0));
            // Each view animates toward the other's current colour, so the two colours trade
            // places.
            ValueAnimator topColor = createColorAnimator(
                    topTextView, topTextView.getCurrentTextColor(), bottomTextView.getCurrentTextColor());
            if (topColor != null) {
                animationFeatures.with(topColor);
            }
            ValueAnimator bottomColor = createColorAnimator(
                    bottomTextView, bottomTextView.getCurrentTextColor(), topTextView.getCurrentTextColor());
            if (bottomColor != null) {
                animationFeatures.with(bottomColor);
            }
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    topTextView.setCursorVisible(false);
                    bottomTextView.setCursorVisible(false);
                    topTextView.setOnFocusChangeListener(null);
                    bottomTextView.setOnFocusChangeListener(null);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    Log.i(TAG, "frameCount ="  +frameCount);
                    bottomTextView.setCursorVisible(true);
                    topTextView.setCursorVisible(true);
                    topTextView.setOnFocusChangeListener(focusChangeListener);
                    bottomTextView.setOnFocusChangeListener(focusChangeListener);
                }

                @Override
                public void onAnimationCancel(Animator animator) {
                }

                @Override
                public void onAnimationRepeat(Animator animator) {
                }
            });
            // The set's duration applies to every child, including the colour animators that set
            // none of their own.
            animatorSet.setDuration(isAnimated ? animDurationMs : 0);
            animatorSet.start();
            // State flips right after start, so isTopActive already names the target view during
            // the animation.
            swapActiveView();
        }
    }

    private void swapActiveView() {
        int temp = topTextSize;
        topTextSize = bottomTextSize;
        bottomTextSize = temp;
        isTopActive = !isTopActive;
        if (switchOnFocus) {
            getActiveTextView().requestFocus();
        }
    }
}
