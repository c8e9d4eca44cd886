/*
 * Exposes an AccountPickerRouter as the ExchangeConfirmationNavigator binding through
 * ExchangeConfirmationNavigatorModule. get() pulls the router and passes it to
 * provideConfirmationNavigator. It returns that same router object, not the module's result.
 */
package com.obdavex.presenters.exchange;

import com.obdavex.presenters.exchange.factory.AccountPickerRouter;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideConfirmationNavigatorFactory implements Factory<ExchangeConfirmationNavigator> {
  private final ExchangeConfirmationNavigatorModule module;

  private final Provider<AccountPickerRouter> accountPickerRouter;

  public ProvideConfirmationNavigatorFactory(ExchangeConfirmationNavigatorModule module,
      Provider<AccountPickerRouter> accountPickerRouter) {
    this.module = module;
    this.accountPickerRouter = accountPickerRouter;
  }

  @Override
  public ExchangeConfirmationNavigator get() {
    return proxyProvideConfirmationNavigator(module, accountPickerRouter.get());
  }

  public static ProvideConfirmationNavigatorFactory create(
      ExchangeConfirmationNavigatorModule module, Provider<AccountPickerRouter> accountPickerRouter) {
    return new ProvideConfirmationNavigatorFactory(module, accountPickerRouter);
  }

  /**
   * Proxies {@link ExchangeConfirmationNavigatorModule#provideConfirmationNavigator(AccountPickerRouter)}.
   */
  public static ExchangeConfirmationNavigator proxyProvideConfirmationNavigator(
      ExchangeConfirmationNavigatorModule instance, AccountPickerRouter accountPickerRouter) {
    instance.provideConfirmationNavigator(accountPickerRouter);
    // By this point a null router has already been passed to the module; the check then throws
    // NullPointerException with this message.
    Preconditions.checkNotNull(accountPickerRouter, "Cannot return null from a non-@Nullable @Provides method");
    // Succeeds only if AccountPickerRouter implements ExchangeConfirmationNavigator; otherwise it
    // throws ClassCastException.
    return (ExchangeConfirmationNavigator) accountPickerRouter;
  }
}
