/*
 * Saves and restores the fragment's selected coin and its loaded coin info as Parcelables. The
 * base saver runs first on save and last on restore.
 */
package com.obdavex.presenters.topup.crypto.view;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class TopUpCryptoView$$Icepick<T extends TopUpCryptoView> extends Injector.Object<T> {
    private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

    private static final Injector.Helper H = new Injector.Helper("com.obdavex.presenters.topup.crypto.view.TopUpCryptoView$$Icepick.", BUNDLERS);

    @Override public void restore(T target, Bundle state) {
        // On a null Bundle the fragment keeps the field values it already has, and the base
        // restore is skipped too.
        if (state == null) return;
        target.selectedCoin = H.getParcelable(state, "selectedCoin");
        target.selectedCoinInfo = H.getParcelable(state, "selectedCoinInfo");
        super.restore(target, state);
    }

    @Override public void save(T target, Bundle state) {
        super.save(target, state);
        H.putParcelable(state, "selectedCoin", target.selectedCoin);
        H.putParcelable(state, "selectedCoinInfo", target.selectedCoinInfo);
    }
}
