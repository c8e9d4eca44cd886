/*
 * Supplies TransferInPresentation by binding a TransferInPresenter to TransferInActivity and a
 * PresenterBindingFactory through the module, then returning the presenter itself as the contract.
 * get() resolves presenter, activity and binding factory in that order. This type also feeds
 * TransferInActivityMembersInjector, which stores it in the activity's presenter field, and
 * TransferInCommonRouterFactory, which reuses it as the bank-details result callback.
 */
package com.obdavex.presenters.transfer.in;

import com.obdavex.core.presentation.view.PresenterBindingFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransferInPresenterContractFactory implements Factory<TransferInPresentation> {
  private final TransferInModule module;

  private final Provider<TransferInPresenter> presenterProvider;

  private final Provider<TransferInActivity> activityProvider;

  private final Provider<PresenterBindingFactory> componentProvider;

  public TransferInPresenterContractFactory(TransferInModule module,
      Provider<TransferInPresenter> presenterProvider,
      Provider<TransferInActivity> activityProvider,
      Provider<PresenterBindingFactory> componentProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.activityProvider = activityProvider;
    this.componentProvider = componentProvider;
  }

  public static TransferInPresenterContractFactory create(TransferInModule module,
      Provider<TransferInPresenter> presenterProvider,
      Provider<TransferInActivity> activityProvider,
      Provider<PresenterBindingFactory> componentProvider) {
    return new TransferInPresenterContractFactory(module, presenterProvider, activityProvider, componentProvider);
  }

  public static TransferInPresentation provideTransferInContract(TransferInModule instance,
      TransferInPresenter presenter, TransferInActivity activity,
      PresenterBindingFactory lifecycleComponent) {
    // Binding happens on every call with no guard against repeats, and before the null check, so a
    // null presenter reaches bindPresenter first.
    instance.bindPresenter(presenter, activity, lifecycleComponent);
    return Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TransferInPresentation get() {
    return provideTransferInContract(module, presenterProvider.get(), activityProvider.get(), componentProvider.get());
  }
}
