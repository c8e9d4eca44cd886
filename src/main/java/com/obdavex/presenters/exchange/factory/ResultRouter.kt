/*
 * Ends the confirmation flow: on error it stores the throwable in the shared holder and navigates
 * back, and on success it sets RESULT_OK on the activity and finishes.
 */
package com.obdavex.presenters.exchange.factory

import android.app.Activity
import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.exchange.ExchangeConfirmationRouter

class ResultRouter(private val router: Router, private val result: ErrorHolder) : Router by router, ExchangeConfirmationRouter {

  override fun showError(err: Throwable) {
    result.error = err
    goBack()
  }

  override fun finishWithSuccess() {
    setActivityResult(Activity.RESULT_OK)
    finish()
  }
}
