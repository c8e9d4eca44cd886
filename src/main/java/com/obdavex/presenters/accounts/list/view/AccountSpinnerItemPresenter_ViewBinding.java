/*
 * Fills the row holder's name, info and balance text views from the source view using their ids,
 * and clears them on unbind. The binding keeps the holder only until unbind, which drops the
 * reference before nulling the fields, so a second unbind throws IllegalStateException.
 */
package com.obdavex.presenters.accounts.list.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdavex.R;

public class AccountSpinnerItemPresenter_ViewBinding implements Unbinder {
    private AccountSpinnerItemPresenter target;

    public AccountSpinnerItemPresenter_ViewBinding(AccountSpinnerItemPresenter view, View source) {
        this.target = view;
        view.accountName = Utils.b(source, R.id.account_name, "field 'accountName'", TextView.class);
        view.accountInfo = Utils.a(source, R.id.account_info, "field 'accountInfo'", TextView.class);
        view.accountBalance = Utils.b(source, R.id.account_balance, "field 'accountBalance'", TextView.class);
    }

    @Override
    public void unbind() {
        AccountSpinnerItemPresenter target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.accountName = null;
        target.accountInfo = null;
        target.accountBalance = null;
    }
}
