/*
 * Holds the two views for a TopStatusBar: ButterKnife.bind passes the inflated layout here, and
 * each view is found by id, cast, and written into the target's fields.
 */
package com.obdavex.core.components.appState;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public class TopStatusBar_ViewBinding implements Unbinder {
    private TopStatusBar target;

    public TopStatusBar_ViewBinding(TopStatusBar target, View source) {
        this.target = target;

        // Throws if either id is missing from the layout or has the wrong type, so a TopStatusBar
        // never ends up with only one view bound.
        target.statusLabel = Utils.findRequiredViewAsType(source, R.id.top_status_textview, "field 'statusLabel'", TextView.class);
        target.statusContainer = Utils.findRequiredViewAsType(source, R.id.top_status_panel, "field 'statusContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        TopStatusBar target = this.target;
        // Clearing target makes a second unbind call throw instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusLabel = null;
        target.statusContainer = null;
    }
}
