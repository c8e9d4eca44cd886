/*
 * Supplies the NotReceivedPresenter for the not-received option bottom sheet. get() resolves a
 * NotReceivedOptionPresenterImpl, the NotReceivedOptionBottomSheet view and a
 * PresenterBindingFactory, and bindPresenter hands the three to NotReceivedFragmentModule. The
 * value returned is the presenter implementation itself, seen through the NotReceivedPresenter
 * type, so code holding the interface and code holding the implementation share one object.
 */
package com.obdavex.presenters.cardActivation.notReceived;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.cardActivation.notReceived.presenter.NotReceivedOptionPresenterImpl;
import com.obdavex.presenters.cardActivation.notReceived.view.NotReceivedOptionBottomSheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotReceivedViewFactory implements Factory<NotReceivedPresenter> {
  private final NotReceivedFragmentModule module;

  private final Provider<NotReceivedOptionPresenterImpl> presenterProvider;

  private final Provider<NotReceivedOptionBottomSheet> bottomSheetProvider;

  private final Provider<PresenterBindingFactory> bindingFactoryProvider;

  public NotReceivedViewFactory(NotReceivedFragmentModule module,
      Provider<NotReceivedOptionPresenterImpl> presenterProvider,
      Provider<NotReceivedOptionBottomSheet> bottomSheetProvider,
      Provider<PresenterBindingFactory> bindingFactoryProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.bottomSheetProvider = bottomSheetProvider;
    this.bindingFactoryProvider = bindingFactoryProvider;
  }

  @Override
  public NotReceivedPresenter get() {
    // Each call resolves all three providers afresh. Whether the presenter and bottom sheet are
    // new objects depends on how their providers are scoped.
    return bindPresenter(module, presenterProvider.get(), bottomSheetProvider.get(), bindingFactoryProvider.get());
  }

  public static NotReceivedViewFactory create(NotReceivedFragmentModule module,
      Provider<NotReceivedOptionPresenterImpl> presenterProvider,
      Provider<NotReceivedOptionBottomSheet> bottomSheetProvider,
      Provider<PresenterBindingFactory> bindingFactoryProvider) {
    return new NotReceivedViewFactory(module, presenterProvider, bottomSheetProvider, bindingFactoryProvider);
  }

  public static NotReceivedPresenter bindPresenter(NotReceivedFragmentModule module,
      NotReceivedOptionPresenterImpl presenter, NotReceivedOptionBottomSheet bottomSheet,
      PresenterBindingFactory bindingFactory) {
    // The result of the module call is unused. The presenter is null-checked only after this call,
    // so a null presenter reaches the module before NullPointerException is thrown.
    module.bindPresenter(presenter, bottomSheet, bindingFactory);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (NotReceivedPresenter) presenter;
  }
}
