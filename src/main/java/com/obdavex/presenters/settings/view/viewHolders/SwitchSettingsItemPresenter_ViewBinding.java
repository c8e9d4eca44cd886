/*
 * Wires a SwitchSettingsItemPresenter to its row layout, looking up the required text and
 * switch_button views by id into the presenter's text and aSwitch fields, and clears them on
 * unbind.
 */
package com.obdavex.presenters.settings.view.viewHolders;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public class SwitchSettingsItemPresenter_ViewBinding implements Unbinder {

    private SwitchSettingsItemPresenter target;

    public SwitchSettingsItemPresenter_ViewBinding(SwitchSettingsItemPresenter target, View source) {
        this.target = target;

        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.aSwitch = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'aSwitch'", SwitchCompat.class);
    }

    @Override
    public void unbind() {
        SwitchSettingsItemPresenter target = this.target;
        // Bindings can be cleared once; a second unbind throws instead of touching fields that are
        // already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.text = null;
        target.aSwitch = null;
    }

}
