/*
 * Connects a SettingsView to its layout. The constructor looks up the required RecyclerView by id
 * into the target's list field, and fails at once if it is missing or of another type; unbind
 * clears that field again.
 */
package com.obdavex.presenters.settings.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public final class SettingsView_ViewBinding implements Unbinder {

    private SettingsView target;

    public SettingsView_ViewBinding(SettingsView target, View source) {
        this.target = target;
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SettingsView target = this.target;
        // A second unbind finds the target already nulled and throws rather than silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.list = null;
    }

}
