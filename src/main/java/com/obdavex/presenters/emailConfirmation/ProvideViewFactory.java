/*
 * Binds the email-confirmation fragment as a BaseFragment: get() pulls an
 * EmailConfirmationFragment from its provider and hands it to the module's provideView, whose
 * result becomes the binding.
 */
package com.obdavex.presenters.emailConfirmation;

import com.obdavex.BaseFragment;
import com.obdavex.presenters.emailConfirmation.view.EmailConfirmationFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideViewFactory implements Factory<BaseFragment> {
  private final EmailConfirmationModule module;

  private final Provider<EmailConfirmationFragment> fragment;

  public ProvideViewFactory(EmailConfirmationModule module,
      Provider<EmailConfirmationFragment> fragment) {
    this.module = module;
    this.fragment = fragment;
  }

  @Override
  public BaseFragment get() {
    // fragment.get() runs again on every call, so whether the same fragment comes back each time
    // depends on what that provider returns.
    return proxyProvideView(module, fragment.get());
  }

  /**
   * Static counterpart to the constructor; it adds no logic and keeps the module and provider
   * exactly as given.
   */
  public static ProvideViewFactory create(EmailConfirmationModule module,
      Provider<EmailConfirmationFragment> fragment) {
    return new ProvideViewFactory(module, fragment);
  }

  /** Proxies {@link EmailConfirmationModule#provideView(EmailConfirmationFragment)}. */
  public static BaseFragment proxyProvideView(EmailConfirmationModule instance,
      EmailConfirmationFragment fragment) {
    // The module's return value is what gets returned.
    // The null check applies to the value the module returns.
    return Preconditions.checkNotNull(instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
