/*
 * Adds a QR-scan action to an EditTextActionLayout. The action icon is the qr_select drawable
 * tinted with the theme icon colors, it switches to the pressed-state color while the wrapped
 * EditText has focus, and tapping the action starts the BtcDataScanner. Every constructor runs the
 * same one-time icon setup, and setBtcDataScanner must be called before the action is performed.
 */
package com.obdavex.presenters.btcTransfer.view.amount;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.obdavex.R;
import com.obdavex.core.components.btc.BtcDataScanner;
import com.obdavex.utils.DrawableUtils;
import com.obdavex.utils.ThemeUtils;
import com.obdavex.utils.view.EditTextActionLayout;

public class BtcAddressScanButtonLayout extends EditTextActionLayout {

    /**
     * State set used to look up the pressed color in the icon ColorStateList.
     */
    private static final int[] PRESSED_STATE_SET = {
            android.R.attr.state_pressed
    };

    private BtcDataScanner btcDataScanner;
    private boolean initialized;

    public BtcAddressScanButtonLayout(Context context) {
        super(context, null, 0, 0);
        initScanButton();
    }

    public BtcAddressScanButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        initScanButton();
    }

    public BtcAddressScanButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        initScanButton();
    }

    public BtcAddressScanButtonLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initScanButton();
    }

    public void setBtcDataScanner(BtcDataScanner btcDataScanner) {
        this.btcDataScanner = btcDataScanner;
    }

    private void initScanButton() {
        if (!initialized) {
            initialized = true;
            setActionImage(DrawableUtils.tintDrawable(getContext(), R.drawable.qr_select, ThemeUtils.getIconColors(getContext())));
        }
    }

    @Override
    protected void onEditTextChanged() {
        super.onEditTextChanged();
        // The listener is registered again whenever the EditText changes, so the new field drives
        // the tint, and the tint is then matched at once to its current focus.
        getEditText().setOnFocusChangeListener((v, hasFocus) -> updateIconTint(hasFocus));
        updateIconTint(getEditText().hasFocus());
    }

    private void updateIconTint(boolean pressed) {
        ColorStateList defaultColor = ThemeUtils.getIconColors(getContext());
        // When focused, this is a single-color list built from the pressed-state entry, falling
        // back to the theme default color; when not focused, it is the full icon list.
        ColorStateList colorStateList = pressed
                ? ColorStateList.valueOf(defaultColor.getColorForState(PRESSED_STATE_SET, ThemeUtils.getDefaultColor(getContext())))
                : defaultColor;
        setActionImage(DrawableUtils.tintDrawable(getContext(), R.drawable.qr_select, colorStateList));
    }

    @Override
    protected void performAction() {
        super.performAction();
        btcDataScanner.startScanning();
    }

}
