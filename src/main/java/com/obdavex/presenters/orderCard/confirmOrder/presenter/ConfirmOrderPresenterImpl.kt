/*
 * Shows an order confirmation summary and passes the final submission on. The args supply the card
 * category and address. On each bind, the presenter turns them into label/value rows for the view.
 * On submit, it hands the same category and address to the order-card presenter. The base class
 * receives a tracking callback that reports the card's currency code.
 */
package com.obdavex.presenters.orderCard.confirmOrder.presenter

import android.content.Context
import com.obdavex.R
import com.obdavex.analytics.tracking.OrderCardTracker
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.presenters.common.profile.address.formatMultiline
import com.obdavex.presenters.orderCard.OrderCardPresenter
import com.obdavex.presenters.orderCard.confirmOrder.ConfirmOrderContract
import com.obdavex.presenters.orderCard.confirmOrder.ConfirmOrderPresenter
import com.obdavex.presenters.orderCard.confirmOrder.info.InfoItem
import com.obdavex.presenters.orderCard.confirmOrder.info.SimpleInfoItem

class ConfirmOrderPresenterImpl(
  private val orderResult: OrderCardPresenter,
  private val args: ConfirmOrderArgs,
  private val ctx: Context,
  tracker: OrderCardTracker
) : BasePresenterImpl<ConfirmOrderContract.View>(
  { tracker.trackOrderCardConfirmOpened(args.cardCategory.currency.code) }), ConfirmOrderPresenter {

  override fun submitOrder() {
    orderResult.orderCard(args.cardCategory, args.address)
  }

  // This runs on every bind, whether or not it is the first, so the summary is rebuilt and shown
  // again each time. The super call comes before it.
  override fun onBind(view: ConfirmOrderContract.View, firstTime: Boolean) {
    super.onBind(view, firstTime)
    val items = buildItems()
    view.showSummary(items)
  }

  // Rows appear in a fixed order: the currency code, the address formatted over several lines, and
  // then a delivery-time text taken from resources.
  private fun buildItems(): List<InfoItem> {
    val items = mutableListOf<InfoItem>()

    val currencyLabel = ctx.getString(R.string.order_card_confirmation_label_currency)
    val currency = args.cardCategory.currency.code
    items += SimpleInfoItem(currencyLabel, currency)

    val addressLabel = ctx.getString(R.string.order_card_confirmation_label_address)
    val address = args.address.formatMultiline(ctx)
    items += SimpleInfoItem(addressLabel, address)

    val deliveryTimeLabel = ctx.getString(R.string.order_card_confirmation_label_delivery_time)
    val deliveryTime = ctx.getString(R.string.order_card_confirmation_value_delivery_time)
    items += SimpleInfoItem(deliveryTimeLabel, deliveryTime)

    return items
  }
}
