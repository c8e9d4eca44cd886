package com.obdavex.presenters.copycryptoaddress.dialog;

import dagger.MembersInjector;

public final class PresenterMembersInjector implements MembersInjector<CopyCryptoAddressDialog> {
    /**
     * Assigns fields directly, so callback and args must stay visible to this package.
     */
    public static void injectBuilder(CopyCryptoAddressDialog copyCryptoAddressDialog, CopyCryptoAddressDialog.Callback callback) {
        copyCryptoAddressDialog.callback = callback;
    }

    public static void injectFactory(CopyCryptoAddressDialog copyCryptoAddressDialog, CopyCryptoAddressDialog.Args args) {
        copyCryptoAddressDialog.args = args;
    }
}
