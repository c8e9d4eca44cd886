/*
 * Supplies the ExchangeToPresenter binding by returning the ExchangeToDialogPresenter instance it
 * resolves. The get call resolves the presenter, the dialog and the PresenterBindingFactory in
 * that order and hands all three to ExchangeToDialogModule.providePresenter. The dialog and the
 * binding factory reach only that module call, never the caller.
 */
package com.obdavex.presenters.exchange.dialog;

import com.obdavex.core.presentation.view.PresenterBindingFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExchangeDialogPresenterFactory implements Factory<ExchangeToPresenter> {
  private final ExchangeToDialogModule module;

  private final Provider<ExchangeToDialogPresenter> presenterProvider;

  private final Provider<ExchangeToDialogFragment> dialogProvider;

  /**
   * Named viewProvider, but it supplies a PresenterBindingFactory.
   */
  private final Provider<PresenterBindingFactory> viewProvider;

  public ExchangeDialogPresenterFactory(ExchangeToDialogModule module,
      Provider<ExchangeToDialogPresenter> presenterProvider,
      Provider<ExchangeToDialogFragment> dialogProvider,
      Provider<PresenterBindingFactory> viewProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.dialogProvider = dialogProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ExchangeToPresenter get() {
    // Java evaluates these arguments left to right. If the dialog provider fails, the presenter
    // has already been built and is thrown away.
    return providePresenter(module, presenterProvider.get(), dialogProvider.get(), viewProvider.get());
  }

  public static ExchangeDialogPresenterFactory create(ExchangeToDialogModule module,
      Provider<ExchangeToDialogPresenter> presenterProvider,
      Provider<ExchangeToDialogFragment> dialogProvider,
      Provider<PresenterBindingFactory> viewProvider) {
    return new ExchangeDialogPresenterFactory(module, presenterProvider, dialogProvider, viewProvider);
  }

  public static ExchangeToPresenter providePresenter(ExchangeToDialogModule instance,
      ExchangeToDialogPresenter presenter, ExchangeToDialogFragment dialog,
      PresenterBindingFactory view) {
    // The module call's return value is ignored, so the result is always the presenter argument.
    // That argument is checked for null only after the module has already used it.
    instance.providePresenter(presenter, dialog, view);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
