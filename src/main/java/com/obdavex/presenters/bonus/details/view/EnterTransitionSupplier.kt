/*
 * Builds the enter transition for BonusDetailsActivity as three phases played one after another.
 * First the redeem button fades in. Next the arrow and notification box slide and fade. Last the
 * account card slides in while the progress bar and scroll content fade. Views are looked up on
 * each invoke, so it has to run after the activity's content is set.
 */
package com.obdavex.presenters.bonus.details.view

import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.widget.NestedScrollView
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionSet
import com.obdavex.ViewIds
import com.garnodor.wand.recyclerView.account.AccountCardView

/**
 * Each phase lasts this long. With three sequential phases the whole enter animation takes about 3
 * x 400 = 1200 ms.
 */
private const val DURATION = 400L

internal class EnterTransitionSupplier(private val activity: BonusDetailsActivity) : () -> TransitionSet {

    override fun invoke(): TransitionSet {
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

        return TransitionSet().apply {
            addTransition(Fade().apply {
                deepSide.forEach { addTarget(it) }
                duration = DURATION
            })
            // Children of this set play together, and the set's duration applies to each of them.
            // ChangeBounds has no target, so it covers every view whose bounds change.
            addTransition(TransitionSet().apply {
                // ivArrow is also in sideSide, so it slides and fades at the same time.
                addTransition(Slide(Gravity.TOP).apply { addTarget(activity.findViewById<ImageView>(ViewIds.ivArrow)) })
                addTransition(Fade().apply { sideSide.forEach { addTarget(it) } })
                addTransition(ChangeBounds())
                duration = DURATION
            })
            addTransition(TransitionSet().apply {
                // accountCard is passed only here; the views in horizontalSide are passed through
                // the fade.
                addTransition(Slide(Gravity.TOP).apply { addTarget(activity.findViewById<AccountCardView>(ViewIds.accountCard)) })
                addTransition(Fade().apply { horizontalSide.forEach { addTarget(it) } })
                addTransition(ChangeBounds())
                duration = DURATION
            })
            // Sequential ordering makes each phase wait until the previous one finishes.
            ordering = TransitionSet.ORDERING_SEQUENTIAL
        }
    }

}
