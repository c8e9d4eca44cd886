/*
 * Fills the target's rvActions field with the RecyclerView for R.id.rvActions taken from the
 * source view, and clears that field on unbind. The binding holds its target only until unbind,
 * which nulls both the reference and the field, so a second unbind throws IllegalStateException.
 */
package com.obdavex.presenters.accountDetails.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public final class AccountActionsView_ViewBinding implements Unbinder {
    private AccountActionsView target;

    public AccountActionsView_ViewBinding(AccountActionsView view, View source) {
        this.target = view;
        view.rvActions = Utils.b(source, R.id.rvActions, "field 'rvActions'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AccountActionsView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rvActions = null;
    }
}
