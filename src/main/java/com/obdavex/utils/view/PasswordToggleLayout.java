/*
 * Edit-text layout whose action button shows or hides the password in the wrapped field. Pressing
 * the action swaps the field's transformation method between password masking and none. Both that
 * toggle and any change of edit text keep the action's checked state equal to "password visible".
 */
package com.obdavex.utils.view;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.widget.EditText;

import com.obdavex.R;

public class PasswordToggleLayout extends EditTextActionLayout {

    /**
     * Stops the action icon from being set more than once per instance.
     */
    private boolean initialized;

    public PasswordToggleLayout(Context context) {
        super(context, null, 0, 0);
        initPasswordToggle();
    }

    public PasswordToggleLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        initPasswordToggle();
    }

    public PasswordToggleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        initPasswordToggle();
    }

    public PasswordToggleLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPasswordToggle();
    }

    private void initPasswordToggle() {
        if (!initialized) {
            initialized = true;

            setActionImage(R.drawable.ic_visibility);
        }
    }

    @Override
    protected void performAction() {
        super.performAction();

        toggleVisibility();
    }

    @Override
    protected void onEditTextChanged() {
        super.onEditTextChanged();

        setActionChecked(!isPasswordHidden());
    }

    private void toggleVisibility() {
        EditText editText = getEditText();
        if (editText != null) {
            // Read before the switch and restored after it, so the cursor ends where it was.
            int selectionEnd = editText.getSelectionEnd();

            if (isPasswordHidden()) {
                editText.setTransformationMethod(null);
            } else {
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }

            // Example: masked text loses its transformation, isPasswordHidden becomes false and
            // the action becomes checked.
            setActionChecked(!isPasswordHidden());

            editText.setSelection(selectionEnd);
        }
    }

    private boolean isPasswordHidden() {
        EditText editText = getEditText();
        // False when there is no edit text, so the action then shows as checked.
        return editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
    }

}
