/*
 * Saves and restores DeliveryView's five @State fields through a Bundle: the card order, invoice,
 * profile and delivery address as Parcelables, and the currency code as a String. save lets the
 * parent injector write first and then stores the fields. restore reads them before delegating to
 * the parent. Each key is the field name with this class's name as a prefix, added by H.
 */
package com.obdavex.presenters.orderCard.view.delivery;

import android.os.Bundle;

import com.obdavex.model.order.CardTransactionStatus;
import com.obdavex.model.order.Invoice;
import com.obdavex.model.profile.Address;
import com.obdavex.model.profile.PersonalInfo2;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class DeliveryView$$Icepick<T extends DeliveryView> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.obdavex.presenters.orderCard.view.delivery.DeliveryView$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // A null bundle leaves every field as initialised, so defaultCurrency stays "USD", and skips
    // the parent restore.
    if (state == null) {
      return;
    }
    target.cardToOrder = (CardTransactionStatus) H.getParcelable(state, "cardToOrder");
    target.invoice = (Invoice) H.getParcelable(state, "invoice");
    target.profile = (PersonalInfo2) H.getParcelable(state, "profile");
    // If a stored null is restored here, it replaces the "USD" default.
    target.defaultCurrency = H.getString(state, "defaultCurrency");
    target.deliveryAddress = (Address) H.getParcelable(state, "deliveryAddress");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "cardToOrder", target.cardToOrder);
    H.putParcelable(state, "invoice", target.invoice);
    H.putParcelable(state, "profile", target.profile);
    H.putString(state, "defaultCurrency", target.defaultCurrency);
    H.putParcelable(state, "deliveryAddress", target.deliveryAddress);
  }
}
