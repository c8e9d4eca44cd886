/*
 * Text button that plays the click sound before forwarding each click, and can draw an optional
 * icon centred over its content. The internal click handler is installed once in init, while the
 * public setOnClickListener only swaps the listener it forwards to. The icon is kept in step with
 * the view's drawable state and invalidation through verifyDrawable, drawableStateChanged and
 * setIcon, and is positioned at draw time.
 */
package com.obdavex.utils.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.SoundEffectConstants;
import android.view.View;

public class KeyboardButton extends AppCompatTextView {

    private View.OnClickListener clickListener;

    private Drawable icon;

    private boolean initialized;

    public KeyboardButton(Context context) {
        super(context);
        init();
    }

    public KeyboardButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public KeyboardButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (!initialized) {
            setSoundEffectsEnabled(true);
            // Registered on the base class directly so that the override below never replaces it;
            // with no client listener, clicks still make the sound.
            super.setOnClickListener(v -> {
                v.playSoundEffect(SoundEffectConstants.CLICK);
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            });

            initialized = true;
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener l) {
        // Stores the listener instead of registering it, which keeps the sound-playing handler
        // from init in place; passing null only stops the forwarding.
        clickListener = l;
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // Reporting the icon as this view's drawable lets the icon's invalidate and scheduling
        // callbacks, routed here through setCallback, reach the view.
        return super.verifyDrawable(who) || who == icon;
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();

        if (icon != null && icon.isStateful()) {
            icon.setState(getDrawableState());
        }
    }

    public void setIcon(Drawable icon) {
        if (this.icon != icon) {
            // Detaching the old icon's callback and unscheduling it stops that icon from
            // invalidating or animating this view after it is replaced.
            if (this.icon != null) {
                this.icon.setCallback(null);
                unscheduleDrawable(this.icon);
            }

            this.icon = icon;

            if (icon != null) {
                icon.setCallback(this);
                if (icon.isStateful()) {
                    icon.setState(getDrawableState());
                }
            }

            invalidate();
        }
    }

    public Drawable getIcon() {
        return icon;
    }

    @SuppressLint("NewApi")
    @Override
    public void draw(final Canvas canvas) {
        super.draw(canvas);

        final Drawable icon = this.icon;

        if (icon != null) {
            // Thanks to the base class we can assume that the drawable is
            // already in the correct state (selected/pressed/whatever).
            int intrinsicWidth = icon.getIntrinsicWidth();
            int intrinsicHeight = icon.getIntrinsicHeight();

            int width = getWidth();
            int height = getHeight();

            // -1 is the Drawable value for having no intrinsic size; such an icon fills that
            // dimension of the view.
            if (intrinsicWidth == -1) {
                intrinsicWidth = width;
            }

            if (intrinsicHeight == -1) {
                intrinsicHeight = height;
            }

            // Example: a 120x80 view and a 48x48 icon give x=36 and y=16, so the bounds are
            // (36,16)-(84,64). An icon larger than the view gets negative offsets and stays
            // centred.
            final int x = (width - intrinsicWidth) / 2;
            final int y = (height - intrinsicHeight) / 2;

            icon.setBounds(x, y, x + intrinsicWidth, y + intrinsicHeight);
            icon.draw(canvas);
        }
    }
}
