/*
 * Turns the security settings router callback into a PinCallback by passing it through the
 * module's providePinCallback and returning that same object, cast to PinCallback.
 */
package com.obdavex.presenters.settings.security;

import com.obdavex.presenters.unlock.pin.common.PinCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecurityPinCallbackFactory implements Factory<PinCallback> {
  private final SecuritySettingsModule module;

  private final Provider<SecuritySettingsContract.Router.Callback> provider;

  public SecurityPinCallbackFactory(SecuritySettingsModule module,
      Provider<SecuritySettingsContract.Router.Callback> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static SecurityPinCallbackFactory create(SecuritySettingsModule module,
      Provider<SecuritySettingsContract.Router.Callback> provider) {
    return new SecurityPinCallbackFactory(module, provider);
  }

  /**
   * The cast succeeds only if the callback object also implements PinCallback; otherwise
   * ClassCastException is thrown after the module call and the null check have both run.
   */
  public static PinCallback providePinCallback(SecuritySettingsModule instance, SecuritySettingsContract.Router.Callback delegate) {
    instance.providePinCallback(delegate);
    Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
    return (PinCallback) delegate;
  }

  @Override
  public PinCallback get() {
    return providePinCallback(module, provider.get());
  }
}
