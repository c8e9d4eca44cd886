/*
 * Exposes the ExchangeToDialogFragment as a plain Fragment. The get call resolves the dialog,
 * passes it through ExchangeToDialogModule.provideFragment, and returns that same dialog object.
 */
package com.obdavex.presenters.exchange.dialog;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeDialogFragmentFactory implements Factory<Fragment> {
  private final ExchangeToDialogModule module;

  private final Provider<ExchangeToDialogFragment> dialogProvider;

  public ExchangeDialogFragmentFactory(ExchangeToDialogModule module,
      Provider<ExchangeToDialogFragment> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public Fragment get() {
    return provideFragment(module, dialogProvider.get());
  }

  public static ExchangeDialogFragmentFactory create(ExchangeToDialogModule module,
      Provider<ExchangeToDialogFragment> dialogProvider) {
    return new ExchangeDialogFragmentFactory(module, dialogProvider);
  }

  public static Fragment provideFragment(ExchangeToDialogModule instance,
      ExchangeToDialogFragment dialog) {
    // The module's return value is discarded, so the result is always the dialog argument. The
    // module runs before the null check, which means it can receive a null dialog.
    instance.provideFragment(dialog);
    Preconditions.checkNotNull(dialog, "Cannot return null from a non-@Nullable @Provides method");
    return dialog;
  }
}
