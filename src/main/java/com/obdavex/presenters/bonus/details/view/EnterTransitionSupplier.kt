package com.obdavex.presenters.bonus.details.view

import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.widget.NestedScrollView
import b.s.C
import b.s.ia
import b.s.n
import b.s.ua
import com.obdavex.ViewIds
import com.garnodor.wand.recyclerView.account.AccountCardView

private const val DURATION = 400L

/**
 * The views are looked up on every call, so this must run after the activity's layout is inflated;
 * before that the lookups find nothing.
 */
internal class EnterTransitionSupplier(private val activity: BonusDetailsActivity) : () -> ua {

    override fun invoke(): ua {
        val deepSide: Array<out View> = arrayOf(
                activity.findViewById<Button>(ViewIds.btnRedeem)
        )

        val sideSide: Array<out View> = arrayOf(
                activity.findViewById<ImageView>(ViewIds.ivArrow),
                activity.findViewById<FrameLayout>(ViewIds.notifications_box)
        )

        val horizontalSide: Array<out View> = arrayOf(
                activity.findViewById<ProgressBar>(ViewIds.withdrawalProgress),
                activity.findViewById<NestedScrollView>(ViewIds.scrollViewCashbackDetailsContent)
        )

        // All three child groups use the same DURATION of 400 ms.
        return ua().apply {
            a(C().apply {
                deepSide.forEach { a(it) }
                a(DURATION)
            })
            a(ua().apply {
                // ivArrow is passed here with Gravity.TOP and again within sideSide, so it belongs
                // to both children of this nested group.
                a(ia(Gravity.TOP).apply { a(activity.findViewById<ImageView>(ViewIds.ivArrow)) })
                a(C().apply { sideSide.forEach { a(it) } })
                a(n())
                a_6(DURATION)
            })
            a(ua().apply {
                // accountCard is passed only here; the views in horizontalSide are passed through
                // C.
                a(ia(Gravity.TOP).apply { a(activity.findViewById<AccountCardView>(ViewIds.accountCard)) })
                a(C().apply { horizontalSide.forEach { a(it) } })
                a(n())
                a_6(DURATION)
            })
            c(1)
        }
    }

}
