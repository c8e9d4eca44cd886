/*
 * Fills the three injectable fields of MemorableWordCheckActivity: its options menu listener, its
 * flow args and its flow presenter. injectMembers pulls one value from each provider and hands it
 * to a static setter, which writes the activity field directly. The setters can also be called on
 * their own with a value that already exists.
 */
package com.obdavex.presenters.memorableWord.check.view;

import com.obdavex.presenters.memorableWord.check.MemorableWordCheckFlowPresenter;
import com.obdavex.presenters.memorableWord.check.presenter.MemorableWordCheckFlowArgs;
import com.obdavex.utils.view.OptionsMenuListener;

import dagger.MembersInjector;

public final class MemorableWordCheckActivityMembersInjector implements MembersInjector<MemorableWordCheckActivity> {
  private final javax.inject.Provider<OptionsMenuListener> chatMenuProvider;

  private final javax.inject.Provider<MemorableWordCheckFlowArgs> navigatorProvider;

  private final javax.inject.Provider<MemorableWordCheckFlowPresenter> memorableWordVerifierProvider;

  public MemorableWordCheckActivityMembersInjector(
      javax.inject.Provider<OptionsMenuListener> chatMenuProvider,
      javax.inject.Provider<MemorableWordCheckFlowArgs> navigatorProvider,
      javax.inject.Provider<MemorableWordCheckFlowPresenter> memorableWordVerifierProvider) {
    this.chatMenuProvider = chatMenuProvider;
    this.navigatorProvider = navigatorProvider;
    this.memorableWordVerifierProvider = memorableWordVerifierProvider;
  }

  @Override
  public void injectMembers(MemorableWordCheckActivity instance) {
    // Fields are set in this order: chat menu, then args, then presenter. Each provider is queried
    // only when an activity is injected, not when the injector is built.
    injectToolbar(instance, chatMenuProvider.get());
    injectPresenter(instance, navigatorProvider.get());
    injectCoordinator(instance, memorableWordVerifierProvider.get());
  }

  public static void injectToolbar(MemorableWordCheckActivity instance, OptionsMenuListener chatMenu) {
    instance.chatMenu = chatMenu;
  }

  public static void injectPresenter(MemorableWordCheckActivity instance, MemorableWordCheckFlowArgs args) {
    instance.args = args;
  }

  /**
   * Writes the presenter field, replacing any earlier value.
   */
  public static void injectCoordinator(MemorableWordCheckActivity instance,
      MemorableWordCheckFlowPresenter presenter) {
    instance.presenter = presenter;
  }
}
