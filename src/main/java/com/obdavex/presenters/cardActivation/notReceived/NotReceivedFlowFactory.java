/*
 * Supplies the NotReceivedFlowPresenterContract for the card-not-received flow. get() resolves the
 * NotReceivedFlowPresenter, the NotReceivedActivity and a PresenterBindingFactory.
 * bindFlowPresenter hands all three to NotReceivedFlowModule and then returns the presenter itself
 * under the contract type. The dependency and order-card factories in this package accept a
 * contract of this type and return that same object as NotReceivedActions and OrderCardPresenter.
 */
package com.obdavex.presenters.cardActivation.notReceived;

import com.obdavex.core.presentation.view.PresenterBindingFactory;
import com.obdavex.presenters.cardActivation.notReceived.presenter.NotReceivedFlowPresenter;
import com.obdavex.presenters.cardActivation.notReceived.view.NotReceivedActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotReceivedFlowFactory implements Factory<NotReceivedFlowPresenterContract> {
  private final NotReceivedFlowModule module;

  private final Provider<NotReceivedFlowPresenter> presenterProvider;

  private final Provider<NotReceivedActivity> activityProvider;

  private final Provider<PresenterBindingFactory> bindingFactoryProvider;

  public NotReceivedFlowFactory(NotReceivedFlowModule module,
      Provider<NotReceivedFlowPresenter> presenterProvider,
      Provider<NotReceivedActivity> activityProvider,
      Provider<PresenterBindingFactory> bindingFactoryProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.activityProvider = activityProvider;
    this.bindingFactoryProvider = bindingFactoryProvider;
  }

  @Override
  public NotReceivedFlowPresenterContract get() {
    return bindFlowPresenter(module, presenterProvider.get(), activityProvider.get(), bindingFactoryProvider.get());
  }

  public static NotReceivedFlowFactory create(NotReceivedFlowModule module,
      Provider<NotReceivedFlowPresenter> presenterProvider,
      Provider<NotReceivedActivity> activityProvider,
      Provider<PresenterBindingFactory> bindingFactoryProvider) {
    return new NotReceivedFlowFactory(module, presenterProvider, activityProvider, bindingFactoryProvider);
  }

  public static NotReceivedFlowPresenterContract bindFlowPresenter(NotReceivedFlowModule module,
      NotReceivedFlowPresenter presenter, NotReceivedActivity activity,
      PresenterBindingFactory bindingFactory) {
    // The three arguments go to the module together, and its result is not used. The presenter is
    // then null-checked and returned unchanged, cast to the contract type.
    module.bindFlowPresenter(presenter, activity, bindingFactory);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return (NotReceivedFlowPresenterContract) presenter;
  }
}
