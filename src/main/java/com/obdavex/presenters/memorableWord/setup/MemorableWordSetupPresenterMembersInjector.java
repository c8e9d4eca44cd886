/*
 * Puts a MemorableWordSetupPresenter into the presenter field of a MemorableWordSetupFragment. The
 * provider is queried each time injectMembers runs. The static injectViewModel does the
 * assignment, so it can also set the field from a presenter that is already built.
 */
package com.obdavex.presenters.memorableWord.setup;

import dagger.MembersInjector;

public final class MemorableWordSetupPresenterMembersInjector implements MembersInjector<MemorableWordSetupFragment> {
  private final javax.inject.Provider<MemorableWordSetupPresenter> presenterProvider;

  public MemorableWordSetupPresenterMembersInjector(
      javax.inject.Provider<MemorableWordSetupPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MemorableWordSetupFragment instance) {
    injectViewModel(instance, presenterProvider.get());
  }

  public static void injectViewModel(MemorableWordSetupFragment instance, MemorableWordSetupPresenter presenter) {
    instance.presenter = presenter;
  }
}
