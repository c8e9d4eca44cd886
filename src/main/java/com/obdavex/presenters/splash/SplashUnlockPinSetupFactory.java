/*
 * Supplies a PinSetupCallback binding backed by a PhoneVerifyDeeplinkHandler. get fetches the
 * handler from its provider, and provideUnlockPinSetup passes it to
 * SplashModule.providePinSetupRouter. It then returns that same handler cast to PinSetupCallback.
 * The module's return value is not used.
 */
package com.obdavex.presenters.splash;

import com.obdavex.presenters.splash.deeplink.PhoneVerifyDeeplinkHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashUnlockPinSetupFactory
    implements Factory<com.obdavex.presenters.unlock.pin.setup.PinSetupCallback> {
  private final SplashModule module;

  private final Provider<PhoneVerifyDeeplinkHandler> handlerProvider;

  public SplashUnlockPinSetupFactory(
      SplashModule module, Provider<PhoneVerifyDeeplinkHandler> handlerProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public com.obdavex.presenters.unlock.pin.setup.PinSetupCallback get() {
    return provideUnlockPinSetup(module, handlerProvider.get());
  }

  public static SplashUnlockPinSetupFactory create(
      SplashModule module, Provider<PhoneVerifyDeeplinkHandler> handlerProvider) {
    return new SplashUnlockPinSetupFactory(module, handlerProvider);
  }

  /**
   * A null handler is handed to the module first and only then fails the null check with the given
   * message.
   */
  public static com.obdavex.presenters.unlock.pin.setup.PinSetupCallback provideUnlockPinSetup(
      SplashModule instance, PhoneVerifyDeeplinkHandler handler) {
    // The instance passed to the module is returned itself.
    instance.providePinSetupRouter(handler);
    Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable @Provides method");
    return (com.obdavex.presenters.unlock.pin.setup.PinSetupCallback) handler;
  }
}
