/*
 * Keeps the requested elevation and alpha so either can be switched off and later restored. The
 * overridden setters store each requested value, and the two apply helpers pass the superclass
 * either that stored value or a neutral one: zero elevation or full opacity. Each constructor
 * records the values the card has once the superclass constructor returns, so re-enabling restores
 * them.
 */
package com.obdavex.utils.view.cards;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;

/**
 * CardView wrapper that allows to disable elevation and alpha independently
 */
public class AccountRootView extends CardView {

    private float baseElevation;
    private float baseAlpha;
    private boolean initialized;
    private boolean elevationEnabled = true;
    private boolean alphaEnabled = true;

    public AccountRootView(Context context) {
        super(context);
        captureBaseValues();
    }

    public AccountRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        captureBaseValues();
    }

    public AccountRootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        captureBaseValues();
    }

    /**
     * The initialized flag makes this run once per instance, so a later call could not overwrite
     * values already stored by the setters.
     */
    private void captureBaseValues() {
        if (!initialized) {
            baseElevation = getCardElevation();
            baseAlpha = getAlpha();
            initialized = true;
        }
    }

    @Override
    public void setCardElevation(float elevation) {
        // The value is stored even while elevation is disabled, so it takes effect as soon as
        // elevation is re-enabled.
        baseElevation = elevation;
        applyElevation();
    }

    /**
     * Reapplies only on a real change. With baseElevation at 8f, disabling passes 0f to the
     * superclass, and re-enabling passes 8f again.
     */
    public void setElevationEnabled(boolean enabled) {
        if (elevationEnabled != enabled) {
            elevationEnabled = enabled;
            applyElevation();
        }
    }

    private void applyElevation() {
        if (elevationEnabled) {
            super.setCardElevation(baseElevation);
        } else {
            super.setCardElevation(0f);
        }
    }

    @Override
    public void setAlpha(float alpha) {
        baseAlpha = alpha;
        applyAlpha();
    }

    public void setAlphaEnabled(boolean enabled) {
        if (alphaEnabled != enabled) {
            alphaEnabled = enabled;
            applyAlpha();
        }
    }

    /**
     * When alpha is disabled the superclass gets 1f, fully opaque, while baseAlpha keeps the
     * requested value for later.
     */
    private void applyAlpha() {
        if (alphaEnabled) {
            super.setAlpha(baseAlpha);
        } else {
            super.setAlpha(1f);
        }
    }
}
