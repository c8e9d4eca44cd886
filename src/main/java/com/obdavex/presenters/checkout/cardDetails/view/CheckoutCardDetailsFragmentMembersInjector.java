package com.obdavex.presenters.checkout.cardDetails.view;

import com.obdavex.core.components.inAppPush.InAppPush;
import com.obdavex.presenters.cards.common.CardNumberFormatWatcher;
import com.obdavex.presenters.cards.common.ExpirationDateWatcher;
import com.obdavex.presenters.checkout.cardDetails.CardDetailsCoordinator;
import com.obdavex.presenters.nfc.NfcDialogs;

import dagger.MembersInjector;

/**
 * Static setters that write straight into CheckoutCardDetailsFragment fields, so those fields
 * cannot be private to the fragment.
 */
public final class CheckoutCardDetailsFragmentMembersInjector implements MembersInjector<CheckoutCardDetailsFragment> {
  public static void injectPresenter(CheckoutCardDetailsFragment instance,
      CardDetailsCoordinator presenter) {
    instance.presenter = presenter;
  }

  /**
   * Method names differ from the fields they set; this one fills dialogFactory.
   */
  public static void injectCardsNavigator(CheckoutCardDetailsFragment instance,
      NfcDialogs dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }

  public static void injectInAppPush(CheckoutCardDetailsFragment instance, InAppPush inAppPush) {
    instance.inAppPush = inAppPush;
  }

  public static void injectCardsFacade(CheckoutCardDetailsFragment instance,
      ExpirationDateWatcher expiryValidator) {
    instance.expiryValidator = expiryValidator;
  }

  public static void injectCardsManager(CheckoutCardDetailsFragment instance,
      CardNumberFormatWatcher cardNumberValidator) {
    instance.cardNumberValidator = cardNumberValidator;
  }
}
