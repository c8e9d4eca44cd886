/*
 * Bonus details screen that switches between a normal layout and a confirm-withdraw layout as the
 * injected presenter calls the BonusDetailsContract.View methods. showBonusLoading and
 * hideBonusLoading animate the switch with delayed transitions and treat btnConfirmWithdraw's
 * visibility as the current mode, so a repeated call in the same mode does nothing. The
 * withdrawInProgress field, written by setRedeemEnabled, decides whether the withdrawal progress
 * view is shown. View lists and transitions are lazy, so the synthetic view lookups run only after
 * setContentView.
 */
package com.obdavex.presenters.bonus.details.view

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import app.res.ViewClickBinder
import app.shimmer.forAllParents
import app.shimmer.gone


import app.shimmer.isVisible
import app.shimmer.setInvisible
import app.shimmer.setVisible
import app.shimmer.visible
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.countdown.ActionScheduler
import com.obdavex.core.components.amountFormatter.BalanceAmountFormatter
import com.obdavex.model.accounts.DoubleBalance
import com.obdavex.presenters.bonus.details.BonusDetailsActions
import com.obdavex.presenters.bonus.details.BonusDetailsContract
import com.obdavex.presenters.common.accounts.AccountViewModel
import com.obdavex.presenters.notifications.list.transaction.recent.transactions.RecentTransactionNotificationsFragment
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.bonus_details_activity.*

class BonusDetailsActivity : BaseActivity(), BonusDetailsContract.View {

    @Inject
    lateinit var balanceAmountFormatter: BalanceAmountFormatter

    @Inject
    lateinit var scheduler: ActionScheduler

    @Inject
    lateinit var presenter: BonusDetailsActions

    private var withdrawInProgress: Boolean = false

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)
        setContentView(R.layout.bonus_details_activity)
        enableHomeButtons()

        bindButtons()

        // Fragments are added only on first creation; after recreation the fragment manager
        // restores them, and adding them again would stack duplicates in the same containers.
        if (savedInstanceState == null) {
            val recentTransactionsFragment = RecentTransactionNotificationsFragment()
            val headerFragment = BonusDetailsHeaderFragment()

            supportFragmentManager.beginTransaction()
                    .add(R.id.fragment_content, recentTransactionsFragment)
                    .add(R.id.header, headerFragment)
                    .commit()
        }
    }


    private fun bindButtons() {
        with(btnRedeem) {
            ViewClickBinder.bindClick(this, RedeemClickListener(this@BonusDetailsActivity))
        }

        with(btnConfirmWithdraw) {
            ViewClickBinder.bindClick(this, InfoClickListener(this@BonusDetailsActivity))
        }
    }

    // Only the info text changes: visible shows the minimum-amount message, otherwise the text is
    // emptied while tvRedeemInfo itself stays in the layout.
    override fun setReferralVisible(visible: Boolean) {
        tvRedeemInfo.text = if(visible) {
            getText(R.string.bonus_details_withdraw_min_amount_info)
        }else{
            ""
        }
    }

    override fun showAccount(accountViewModel: AccountViewModel) {
        accountCard.setBalanceTitle(accountViewModel.getTitle(resources))
        accountCard.setCurrencyBadge(accountViewModel.currency)
    }

    // Each side is updated only when present, so a null primary or secondary leaves the previously
    // shown amount on the card.
    override fun showBalance(balance: DoubleBalance) {
        balance.primary?.let {
            accountCard.setBalance(balanceAmountFormatter.format(it))
        }
        balance.secondary?.let {
            accountCard.setSecondaryBalance(balanceAmountFormatter.format(it))
        }
    }

    override fun showBonusLoading() {
        // Already in confirm mode; returning early avoids restarting the transition and
        // recomputing the guideline.
        if (btnConfirmWithdraw.isVisible()) {
            return
        }
        // beginDelayedTransition animates the visibility changes made after it, so the mode switch
        // below must follow this call.
        val transition = confirmTransition
        TransitionManager.beginDelayedTransition(activity_root, transition)
        confirmModeViews.setVisible()
        normalModeViews.setInvisible()

        accountActionsBarContainer.gone()

        // Progress visibility is reapplied from withdrawInProgress, since setRedeemEnabled may
        // have changed it while the confirm layout was hidden.
        updateWithdrawProgress()

        // The guideline starts at the subtitle's bottom, adjusted through its parents
        val subTitle = findViewById<View>(R.id.tvSubTitle)
        // An IntRef lets OffsetTopAccumulator update the shared offset while forAllParents walks
        // the ancestors; the final element is read afterward.
        val offset = Ref.IntRef()
        offset.element = subTitle.bottom
        subTitle.forAllParents(OffsetTopAccumulator(offset))
        guideline.setGuidelineBegin(offset.element)
    }

    private val confirmModeViews by lazy {
        listOf(ivArrow, scrollViewCashbackDetailsContent, btnConfirmWithdraw)
    }

    private val normalModeViews by lazy(RedeemViewsProvider(this))

    private val confirmTransition by lazy(EnterTransitionSupplier(this))

    // Return animation to normal mode: three stages of 400 ms each run in sequence, so the whole
    // switch takes about 1200 ms.
    private val confirmReverseTransition by lazy {
        val viewsForHiding = listOf(ivArrow, scrollViewCashbackDetailsContent, withdrawalProgress)

        val viewsForFading = listOf(notifications_box)

        val viewsForAlphaAnimate: List<View> = listOf(btnRedeem, tvRedeemInfo)

        TransitionSet().apply {
            addTransition(TransitionSet().apply {

                // Stage one slides accountCard from the top edge while the confirm-only views
                // fade.
                addTransition(Slide(Gravity.TOP).apply {
                    addTarget(accountCard)
                })
                addTransition(Fade().apply {
                    viewsForHiding.forEach { addTarget(it) }
                })

                duration = 400
            })

            // Stage two fades the confirm-only views and notifications_box; ChangeBounds has no
            // targets, so it animates bound changes of any view in the scene root.
            addTransition(TransitionSet().apply {
                addTransition(Fade().apply {
                    viewsForHiding.forEach { addTarget(it) }
                    viewsForFading.forEach { addTarget(it) }
                })
                addTransition(ChangeBounds())
                duration = 400
            })

            // Stage three fades btnRedeem and tvRedeemInfo last, after the layout has settled.
            addTransition(Fade().apply {
                viewsForAlphaAnimate.forEach { addTarget(it) }
                duration = 400
            })

            ordering = TransitionSet.ORDERING_SEQUENTIAL
        }

    }

    private fun updateWithdrawProgress() {
        withdrawalProgress.setInvisible(!withdrawInProgress)
    }

    // Guarded by the same visibility check as showBonusLoading; confirm views become gone here,
    // whereas entering confirm mode only makes normal views invisible so they keep their space.
    override fun hideBonusLoading() {
        if (!btnConfirmWithdraw.isVisible()) {
            return
        }

        val transition = confirmReverseTransition

        TransitionManager.beginDelayedTransition(activity_root, transition)
        confirmModeViews.gone()
        normalModeViews.setVisible()
        accountActionsBarContainer.visible()
    }

    // The flag is stored as withdrawInProgress and the progress view refreshed at once, in either
    // mode.
    override fun setRedeemEnabled(isRedeemEnabled: Boolean) {
        withdrawInProgress = isRedeemEnabled
        updateWithdrawProgress()
    }

    override fun setWithdrawEnabled(enabled: Boolean) {
        btnRedeem.isEnabled = enabled
    }

    // Back is consumed while presenter.isRedeemable() is true, so this way out works only once it
    // returns false.
    override fun onBackPressed() {
        if(!presenter.isRedeemable()){
            super.onBackPressed()
        }
    }
}
