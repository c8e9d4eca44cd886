/*
 * Fills five fields of a CardActivationFragment: the presenter, the NFC dialog helper, the
 * activation arguments, an ExpirationDateWatcher provider and an in-app push component.
 * injectMembers resolves four of the providers and hands each value to a static setter. The expiry
 * watcher is passed on as its provider rather than as an instance, so the fragment decides when
 * and how often to obtain one. The setters are plain field writes with no checks, so a null from a
 * provider ends up in the field.
 */
package com.obdavex.presenters.cardActivation.activate.view;

import com.obdavex.core.components.inAppPush.InAppPush;
import com.obdavex.presenters.cardActivation.activate.CardActivationPresenter;
import com.obdavex.presenters.cardActivation.activate.interactors.CardActivationArgs;
import com.obdavex.presenters.cards.common.ExpirationDateWatcher;
import com.obdavex.presenters.nfc.NfcDialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardActivationFragmentMembersInjector implements MembersInjector<CardActivationFragment> {
  private final Provider<CardActivationPresenter> presenter;

  private final Provider<NfcDialogs> dialogFactory;

  private final Provider<CardActivationArgs> presenterArgs;

  private final Provider<ExpirationDateWatcher> expiryValidatorProvider;

  private final Provider<InAppPush> inAppPush;

  public CardActivationFragmentMembersInjector(Provider<CardActivationPresenter> presenter,
      Provider<NfcDialogs> dialogFactory, Provider<CardActivationArgs> presenterArgs,
      Provider<ExpirationDateWatcher> expiryValidatorProvider, Provider<InAppPush> inAppPush) {
    this.presenter = presenter;
    this.dialogFactory = dialogFactory;
    this.presenterArgs = presenterArgs;
    this.expiryValidatorProvider = expiryValidatorProvider;
    this.inAppPush = inAppPush;
  }

  @Override
  public void injectMembers(CardActivationFragment instance) {
    injectPresenter(instance, presenter.get());
    injectDialogFactory(instance, dialogFactory.get());
    injectPresenterArgs(instance, presenterArgs.get());
    // There is no get() here: the Provider itself is stored, so no ExpirationDateWatcher is
    // created during injection.
    injectExpiryValidatorProvider(instance, expiryValidatorProvider);
    injectInAppPush(instance, inAppPush.get());
  }

  public static void injectPresenter(CardActivationFragment instance,
      CardActivationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDialogFactory(CardActivationFragment instance,
      NfcDialogs dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectPresenterArgs(CardActivationFragment instance,
      CardActivationArgs presenterArgs) {
    instance.presenterArgs = presenterArgs;
  }

  /**
   * Unlike the other setters, this one takes a Provider. Each later get() the fragment makes on it
   * may yield a new watcher, depending on the provider's scoping.
   */
  public static void injectExpiryValidatorProvider(CardActivationFragment instance,
      Provider<ExpirationDateWatcher> expiryValidatorProvider) {
    instance.expiryValidatorProvider = expiryValidatorProvider;
  }

  public static void injectInAppPush(CardActivationFragment instance, InAppPush inAppPush) {
    instance.inAppPush = inAppPush;
  }
}
