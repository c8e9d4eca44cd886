/*
 * Supplies the BaseFragment binding by passing an EnterConfirmationCodeFragment through the
 * module's provideView and returning that same fragment. get takes the fragment from its provider
 * on each call and delegates to the static provideInjector, which can also be used directly.
 */
package com.obdavex.presenters.checkout.confirmation.codeEnter;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.checkout.confirmation.codeEnter.view.EnterConfirmationCodeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideInjectorFactory implements Factory<BaseFragment> {
  private final EnterConfirmationCodeModule module;

  private final Provider<EnterConfirmationCodeFragment> fragmentProvider;

  public ProvideInjectorFactory(EnterConfirmationCodeModule module,
      Provider<EnterConfirmationCodeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BaseFragment get() {
    // The fragment is fetched per call, so this factory holds no fragment reference of its own.
    return provideInjector(module, fragmentProvider.get());
  }

  public static ProvideInjectorFactory create(EnterConfirmationCodeModule module,
      Provider<EnterConfirmationCodeFragment> fragmentProvider) {
    return new ProvideInjectorFactory(module, fragmentProvider);
  }

  public static BaseFragment provideInjector(EnterConfirmationCodeModule instance,
      EnterConfirmationCodeFragment fragment) {
    // The fragment itself is handed out as the binding
    instance.provideView(fragment);
    // The module's result is ignored, and the argument is returned. A null fragment makes
    // checkNotNull throw a NullPointerException with this message.
    return (BaseFragment) Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
  }
}
