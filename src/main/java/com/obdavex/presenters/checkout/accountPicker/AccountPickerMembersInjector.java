/*
 * Dagger members injector that sets TopUpAccountPickerDialog's presenter field to the
 * TopUpAccountPickerDialogContract from its provider.
 */
package com.obdavex.presenters.checkout.accountPicker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountPickerMembersInjector implements MembersInjector<TopUpAccountPickerDialog> {
    private final Provider<TopUpAccountPickerDialogContract> presenter;

    public AccountPickerMembersInjector(Provider<TopUpAccountPickerDialogContract> presenter) {
        this.presenter = presenter;
    }

    @Override
    public void injectMembers(TopUpAccountPickerDialog instance) {
        injectPresenter(instance, presenter.get());
    }

    /**
     * Direct field write with no null check, so the field must stay visible to this package;
     * injectMembers resolves the provider once per call and delegates here.
     */
    public static void injectPresenter(TopUpAccountPickerDialog instance, TopUpAccountPickerDialogContract presenter) {
        instance.presenter = presenter;
    }
}
