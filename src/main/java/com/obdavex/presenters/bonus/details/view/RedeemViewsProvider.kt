/*
 * Supplies the notification box, redeem button and redeem info text of BonusDetailsActivity, in
 * that order. Each view is looked up anew on every call.
 */
package com.obdavex.presenters.bonus.details.view

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.obdavex.ViewIds

internal class RedeemViewsProvider(private val activity: BonusDetailsActivity): () -> List<View> {

    override fun invoke(): List<View> =
            listOf(
                    activity.findViewById<FrameLayout>(ViewIds.notifications_box),
                    activity.findViewById<Button>(ViewIds.btnRedeem),
                    activity.findViewById<TextView>(ViewIds.tvRedeemInfo)
            )

}
