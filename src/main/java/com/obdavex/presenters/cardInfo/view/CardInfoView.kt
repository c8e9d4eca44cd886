/*
 * Shows a payment card's details screen: a card widget, the masked or revealed card number, CVV
 * and expiry, a warning line and a list of actions. Two injected presenters drive it through the
 * contract methods. Clicks on the number, CVV and PIN button go to the security presenter, and
 * action clicks go to the card presenter. The account and security view models are kept in @State
 * fields so the card and any revealed data can be rebuilt after recreation. The card widget is
 * added only once both the account and the fragment view exist, and onDestroyView removes it
 * again.
 */
package com.obdavex.presenters.cardInfo.view

import android.content.res.Resources
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import butterknife.BindView
import com.telvobex.ui.b.c_2
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.analytics.Analytics
import com.obdavex.analytics.events.AnalyticsEvent
import com.obdavex.core.components.format.DateFormatter
import com.obdavex.core.components.push.MessageDisplayer
import com.obdavex.presenters.cardInfo.CardInfoContract
import com.obdavex.presenters.cardInfo.SecurityContract
import com.obdavex.presenters.cardInfo.presenter.CardAction
import com.obdavex.presenters.cardInfo.presenter.CardWarning
import com.obdavex.presenters.cardInfo.presenter.SecurityViewModel
import com.obdavex.presenters.common.accounts.AccountListAdapter
import com.obdavex.utils.ResourceUtils
import com.obdavex.utils.ThemeUtils
import com.obdavex.utils.view.DeviceTypeUtils
import com.obdavex.utils.view.ViewMapping
import com.obdavex.utils.view.ViewUtils
import com.obdavex.utils.view.cards.AccountCardFactory
import com.obdavex.utils.view.cards.AccountCardMode
import com.obdavex.utils.view.cards.FiatCardInfoView
import com.obdavex.utils.view.setDrawables
import com.obdavex.viewmodel.AccountViewModel
import icepick.State
import javax.inject.Inject

class CardInfoView : BaseFragment(), CardInfoContract.CardInfoView, SecurityContract.CardSecurityInfoView {

    @Inject lateinit var presenter: CardInfoContract.CardInfoPresenterContract
    @Inject lateinit var securityPresenter: SecurityContract.CardSecurityInfoPresenterContract
    @Inject lateinit var cardViewHelper: AccountCardFactory
    @Inject lateinit var resources: Resources
    @Inject lateinit var cardInfoDialogFactory: CardInfoDialogFactory
    @Inject lateinit var inAppPush: MessageDisplayer
    @Inject lateinit var dateFormatter: DateFormatter

    @BindView(R.id.tvCardNumber)
    lateinit var tvCardNumber: TextView
    @BindView(R.id.tvCVV)
    lateinit var tvCVV: TextView
    @BindView(R.id.tvValidThrough)
    lateinit var tvValidThrough: TextView
    @BindView(R.id.ibShowPin)
    lateinit var ibShowPin: ImageButton
    @BindView(R.id.tvCardWarning)
    lateinit var tvCardWarning: TextView
    @BindView(R.id.rvActions)
    lateinit var rvActions: RecyclerView
    @BindView(R.id.vgSecurityInfoButton)
    lateinit var vgSecurityInfoButton: View
    @BindView(R.id.vgSecurity)
    lateinit var vgSecurity: View

    /**
     * Set by showAccount, and addCardView does nothing while it is null. The Icepick injector in
     * CardInfoViewIcepick saves and restores it.
     */
    @State
    @JvmField
    var viewModel: AccountViewModel? = null
    /**
     * Non-null means revealed data was last shown. addCardView shows that data again, and
     * otherwise masks the fields.
     */
    @State
    @JvmField
    var securityViewModel: SecurityViewModel? = null

    private lateinit var actionsAdapter: AccountListAdapter<CardAction>
    private lateinit var pendingBlockingDialog: c_2
    private lateinit var pendingUnblockingDialog: c_2

    /**
     * Null until addCardView succeeds. onDestroyView resets it so that a recreated view gets a
     * fresh card.
     */
    private var cardView: FiatCardInfoView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.actionsAdapter = AccountListAdapter(R.layout.card_details_action_list_item)
        // Each action runs itself against the card presenter, and the position argument is
        // ignored.
        this.actionsAdapter.setOnActionClickListener { _, item -> item.execute(presenter)
        }
        // The dialogs are built once per fragment instance so that the dismiss methods reach the
        // same objects later.
        pendingBlockingDialog = cardInfoDialogFactory.createBlockingDialog()
        pendingUnblockingDialog = cardInfoDialogFactory.createUnblockingDialog()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.card_info_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tries to add the card now. If the account has not arrived yet, showAccount adds it
        // later.
        addCardView()

        rvActions.layoutManager = LinearLayoutManager(rvActions.context)
        rvActions.adapter = actionsAdapter

        tvCardNumber.setOnClickListener { securityPresenter.onCardNumberClick() }
        tvCVV.setOnClickListener { securityPresenter.onCvvClick() }
        // The activated state records which request was made last: pressing while active asks to
        // hide the PIN, and otherwise asks to show it. showSecurityViewModel sets it to true, and
        // hideSensitiveData and showSecurityInfoButton set it to false.
        ibShowPin.setOnClickListener {
            ibShowPin.isActivated = !ibShowPin.isActivated
            if (ibShowPin.isActivated) {
                securityPresenter.onShowPinClick()
            } else {
                securityPresenter.onHidePinClick()
            }
        }

        baseActivity()?.supportActionBar?.let {
            it.c(true)
            it.a(resources.getString(R.string.card_info_title))
        }
    }

    // Adds the card once, into the activity's card container if present, otherwise into this fragment's root.
    private fun addCardView() {
        // Both onViewCreated and showAccount call this. Whichever call finds both the account and
        // the view present adds the card, and later calls only update it.
        if (viewModel != null && view != null && cardView == null) {
            val activity = activity
            // The safe cast falls back to the fragment's root when the activity has no such
            // container or the container is not a ViewGroup.
            val parent = activity?.findViewById<View>(R.id.card_info_content) as? ViewGroup
                    ?: view as ViewGroup

            val cardViewHolder = cardViewHelper.inflateCard(parent.context, parent)
            cardView = FiatCardInfoView(cardViewHolder, cardViewHelper).apply {
                setViewModel(viewModel)
                setMode(AccountCardMode.DETAILS)
                if (DeviceTypeUtils.isTablet(activity)) {
                    cardViewHelper.applyTheme(this, ThemeUtils.getCardTheme(activity))
                }
                // Inside apply, view is the card's own view, and index 0 places it before the
                // parent's other children.
                parent.addView(view, 0, this.view.layoutParams)
            }
            // After recreation, saved security data is shown on the new card and fields again;
            // without it, the fields are masked.
            val securityViewModel = securityViewModel
            if (securityViewModel != null) {
                showSecurityViewModel(securityViewModel)
            } else {
                hideSensitiveData()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The card may sit in the activity's container, which outlives this view, so it is
        // detached from whatever parent it has.
        cardView?.let {
            (it.view.parent as ViewGroup).removeView(it.view)
        }
        cardView = null
        baseActivity()?.supportActionBar?.c(false)
    }

    override fun showAccount(account: AccountViewModel) {
        viewModel = account
        addCardView()
        cardView?.setViewModel(account)
        // The masked number is shown unless revealed security data is currently displayed.
        if (!tvCardNumber.isEnabled) {
            tvCardNumber.text = account.maskedCardNumber
        }
    }

    /**
     * Stores the data so that addCardView can show it again. Enabling the fields marks them as
     * revealed, which showAccount checks before it overwrites the number.
     */
    override fun showSecurityViewModel(viewModel: SecurityViewModel) {
        securityViewModel = viewModel
        ibShowPin.isActivated = true
        cardView?.setPresenter(viewModel)

        with(tvCardNumber) {
            isEnabled = true
            text = viewModel.cardNumber
        }

        with(tvCVV) {
            isEnabled = true
            text = viewModel.cvv
        }

        with(tvValidThrough) {
            isEnabled = true
            text = dateFormatter.formatDayMonth(viewModel.expirationMonth, viewModel.expirationYear)
        }
    }

    override fun hideSensitiveData() {
        ibShowPin.isActivated = false
        tvCardNumber.isEnabled = false
        tvCVV.isEnabled = false
        tvValidThrough.isEnabled = false
        tvCardNumber.text = viewModel?.maskedCardNumber
        tvCVV.text = "***"
        tvValidThrough.text = "**/**"
    }

    override fun dismissBlockingDialog() {
        pendingBlockingDialog.d()
    }

    override fun dismissUnblockingDialog() {
        pendingUnblockingDialog.d()
    }

    override fun showSecurity() {
        vgSecurity.visibility = View.VISIBLE
    }

    /**
     * Also hides the info button, while showSecurity shows only the section.
     */
    override fun hideSecurity() {
        vgSecurity.visibility = View.GONE
        vgSecurityInfoButton.visibility = View.GONE
    }

    override fun showSecurityInfoButton() {
        vgSecurityInfoButton.visibility = View.VISIBLE
        ibShowPin.isActivated = false
    }

    override fun showCardWarning(warning: CardWarning?) {
        // A null warning hides the line. Otherwise the warning's icon is placed to the right of
        // its text.
        if (warning == null) {
            ViewUtils.hide(tvCardWarning)
        } else {
            ViewUtils.show(tvCardWarning)
            tvCardWarning.setDrawables(
                    right = ResourceUtils.getDrawable(resources, warning.iconRes))
            tvCardWarning.text = resources.getText(warning.textRes)
        }
    }

    override fun showCvvCopied() {
        // Needs the fragment to be attached, because activity!! throws when it is not.
        inAppPush.show(activity!!, getString(R.string.account_info_cvv_copied))
    }

    override fun showCardNumberCopied() {
        inAppPush.show(activity!!, getString(R.string.account_info_card_number_copied))
    }

    override fun showActions(actions: List<CardAction>) {
        actionsAdapter.setItems(actions)
    }

    override fun createAnalyticsListener(): Analytics.AnalyticsListener {
        return object : Analytics.AnalyticsListener{
            /**
             * Every event becomes the same presenter call, and the event itself is not passed on.
             */
            override fun onEvent(event: AnalyticsEvent) {
                presenter.onAnalyticsEvent()
            }
        }
    }

    override fun createViewMapping(): ViewMapping {
        // No views are mapped.
        return ViewMapping.builder().build()
    }
}
