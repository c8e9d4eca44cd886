/*
 * Turns a referral bonus notification into a ViewState for the notification details screen and
 * pushes it to the view. onAttach builds an observer whose next action stores each incoming
 * NotificationDetailsData in baseData and re-renders. onBind subscribes that observer to the
 * helper presenter's details stream and also renders the current baseData at once. Each render
 * runs buildViewModel, stores the result in viewModel, then passes it to view.setPresenter.
 * Private extension functions on ReferralBonusNotification pick the title, caption, icon, status
 * and amount from personType, tier, status and debitAmount.
 */
package com.obdavex.presenters.notifications.details.presenter.referralbonus

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import com.obdavex.R
import com.obdavex.core.components.amountFormatter.BalanceWithCurrencyFormatter
import com.obdavex.core.components.amountFormatter.formatMoney
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.model.currency.Currency
import com.obdavex.model.currency.Money
import com.obdavex.model.currency.absolute
import com.obdavex.model.notifications.PersonType
import com.obdavex.model.notifications.ReferralBonusNotification
import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter
import com.obdavex.presenters.notifications.details.NotificationDetailsContract
import com.obdavex.presenters.notifications.details.NotificationDetailsData
import com.obdavex.presenters.notifications.details.NotificationDetailsHelperPresenterContract
import com.obdavex.presenters.notifications.details.presenter.CommonDetailsBuilder
import com.obdavex.presenters.notifications.details.presenter.Icon
import com.obdavex.presenters.notifications.details.presenter.PrimaryAmount
import com.obdavex.presenters.notifications.details.presenter.SecondaryAmount
import com.obdavex.presenters.notifications.details.presenter.StatusTextColor
import com.obdavex.presenters.notifications.details.presenter.ViewState
import com.obdavex.presenters.merchant.category.NotificationStatus
import com.obdavex.utils.Numbers

/**
 * baseData starts as the constructor value and is overwritten by every emission of the helper's
 * details stream.
 */
class ReferralBonusDetailsPresenter(
        private val helperPresenter: NotificationDetailsHelperPresenterContract,
        private val commonDetailsBuilder: CommonDetailsBuilder,
        private val resources: Resources,
        private var baseData: NotificationDetailsData,
        private val context: Context,
        private val amountFormatter: BalanceWithCurrencyFormatter
) : BasePresenterImpl<NotificationDetailsContract.View>(), NotificationDetailsBasePresenter {

    /**
     * Assigned only in onAttach and read in onBind, so onAttach must run first or the lateinit
     * access throws.
     */
    private lateinit var stateObserver: TagObserver<NotificationDetailsData>
    /**
     * Holds the last state sent to the view and is replaced whole on every updateView.
     */
    private var viewModel: ViewState = ViewState()

    @SuppressLint("CheckResult")
    override fun onAttach(output: NotificationDetailsContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        // No progress indicator is tied to this stream, and its errors use
        // PresenterDataMode.SUPPRESS.
        val builder = observerFactory.newStreamBuilder<NotificationDetailsData>(
                progressBehavior = ProgressBehavior.NEVER,
                defaultErrorBehavior = PresenterDataMode.SUPPRESS
        )

        // The state is stored before rebuilding, so buildViewModel always reads the newest
        // notification.
        builder.addNextAction { state ->
            baseData = state
            updateView()
        }

        stateObserver = builder.build()
    }

    override fun onBind(view: NotificationDetailsContract.View, firstBind: Boolean) {
        super.onBind(view, firstBind)
        bindObservable(helperPresenter.getDetailsObservable(), stateObserver)
        // Renders the data already held without waiting for the stream to emit.
        updateView()
    }

    private fun buildViewModel(): ViewState {

        // Any other notification type gives an empty ViewState instead of a failed cast.
        val reward = baseData.notification as? ReferralBonusNotification ?: return ViewState()

        val title = reward.buildTitle()
        val money = reward.getAmount()

        return ViewState(
                title = title,
                icon = Icon(null, reward.getIconResId()),
                dateTime = commonDetailsBuilder.formatDate(reward.created),
                primaryAmount = reward.buildAmountDetails(money = money!!, formatter = amountFormatter),
                secondaryAmount = SecondaryAmount(),
                button = commonDetailsBuilder.buildButton(caption = title.toString()),
                rows = ViewState.flattenRows(
                        { commonDetailsBuilder.buildStyledText(reward.createAvatar()) },
                        {
                            val captionResId = reward.resolveCaptionResId()
                            // A caption id of 0 means there is no caption for this notification
                            commonDetailsBuilder.buildMessage(
                                    message = if (captionResId != 0) resources.getText(captionResId) else null
                            )
                        })
        )
    }

    /**
     * The state is rebuilt from scratch, so nothing from the previous ViewState carries over.
     */
    private fun updateView() {
        viewModel = buildViewModel()
        pushViewModel()
    }

    private fun pushViewModel() {
        view.setPresenter(viewModel)
    }

    /**
     * Maps the notification status through NotificationStatus.fromTransactions. The result feeds
     * both the styled text row and the amount colour.
     */
    private fun ReferralBonusNotification.createAvatar(): NotificationStatus {
        return NotificationStatus.fromTransactions(status)
    }

    private fun ReferralBonusNotification.buildTitle(): CharSequence {
        // REFERRER gets its own title. REFERRAL and any other person type use the referral title.
        val titleId = when (personType) {
            PersonType.REFERRER -> R.string.notification_referrer_bonus_title
            else -> R.string.notification_referral_bonus_title
        }

        return context.getText(titleId)
    }

    /**
     * REFERRAL is matched together with its tier, while REFERRER ignores tier. For example,
     * REFERRAL with tier 2 gives the tier-2 caption. REFERRAL with tier 3 matches no branch and
     * returns Resources.ID_NULL (0), which buildViewModel turns into a null message.
     */
    private fun ReferralBonusNotification.resolveCaptionResId(): Int {
        return when {
            personType == PersonType.REFERRAL && tier == 1 -> R.string.bonus_notification_details_caption_referral_tier1
            personType == PersonType.REFERRAL && tier == 2 -> R.string.bonus_notification_details_caption_referral_tier2
            personType == PersonType.REFERRER -> R.string.bonus_notification_details_caption_referrer
            else -> Resources.ID_NULL
        }
    }

    private fun ReferralBonusNotification.getIconResId(): Int {
        return when (personType) {
            PersonType.REFERRER -> R.drawable.wand_ic_notification_rewards
            else -> R.drawable.wand_ic_notification_rewards
        }
    }

    /**
     * The shown value has its sign dropped by absolute(), while the colour is chosen from the
     * status and the signed money.
     */
    private fun ReferralBonusNotification.buildAmountDetails(money: Money, formatter: BalanceWithCurrencyFormatter)
            : PrimaryAmount {

        return PrimaryAmount(
                value = formatMoney(money.absolute(), formatter),
                colorStyle = StatusTextColor.colorFor(createAvatar(), money)
        )
    }

    /**
     * Returns null when debitAmount is absent. Otherwise the value is tagged as BTC after passing
     * through Numbers.setSign with 1.
     */
    private fun ReferralBonusNotification.getAmount(): Money? {
        debitAmount?.let {
            return Money(Currency.BTC, Numbers.setSign(it, 1))
        }
        return null
    }
}
