/*
 * Material text field that shows a password strength rating in its error line, coloured by level,
 * after every edit. The strength display uses the base class's setError and setErrorColor
 * directly. The overridden setters record the caller's own error colour in errorColor and restore
 * it before a real error is shown. Clearing the error with an empty message brings the strength
 * display back for the current text.
 */
package com.obdavex.utils.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.obdavex.R;
import com.obdavex.utils.DrawableUtils;
import com.obdavex.utils.input.PasswordStrengthChecker;

public class MaterialEditTextWithPasswordStrength extends MaterialEditText {

    private PasswordStrengthChecker strengthChecker;

    /**
     * errorColor holds the colour for real errors: it is taken from the base class in init and
     * updated by setErrorColor, never by the strength display.
     */
    private int errorColor, weakColor, mediumColor, strongColor;

    public MaterialEditTextWithPasswordStrength(Context context) {
        super(context);
        init();
    }

    public MaterialEditTextWithPasswordStrength(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaterialEditTextWithPasswordStrength(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        errorColor = getErrorColor();

        strengthChecker = new PasswordStrengthChecker();

        weakColor = DrawableUtils.getColor(getContext(), R.color.password_strength_weak);
        mediumColor = DrawableUtils.getColor(getContext(), R.color.password_strength_medium);
        strongColor = DrawableUtils.getColor(getContext(), R.color.password_strength_strong);

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateStrengthIndicator(s);
            }
        });
    }

    private void updateStrengthIndicator(Editable s) {
        CharSequence error = null;

        int errorColor = this.errorColor;

        // Any result other than the three levels leaves the error null and the stored errorColor
        // in place, which clears the message.
        switch (strengthChecker.getStrength(s)) {
            case STRONG:
                error = getContext().getText(R.string.password_strong);
                errorColor = strongColor;
                break;
            case MEDIUM:
                error = getContext().getText(R.string.password_medium);
                errorColor = mediumColor;
                break;
            case WEAK:
                error = getContext().getText(R.string.password_weak);
                errorColor = weakColor;
                break;
        }

        // The super calls skip the overrides, so the strength display neither overwrites
        // errorColor nor re-enters setError and its strength refresh.
        super.setError(error);
        super.setErrorColor(errorColor);
    }

    private void restoreErrorColor() {
        super.setErrorColor(errorColor);
    }

    @Override
    public void setErrorColor(int errorColor) {
        super.setErrorColor(errorColor);

        this.errorColor = errorColor;
    }

    @Override
    public void setError(CharSequence error) {
        restoreErrorColor();

        super.setError(error);

        // An empty or null error hands the line back to the strength indicator; the two-argument
        // setError below does not do this.
        if (TextUtils.isEmpty(error)) {
            updateStrengthIndicator(getEditableText());
        }
    }

    @Override
    public void setError(CharSequence error, Drawable icon) {
        restoreErrorColor();

        super.setError(error, icon);
    }
}
