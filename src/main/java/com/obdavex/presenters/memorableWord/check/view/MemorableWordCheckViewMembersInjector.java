/*
 * Injects a MemorableWordCheckFragmentPresenter into the presenter field of a
 * MemorableWordCheckFragment. injectMembers asks the provider for a value at injection time and
 * delegates to the static injectPresenter, which assigns the field directly and can also be used
 * alone.
 */
package com.obdavex.presenters.memorableWord.check.view;

import com.obdavex.presenters.memorableWord.check.MemorableWordCheckFragmentPresenter;

import dagger.MembersInjector;

public final class MemorableWordCheckViewMembersInjector implements MembersInjector<MemorableWordCheckFragment> {
  private final javax.inject.Provider<MemorableWordCheckFragmentPresenter> presenterProvider;

  public MemorableWordCheckViewMembersInjector(
      javax.inject.Provider<MemorableWordCheckFragmentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MemorableWordCheckFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MemorableWordCheckFragment instance,
      MemorableWordCheckFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
