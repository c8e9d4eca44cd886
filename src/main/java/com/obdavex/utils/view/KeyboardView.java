/*
 * Numeric keypad built from an inflated layout that turns taps on its buttons into calls on a
 * KeyboardListener. Buttons are found by walking the view tree for string tags. The three
 * bottom-row slots tagged left, center and right are retagged "C", "0" and "<". Every matched
 * button then gets its text, an optional repeat-on-hold touch listener and the shared click
 * listener, which maps the tag's first character to onKey, onBackspace or onClear. Whenever the
 * view is shown, attached, made window-visible or focused, it calls KeyboardUtils.hideKeyboard
 * right away and again 500 ms later.
 */
package com.obdavex.utils.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obdavex.R;
import com.obdavex.res.StyleableAttrs;
import com.obdavex.utils.KeyboardUtils;
import com.obdavex.utils.ThemeUtils;

import java.util.Arrays;
import java.util.HashSet;

public class KeyboardView extends LinearLayout {

    /**
     * Initial tags of the bottom-row slots; bindButtons replaces them, so later passes no longer
     * match these tags.
     */
    private static final HashSet<String> alignmentTags = new HashSet<>(
            Arrays.asList("left", "center", "right")
    );

    /**
     * Tags of the digit buttons; the center slot, once retagged "0", also matches this set on the
     * digit pass.
     */
    private static final HashSet<String> digitTags = new HashSet<>(
            Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "0")
    );

    private KeyboardButton leftButton, centerButton, rightButton;

    private KeyboardListener listener;

    private boolean initialized;

    /**
     * The delayed second call that scheduleRefresh posts.
     */
    private Runnable refreshRunnable = () -> KeyboardUtils.hideKeyboard(KeyboardView.this);

    private View.OnClickListener keyClickListener = (view) -> {
        // Only the first character of the tag counts. Example: tag "7" calls onKey('7'), "<" calls
        // onBackspace and "C" calls onClear; clicks are dropped while no listener is set.
        if (view.getTag() instanceof String) {
            char ch = ((String) view.getTag()).charAt(0);
            if (listener != null) {
                if (ch == '<') {
                    listener.onBackspace();
                } else if (ch == 'C') {
                    listener.onClear();
                } else {
                    listener.onKey(ch);
                }
            }
        }
    };

    /**
     * Defaults to true; the single-argument constructor never reads attributes, so it keeps this
     * default.
     */
    private boolean repeatOnHold = true;

    public KeyboardView(Context context) {
        super(context);
        initViews();
    }

    public KeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context.obtainStyledAttributes(attrs, StyleableAttrs.KeyboardView, defStyleAttr, 0));
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public KeyboardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context.obtainStyledAttributes(attrs, StyleableAttrs.KeyboardView, defStyleAttr, defStyleRes));
        initViews();
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void readAttributes(TypedArray ta) {
        // Index 0 is the only attribute read; the TypedArray is recycled once it has been read.
        repeatOnHold = ta.getBoolean(0, true);
        ta.recycle();
    }

    private void initViews() {
        // Guarded so that the layout is inflated and the buttons are bound only once per instance.
        if (!initialized) {
            setOrientation(LinearLayout.VERTICAL);
            setDividerDrawable(ThemeUtils.getDividerDrawable(getContext()));
            setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

            // The buttons must exist before bindButtons runs, since it finds them by tag in this
            // inflated tree.
            LayoutInflater.from(getContext()).inflate(R.layout.keyboard_buttons, this);

            setFilterTouchesWhenObscured(true);
            if (!getFilterTouchesWhenObscured()) {
                setFilterTouchesWhenObscured(false);
            }

            bindButtons();

            initialized = true;
        }
    }

    public void setRepeatOnHold(boolean repeatOnHold) {
        if (repeatOnHold != this.repeatOnHold) {
            this.repeatOnHold = repeatOnHold;

            // Only buttons whose tags still match the sets are found again. The three bottom-row
            // buttons are retagged on the first pass, so they are set up through their fields.
            bindButtons();
            for (KeyboardButton button : new KeyboardButton[]{leftButton, centerButton, rightButton}) {
                if (button != null) {
                    setupButton(button);
                }
            }
        }
    }

    /**
     * A label of '<' or 'C' makes the slot a backspace or clear key; any other character is sent
     * through onKey.
     */
    public void setLeftButton(char label, Drawable icon) {
        configureButton(leftButton, label, icon);
    }

    public void setCenterButton(char label, Drawable icon) {
        configureButton(centerButton, label, icon);
    }

    public void setRightButton(char label, Drawable icon) {
        configureButton(rightButton, label, icon);
    }

    /**
     * The icon is set before setupButton because setupButton shows text or no text depending on
     * whether an icon is present. The label becomes the tag, so it both labels the button and
     * selects the listener callback.
     */
    private void configureButton(KeyboardButton button, char label, Drawable icon) {
        button.setIcon(icon);
        button.setTag(String.valueOf(label));

        setupButton(button);
    }

    public void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    private void bindButtons() {
        // First pass: records each bottom-row slot in its field and gives it a default label,
        // which also retags it.
        forEachTaggedButton(this, alignmentTags, button -> {
            String tag = (String) button.getTag();

            if (TextUtils.equals(tag, "left")) {
                leftButton = button;
                setLeftButton('C', null);
            } else if (TextUtils.equals(tag, "center")) {
                centerButton = button;
                setCenterButton('0', null);
            } else if (TextUtils.equals(tag, "right")) {
                rightButton = button;
                setRightButton('<', null);
            }

            setupButton(button);
        });

        // The second pass runs after the retagging, so the center slot is set up again here as
        // "0"; the repeat call only replaces its text and listeners.
        forEachTaggedButton(this, digitTags, this::setupButton);
    }

    private void forEachTaggedButton(ViewGroup parent, HashSet<String> tags, ButtonVisitor visitor) {
        // Depth-first walk that visits only views whose tag is a String in the set; a
        // KeyboardButton is treated as a leaf and is never searched into.
        for (int i = 0, n = parent.getChildCount(); i < n; i++) {
            View view = parent.getChildAt(i);
            if (view instanceof KeyboardButton) {
                Object tag = view.getTag();
                if (tag instanceof String && tags.contains((String) tag)) {
                    visitor.visit((KeyboardButton) view);
                }
            } else if (view instanceof ViewGroup) {
                forEachTaggedButton((ViewGroup) view, tags, visitor);
            }
        }
    }

    private void setupButton(KeyboardButton button) {
        // With an icon, the text is cleared so that only the icon draws; otherwise the tag itself
        // is the visible label.
        if (button.getIcon() == null) {
            button.setText((String) button.getTag());
        } else {
            button.setText(null);
        }

        if (repeatOnHold) {
            // A fresh RepeatTouchListener is made for each button, so no listener instance is
            // shared between keys.
            button.setOnTouchListener(new RepeatTouchListener());
        } else {
            button.setOnTouchListener(null);
        }

        // Goes through KeyboardButton's override, which keeps the click sound and forwards to this
        // listener.
        button.setOnClickListener(keyClickListener);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        scheduleRefresh();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        scheduleRefresh();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

        // Only a window becoming visible triggers a refresh; hiding the window does nothing.
        if (visibility == VISIBLE) {
            scheduleRefresh();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        if (hasWindowFocus) {
            scheduleRefresh();
        }
    }

    // Hides the keyboard now and once more after a short delay.
    private void scheduleRefresh() {
        // Skipped in the layout editor and while this view is not VISIBLE. Without a handler, as
        // when the view is not attached, only the immediate call runs.
        if (!isInEditMode() && getVisibility() == VISIBLE) {
            KeyboardUtils.hideKeyboard(KeyboardView.this);

            Handler handler = getHandler();
            if (handler != null) {
                handler.postDelayed(refreshRunnable, 500);
            }
        }
    }

    public interface KeyboardListener {

        void onKey(char key);

        void onBackspace();

        void onClear();

    }

    private interface ButtonVisitor {

        void visit(KeyboardButton button);

    }

}
