/*
 * Saves and restores the two @State fields of AccountDetailsView, viewModel and sharedElementName,
 * in a Bundle under those keys, and chains to the superclass injector. Restore returns early on a
 * null Bundle, so on a fresh start the fields keep their current values. Save calls super before
 * writing its own fields, and restore reads its own fields before calling super.
 */
package com.obdavex.presenters.accountDetails.view;

import android.os.Bundle;

import com.obdavex.viewmodel.AccountViewModel;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class AccountDetailsView$$Icepick<T extends AccountDetailsView> extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
    private static final Injector.Helper H = new Injector.Helper("com.obdavex.presenters.accountDetails.view.AccountDetailsView$$Icepick.", BUNDLERS);

    @Override public void restore(T target, Bundle state) {
        if (state == null) {
            return;
        }
        target.viewModel = (AccountViewModel) H.getParcelable(state, "viewModel");
        target.sharedElementName = H.getString(state, "sharedElementName");
        super.restore(target, state);
    }

    @Override public void save(T target, Bundle state) {
        super.save(target, state);
        H.putParcelable(state, "viewModel", target.viewModel);
        H.putString(state, "sharedElementName", target.sharedElementName);
    }

}
