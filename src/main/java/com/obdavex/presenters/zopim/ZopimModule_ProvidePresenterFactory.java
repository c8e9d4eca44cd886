/*
 * Exposes a ZopimChatPresenterImpl as a ZopimChatPresenter. get() fetches the implementation, the
 * activity and a PresenterBindingFactory, and passes all three to the ZopimChatModule's
 * providePresenter. It then returns the implementation itself, cast to ZopimChatPresenter. Only
 * the implementation is checked for null.
 */
package com.obdavex.presenters.zopim;

import com.obdavex.core.presentation.view.PresenterBindingFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZopimModule_ProvidePresenterFactory implements Factory<ZopimChatPresenter> {
  private final ZopimChatModule module;

  private final Provider<ZopimChatPresenterImpl> interactorProvider;

  private final Provider<ExtendedZopimChatActivity> activityProvider;

  private final Provider<PresenterBindingFactory> viewProvider;

  public ZopimModule_ProvidePresenterFactory(ZopimChatModule module,
      Provider<ZopimChatPresenterImpl> interactorProvider,
      Provider<ExtendedZopimChatActivity> activityProvider,
      Provider<PresenterBindingFactory> viewProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.activityProvider = activityProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ZopimChatPresenter get() {
    // Arguments are evaluated left to right, so the interactor provider is called first, then the
    // activity provider, then the binding-factory provider.
    return proxyProvidePresenter(module, interactorProvider.get(), activityProvider.get(), viewProvider.get());
  }

  public static ZopimModule_ProvidePresenterFactory create(ZopimChatModule module,
      Provider<ZopimChatPresenterImpl> interactorProvider,
      Provider<ExtendedZopimChatActivity> activityProvider,
      Provider<PresenterBindingFactory> viewProvider) {
    return new ZopimModule_ProvidePresenterFactory(module, interactorProvider, activityProvider, viewProvider);
  }

  public static ZopimChatPresenter proxyProvidePresenter(ZopimChatModule instance,
      ZopimChatPresenterImpl interactor, ExtendedZopimChatActivity activity,
      PresenterBindingFactory viewFactory) {
    // The module receives all three values, and its return value is not used.
    instance.providePresenter(interactor, activity, viewFactory);
    // Only the interactor is null-checked, so a null activity or viewFactory reaches the module
    // unchecked.
    Preconditions.checkNotNull(interactor, "Cannot return null from a non-@Nullable @Provides method");
    // The cast succeeds only if the implementation object is a ZopimChatPresenter at run time.
    return (ZopimChatPresenter) interactor;
  }
}
