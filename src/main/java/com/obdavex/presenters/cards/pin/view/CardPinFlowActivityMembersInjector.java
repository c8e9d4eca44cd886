/*
 * Sets the card PIN activity's injected fields: one static method assigns the flow presenter, the
 * other the ScreenSecurity instance.
 */
package com.obdavex.presenters.cards.pin.view;

import com.obdavex.presenters.cards.pin.CardPinFlowPresenter;
import com.obdavex.utils.security.ScreenSecurity;

import dagger.MembersInjector;

public final class CardPinFlowActivityMembersInjector implements MembersInjector<CardPinFlowActivity> {
  @Override
  public void injectMembers(CardPinFlowActivity instance) {
    // Members are injected through the static methods below.
  }

  public static void injectPresenter(CardPinFlowActivity instance,
      CardPinFlowPresenter flowPresenter) {
    instance.flowPresenter = flowPresenter;
  }

  public static void injectUtils(CardPinFlowActivity instance, ScreenSecurity screenSecurity) {
    // The ScreenSecurity parameter is stored under the field name screenshotProtection.
    instance.screenshotProtection = screenSecurity;
  }
}
