/*
 * Shows a card's low-tier and high-tier limits side by side and switches the screen between three
 * verification states. The presenter drives it through the CardLimitsMvpView methods: showProgress
 * and hideProgress swap a spinner with the content, showCardLimits fills the table, and one of
 * three state methods sets the header, icons, footer and button. The only input going back is the
 * verification button click, which is passed to the presenter. No state is kept here apart from
 * the views and the injected presenter and router.
 */
package com.obdavex.presenters.cardLimits.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import butterknife.BindView
import com.dd.processbutton.FlatButton
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.model.card.CardLimit
import com.obdavex.presenters.cardLimits.contract.CardLimitsMvpView
import com.obdavex.presenters.cardLimits.contract.CardLimitsPresenter
import com.obdavex.presenters.cardLimits.contract.CardLimitsRouter
import com.obdavex.utils.view.ViewMapping
import com.obdavex.utils.view.ViewUtils

class CardLimitsView : BaseFragment(), CardLimitsMvpView {

    @BindView
    lateinit var iconLowLimits: ImageView

    @BindView
    lateinit var iconHighLimits: ImageView

    @BindView
    lateinit var progressView: ProgressBar

    @BindView
    lateinit var contentView: ViewGroup

    @BindView
    lateinit var tvLabel: TextView

    @BindView
    lateinit var loadTransactionLow: TextView

    @BindView
    lateinit var loadTransactionHigh: TextView

    @BindView
    lateinit var loadDayLow: TextView

    @BindView
    lateinit var loadDayHigh: TextView

    @BindView
    lateinit var loadLifetimeLow: TextView

    @BindView
    lateinit var loadLifetimeHigh: TextView

    @BindView
    lateinit var linkedCardsLow: TextView

    @BindView
    lateinit var linkedCardsHigh: TextView

    @BindView
    lateinit var lifetimeWithdrawalLow: TextView

    @BindView
    lateinit var lifetimeWithdrawalHigh: TextView

    @BindView
    lateinit var posLow: TextView

    @BindView
    lateinit var posHigh: TextView

    @BindView
    lateinit var atmCountLow: TextView

    @BindView
    lateinit var atmCountHigh: TextView

    @BindView
    lateinit var atmTransactionLow: TextView

    @BindView
    lateinit var atmTransactionHigh: TextView

    @BindView
    lateinit var atmDayLow: TextView

    @BindView
    lateinit var atmDayHigh: TextView

    @BindView
    lateinit var footer: TextView

    @BindView
    lateinit var verificationButton: FlatButton

    /**
     * Assigned from outside this class; because it is lateinit, a click that arrives before
     * assignment throws UninitializedPropertyAccessException instead of being ignored.
     */
    lateinit var presenter: CardLimitsPresenter

    /**
     * Required by the CardLimitsMvpView contract and also lateinit, so reading it before injection
     * throws.
     */
    override lateinit var cardLimitsRouter: CardLimitsRouter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; passing true would try to attach it twice.
        return inflater.inflate(R.layout.card_limits_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, so the button's click listener is set during view
        // creation and before the user can interact with the screen.
        setupVerificationButton(savedInstanceState)
    }

    fun setupVerificationButton(savedInstanceState: Bundle?) {
        // The click is only forwarded; whether to change state or route elsewhere is left to the
        // presenter.
        verificationButton.setOnClickListener { presenter.onVerificationClicked() }
    }

    override fun getViewMapping(): ViewMapping {
        // An empty mapping, so the base class gets no view entries from this screen.
        return ViewMapping.builder().build()
    }

    // A missing limit at any level leaves the corresponding cell empty.
    override fun showCardLimits(cardLimit: CardLimit) {
        // Every row reads the same path from lowLimits and from highLimits. Load rows come from
        // load, while withdrawal, POS and the three ATM rows come from spend. The ATM rows go one
        // level deeper, through spend.atm.
        loadTransactionLow.text = cardLimit.lowLimits?.load?.transaction?.toPlainString()
        loadTransactionHigh.text = cardLimit.highLimits?.load?.transaction?.toPlainString()
        loadDayLow.text = cardLimit.lowLimits?.load?.day?.toPlainString()
        loadDayHigh.text = cardLimit.highLimits?.load?.day?.toPlainString()
        loadLifetimeLow.text = cardLimit.lowLimits?.load?.lifetime?.toPlainString()
        loadLifetimeHigh.text = cardLimit.highLimits?.load?.lifetime?.toPlainString()
        linkedCardsLow.text = cardLimit.lowLimits?.load?.linkedCards?.toPlainString()
        linkedCardsHigh.text = cardLimit.highLimits?.load?.linkedCards?.toPlainString()
        lifetimeWithdrawalLow.text = cardLimit.lowLimits?.spend?.lifetimeWithdrawal?.toPlainString()
        lifetimeWithdrawalHigh.text = cardLimit.highLimits?.spend?.lifetimeWithdrawal?.toPlainString()
        posLow.text = cardLimit.lowLimits?.spend?.pos?.toPlainString()
        posHigh.text = cardLimit.highLimits?.spend?.pos?.toPlainString()
        atmCountLow.text = cardLimit.lowLimits?.spend?.atm?.count?.toPlainString()
        atmCountHigh.text = cardLimit.highLimits?.spend?.atm?.count?.toPlainString()
        atmTransactionLow.text = cardLimit.lowLimits?.spend?.atm?.transaction?.toPlainString()
        atmTransactionHigh.text = cardLimit.highLimits?.spend?.atm?.transaction?.toPlainString()
        atmDayLow.text = cardLimit.lowLimits?.spend?.atm?.day?.toPlainString()
        atmDayHigh.text = cardLimit.highLimits?.spend?.atm?.day?.toPlainString()
    }

    override fun showFullAccountLimits() {
        // Full-account state marks the low tier as current with the green check, greys the high
        // tier, and shows both the footer and the verification button so the user can ask to move
        // up.
        tvLabel.setText(R.string.card_limits_low_limits_header)
        iconLowLimits.setBackgroundResource(R.drawable.vector_green_check)
        iconHighLimits.setBackgroundResource(R.drawable.vector_gray_check)
        ViewUtils.show(footer, verificationButton)
        footer.setText(R.string.card_limits_full_account_footer)
    }

    override fun showVerificationPending() {
        // Pending state keeps the same footer text but hides the button, so verification cannot be
        // requested again while one is in progress. The high tier gets the in-progress icon.
        tvLabel.setText(R.string.card_limits_verification_in_progress)
        iconLowLimits.setBackgroundResource(R.drawable.vector_gray_check)
        iconHighLimits.setBackgroundResource(R.drawable.vector_green_in_progress)
        ViewUtils.show(footer)
        ViewUtils.hide(verificationButton)
        footer.setText(R.string.card_limits_full_account_footer)
    }

    override fun showVerifiedLimits() {
        // Verified state makes the high tier current and hides both the footer and the button,
        // because there is nothing left to request.
        tvLabel.setText(R.string.card_limits_high_limits_header)
        iconLowLimits.setBackgroundResource(R.drawable.vector_gray_check)
        iconHighLimits.setBackgroundResource(R.drawable.vector_green_check)
        ViewUtils.hide(footer, verificationButton)
    }

    override fun showProgress() {
        // showProgress and hideProgress always swap the same pair of views, so exactly one of the
        // spinner and the content is visible after either call.
        ViewUtils.hide(contentView)
        ViewUtils.show(progressView)
    }

    override fun hideProgress() {
        ViewUtils.hide(progressView)
        ViewUtils.show(contentView)
    }
}
