/*
 * Click handler that ignores the clicked view and calls the activity presenter's
 * onWithdrawClicked.
 */
package com.obdavex.presenters.bonus.details.view

import android.view.View

internal class InfoClickListener(private val activity: BonusDetailsActivity): (View) -> Unit {

    override fun invoke(v: View) = onClick(v)

    fun onClick(v: View) {
        activity.presenter.onWithdrawClicked()
    }

}
