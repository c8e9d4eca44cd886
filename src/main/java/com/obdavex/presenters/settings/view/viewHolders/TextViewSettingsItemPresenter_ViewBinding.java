/*
 * Wires a TextViewSettingsItemPresenter to its layout by looking up the required text view by id
 * into the presenter's text field, and nulls that field again on unbind.
 */
package com.obdavex.presenters.settings.view.viewHolders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public class TextViewSettingsItemPresenter_ViewBinding implements Unbinder {

    private TextViewSettingsItemPresenter target;

    public TextViewSettingsItemPresenter_ViewBinding(TextViewSettingsItemPresenter target, View source) {
        this.target = target;

        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    }

    @Override
    public void unbind() {
        TextViewSettingsItemPresenter target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared first, so a second unbind throws at the check above.
        this.target = null;

        target.text = null;
    }

}
