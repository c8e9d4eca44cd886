package com.obdavex.presenters.orderCard.navigation

import com.obdavex.R
import com.obdavex.core.components.inAppPush.InAppPush
import com.obdavex.core.presentation.router.Router

/**
 * [OrderCardRouter] combines [Router] to do all simple navigation actions and
 * added some new functions for navigation inside Order Card flow.
 */
class OrderCardRouter(
  private val inAppPush: InAppPush,
  private val router: Router
): Router by router, ClickListener {
  /**
   * Reads the message from context and shows the push before finish() closes this screen.
   */
  override fun showOrderSuccess() {
    val message = context.getString(R.string.order_card_success_ordered)
    inAppPush.showSuccess(message, null, 1)
    finish()
  }
}
