/*
 * Fills five package-visible fields of an existing CheckoutCardDetailsFragment, which suits
 * objects that are created outside Dagger rather than through a constructor. injectMembers pulls
 * one value from each provider and hands it to a matching static setter. The setters are public,
 * so other wiring code can assign a single field without going through a provider. Any code in the
 * fragment that reads these fields depends on injectMembers having run first.
 */
package com.obdavex.presenters.checkout.cardDetails.view;

import com.obdavex.core.components.inAppPush.InAppPush;
import com.obdavex.presenters.cards.common.CardNumberFormatWatcher;
import com.obdavex.presenters.cards.common.ExpirationDateWatcher;
import com.obdavex.presenters.checkout.cardDetails.CardDetailsCoordinator;
import com.obdavex.presenters.nfc.NfcDialogs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutCardDetailsFragmentMembersInjector implements MembersInjector<CheckoutCardDetailsFragment> {
  private final Provider<CardDetailsCoordinator> presenterProvider;

  private final Provider<NfcDialogs> dialogFactoryProvider;

  private final Provider<InAppPush> inAppPushProvider;

  private final Provider<ExpirationDateWatcher> expiryValidatorProvider;

  private final Provider<CardNumberFormatWatcher> cardNumberValidatorProvider;

  public CheckoutCardDetailsFragmentMembersInjector(Provider<CardDetailsCoordinator> presenterProvider,
      Provider<NfcDialogs> dialogFactoryProvider, Provider<InAppPush> inAppPushProvider,
      Provider<ExpirationDateWatcher> expiryValidatorProvider,
      Provider<CardNumberFormatWatcher> cardNumberValidatorProvider) {
    this.presenterProvider = presenterProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
    this.inAppPushProvider = inAppPushProvider;
    this.expiryValidatorProvider = expiryValidatorProvider;
    this.cardNumberValidatorProvider = cardNumberValidatorProvider;
  }

  @Override
  public void injectMembers(CheckoutCardDetailsFragment instance) {
    // Each value is fetched immediately before it is stored. A provider that throws therefore
    // leaves the earlier fields already set and the later ones untouched.
    injectPresenter(instance, presenterProvider.get());
    injectCardsNavigator(instance, dialogFactoryProvider.get());
    injectInAppPush(instance, inAppPushProvider.get());
    injectCardsFacade(instance, expiryValidatorProvider.get());
    injectCardsManager(instance, cardNumberValidatorProvider.get());
  }

  public static void injectPresenter(CheckoutCardDetailsFragment instance,
      CardDetailsCoordinator presenter) {
    instance.presenter = presenter;
  }

  /**
   * Stores the NfcDialogs value in the fragment's dialogFactory field.
   */
  public static void injectCardsNavigator(CheckoutCardDetailsFragment instance,
      NfcDialogs dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectInAppPush(CheckoutCardDetailsFragment instance, InAppPush inAppPush) {
    instance.inAppPush = inAppPush;
  }

  /**
   * Stores the ExpirationDateWatcher in expiryValidator.
   */
  public static void injectCardsFacade(CheckoutCardDetailsFragment instance,
      ExpirationDateWatcher expiryValidator) {
    instance.expiryValidator = expiryValidator;
  }

  /**
   * Stores the CardNumberFormatWatcher in cardNumberValidator.
   */
  public static void injectCardsManager(CheckoutCardDetailsFragment instance,
      CardNumberFormatWatcher cardNumberValidator) {
    instance.cardNumberValidator = cardNumberValidator;
  }
}
