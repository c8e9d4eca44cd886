/*
 * Binds the TopUpAccountPickerDialog as a plain Fragment: provideFragment hands the dialog to the
 * module's provideFragment, then returns that same dialog and ignores the module's result.
 */
package com.obdavex.presenters.checkout.accountPicker;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentProvidesFactory implements Factory<Fragment> {
    private final TopUpAccountPickerModule module;
    private final Provider<TopUpAccountPickerDialog> viewProvider;

    public FragmentProvidesFactory(TopUpAccountPickerModule topUpAccountPickerModule, Provider<TopUpAccountPickerDialog> provider) {
        this.module = topUpAccountPickerModule;
        this.viewProvider = provider;
    }

    public static FragmentProvidesFactory create(TopUpAccountPickerModule topUpAccountPickerModule, Provider<TopUpAccountPickerDialog> provider) {
        return new FragmentProvidesFactory(topUpAccountPickerModule, provider);
    }

    public static Fragment provideFragment(TopUpAccountPickerModule topUpAccountPickerModule, TopUpAccountPickerDialog topUpAccountPickerDialog) {
        // Runs before the null check, so the module receives the dialog even when it is null.
        topUpAccountPickerModule.provideFragment(topUpAccountPickerDialog);
        // Throws NullPointerException with this message when the provider gave no dialog;
        // otherwise the dialog is returned upcast to Fragment.
        Preconditions.checkNotNull(topUpAccountPickerDialog, "Cannot return null from a non-@Nullable @Provides method");
        return topUpAccountPickerDialog;
    }

    @Override
    public Fragment get() {
        return provideFragment(this.module, this.viewProvider.get());
    }
}
