/*
 * Supplies Dagger with a NotReceivedOptionPresenterImpl built from three providers: the
 * not-received actions, the NotReceivedArgs and the AccountsManager. create() only wraps the
 * constructor, and get() does the work.
 */
package com.obdavex.presenters.cardActivation.notReceived.presenter;

import com.obdavex.accounts.AccountsManager;
import com.obdavex.presenters.cardActivation.notReceived.NotReceivedActions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotReceivedPresenterFactory implements Factory<NotReceivedOptionPresenterImpl> {
  private final Provider<NotReceivedActions> flowComponent;

  /**
   * This provider yields NotReceivedArgs, which the presenter receives as its second constructor
   * argument.
   */
  private final Provider<NotReceivedArgs> flowPresenter;

  private final Provider<AccountsManager> dependency;

  public NotReceivedPresenterFactory(Provider<NotReceivedActions> flowComponent,
      Provider<NotReceivedArgs> flowPresenter, Provider<AccountsManager> dependency) {
    this.flowComponent = flowComponent;
    this.flowPresenter = flowPresenter;
    this.dependency = dependency;
  }

  public static NotReceivedPresenterFactory create(
      Provider<NotReceivedActions> flowComponent, Provider<NotReceivedArgs> flowPresenter,
      Provider<AccountsManager> dependency) {
    return new NotReceivedPresenterFactory(flowComponent, flowPresenter, dependency);
  }

  /**
   * Each call resolves all three providers anew and returns a fresh presenter.
   */
  @Override public NotReceivedOptionPresenterImpl get() {
    return new NotReceivedOptionPresenterImpl(
        flowComponent.get(),
        flowPresenter.get(),
        dependency.get());
  }
}
