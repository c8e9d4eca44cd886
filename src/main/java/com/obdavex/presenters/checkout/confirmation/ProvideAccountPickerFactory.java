/*
 * Supplies the TopUpAccountPickerCallback binding by passing a LinkedCardConfirmationPresenter
 * through the module's provideAccountPickerView and then returning that same presenter, cast to
 * the callback type. get resolves the presenter from its provider on each call and delegates to
 * the static provideAccountPicker, which can also be called directly with a presenter that is
 * already built.
 */
package com.obdavex.presenters.checkout.confirmation;

import com.obdavex.presenters.checkout.accountPicker.TopUpAccountPickerCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideAccountPickerFactory implements Factory<TopUpAccountPickerCallback> {
  private final LinkedCardConfirmationModule module;

  private final Provider<LinkedCardConfirmationPresenter> sourceProvider;

  public ProvideAccountPickerFactory(LinkedCardConfirmationModule module,
      Provider<LinkedCardConfirmationPresenter> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public TopUpAccountPickerCallback get() {
    // The presenter is resolved on every call, so repeated calls return whatever the presenter
    // provider yields each time.
    return provideAccountPicker(module, sourceProvider.get());
  }

  public static ProvideAccountPickerFactory create(LinkedCardConfirmationModule module,
      Provider<LinkedCardConfirmationPresenter> sourceProvider) {
    return new ProvideAccountPickerFactory(module, sourceProvider);
  }

  public static TopUpAccountPickerCallback provideAccountPicker(
      LinkedCardConfirmationModule instance, LinkedCardConfirmationPresenter source) {
    // The source itself is handed out as the binding
    instance.provideAccountPickerView(source);
    // Any result of the module call is discarded. A null source makes checkNotNull throw a
    // NullPointerException with this message rather than return null.
    return (TopUpAccountPickerCallback) Preconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
  }
}
