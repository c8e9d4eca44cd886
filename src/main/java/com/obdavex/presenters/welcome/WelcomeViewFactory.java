/*
 * Supplies the WelcomePresenter binding by letting WelcomeModule attach a WelcomePresenterImpl to
 * a WelcomeActivity through a PresenterBindingFactory. get() pulls the activity, the presenter
 * implementation and the binding factory from their providers and passes them to the static
 * providePresenter. The object handed back is the implementation itself, so code injected with
 * WelcomePresenter uses the same instance the module received.
 */
package com.obdavex.presenters.welcome;

import com.obdavex.core.presentation.view.PresenterBindingFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeViewFactory implements Factory<WelcomePresenter> {
  private final WelcomeModule module;
  private final Provider<WelcomeActivity> activityProvider;
  private final Provider<WelcomePresenterImpl> welcomePresenterImplProvider;
  private final Provider<PresenterBindingFactory> presenterBindingFactoryProvider;

  public WelcomeViewFactory(WelcomeModule module,
      Provider<WelcomeActivity> activityProvider,
      Provider<WelcomePresenterImpl> welcomePresenterImplProvider,
      Provider<PresenterBindingFactory> presenterBindingFactoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.welcomePresenterImplProvider = welcomePresenterImplProvider;
    this.presenterBindingFactoryProvider = presenterBindingFactoryProvider;
  }

  @Override
  public WelcomePresenter get() {
    return providePresenter(module, activityProvider.get(), welcomePresenterImplProvider.get(), presenterBindingFactoryProvider.get());
  }

  public static WelcomeViewFactory create(WelcomeModule module,
      Provider<WelcomeActivity> activityProvider,
      Provider<WelcomePresenterImpl> welcomePresenterImplProvider,
      Provider<PresenterBindingFactory> presenterBindingFactoryProvider) {
    return new WelcomeViewFactory(module, activityProvider, welcomePresenterImplProvider, presenterBindingFactoryProvider);
  }

  public static WelcomePresenter providePresenter(WelcomeModule instance, WelcomeActivity activity,
      WelcomePresenterImpl welcomePresenterImpl, PresenterBindingFactory presenterBindingFactory) {
    // The module call happens before the null check, so a null implementation reaches
    // providePresenter first; its return value is ignored.
    instance.providePresenter(activity, welcomePresenterImpl, presenterBindingFactory);
    Preconditions.checkNotNull(welcomePresenterImpl, "Cannot return null from a non-@Nullable @Provides method");
    // For implementation P the result is P, typed as WelcomePresenter; the cast throws
    // ClassCastException if P does not implement that interface.
    return (WelcomePresenter) welcomePresenterImpl;
  }
}
