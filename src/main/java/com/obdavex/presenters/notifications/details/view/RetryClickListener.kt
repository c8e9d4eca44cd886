/*
 * Click handler that ignores the clicked view and runs the action held by the button data.
 */
package com.obdavex.presenters.notifications.details.view

import android.view.View
import com.obdavex.presenters.notifications.details.presenter.ButtonData

class RetryClickListener(private val buttonData: ButtonData) : (View) -> Unit {
    override fun invoke(v: View) {
        buttonData.action.invoke()
    }
}
