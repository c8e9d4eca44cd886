/*
 * Exposes a TopUpFromDialog as a plain androidx Fragment binding, so code that needs a Fragment
 * can receive the dialog. get() takes the dialog from its provider and routes it through the
 * module's provideFragment before returning it.
 */
package com.obdavex.presenters.topup.dialog;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TopUpDialogFragmentFactory implements Factory<Fragment> {

    private final TopUpFromDialogModule module;
    private final Provider<TopUpFromDialog> fragment;

    public TopUpDialogFragmentFactory(
            TopUpFromDialogModule module,
            Provider<TopUpFromDialog> fragment) {
        this.module = module;
        this.fragment = fragment;
    }

    @Override
    public Fragment get() {
        return provideFragment(module, fragment.get());
    }

    public static Fragment provideFragment(
            TopUpFromDialogModule instance,
            TopUpFromDialog fragment) {
        // The module sees the fragment first. What is returned below is the passed fragment
        // itself, null-checked and then cast to Fragment.
        instance.provideFragment(fragment);
        Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
        return (Fragment) fragment;
    }

    public static TopUpDialogFragmentFactory create(TopUpFromDialogModule module, Provider<TopUpFromDialog> fragment) {
        return new TopUpDialogFragmentFactory(module, fragment);
    }
}
