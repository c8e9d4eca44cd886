/*
 * Saves and restores the presenter's currency field in a Bundle and chains to the base presenter's
 * saver, so inherited state travels along. The helper takes this class's name plus a dot as its
 * key prefix.
 */
package com.obdavex.presenters.topup.crypto.presenter;

import android.os.Bundle;

import com.obdavex.core.presentation.presenter.BasePresenterImpl$$Icepick;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class TopUpCryptoPresenter$$Icepick<T extends TopUpCryptoPresenter> extends BasePresenterImpl$$Icepick<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

    private static final Injector.Helper H = new Injector.Helper("com.obdavex.presenters.topup.crypto.presenter.TopUpCryptoPresenter$$Icepick.", BUNDLERS);

    @Override public void restore(T target, Bundle state) {
        // A null Bundle means there is nothing to restore, so even the base state is left
        // untouched.
        if (state == null) return;
        target.currency = H.getString(state, "currency");
        super.restore(target, state);
    }

    @Override public void save(T target, Bundle state) {
        super.save(target, state);
        H.putString(state, "currency", target.currency);
    }
}
