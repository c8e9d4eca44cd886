/*
 * Wires a SpinnerSettingsItemPresenter to its row layout by looking up the required text and
 * spinner views by id into the presenter's fields; findRequiredViewAsType fails if either is
 * missing or of the wrong type.
 */
package com.obdavex.presenters.settings.view.viewHolders;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public class SpinnerSettingsItemPresenter_ViewBinding implements Unbinder {

    private SpinnerSettingsItemPresenter target;

    public SpinnerSettingsItemPresenter_ViewBinding(SpinnerSettingsItemPresenter target, View source) {
        this.target = target;

        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    }

    @Override
    public void unbind() {
        SpinnerSettingsItemPresenter target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The target is dropped before its fields so that a repeated unbind hits the check above
        // and throws.
        this.target = null;

        target.text = null;
        target.spinner = null;
    }

}
