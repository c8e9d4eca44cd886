/*
 * Renders the top of the account details screen: balance, optional secondary balance, state
 * warning, activate button, discount title and subtitle, and the row of account action buttons.
 * The presenter drives it through the AccountDetailsContract.View setters. Each setter finds its
 * view with requireView, so calls are valid only while the view exists. A fixed "more" button is
 * added to the actions bar once the view is created, and setActions later supplies the remaining
 * buttons.
 */
package com.obdavex.presenters.accountDetails.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.ViewIds
import com.obdavex.presenters.accountDetails.AccountDetailsAccountActions
import com.obdavex.presenters.accountDetails.AccountDetailsContract
import com.obdavex.presenters.accountDetails.presenter.AccountActionState
import com.obdavex.presenters.accountDetails.presenter.AccountStateViewModel
import com.obdavex.presenters.common.accounts.AccountViewModel
import com.obdavex.presenters.common.copyCryptoAddress.presenter.CopyCryptoAddressPresenter
import com.garnodor.wand.actionbuttonsbar.WandActionsBarButtonData
import com.garnodor.wand.actionbuttonsbar.WandActionsButtonsBar
import app.res.bindClick
import javax.inject.Inject
import app.context.getColorCompat
import app.ui.text.makeUnderlineClickable
import app.shimmer.gone
import app.shimmer.setVisible
import app.shimmer.visible

open class AccountDetailsHeaderFragment : BaseFragment(), AccountDetailsContract.View {

    @Inject lateinit var presenter: AccountDetailsAccountActions
    @Inject lateinit var copyCryptoAddressPresenter: CopyCryptoAddressPresenter


    //------------------------------------------------------------------------------
    // region Lifecycle
    //------------------------------------------------------------------------------
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.account_details_header_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order Int.MAX_VALUE is the largest possible value, so no other button can carry a
        // higher order. The empty action means tapping "more" does nothing from this fragment.
        val moreButton = WandActionsBarButtonData(
            order = Int.MAX_VALUE,
            titleResId = R.string.account_details_action_button_more,
            iconResId = R.drawable.wand_ic_account_action_more,
            action = {}
        )
        requireView().findViewById<WandActionsButtonsBar>(ViewIds.accountActionsBar).setMoreButton(moreButton)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // endregion

    //------------------------------------------------------------------------------
    // region View
    //------------------------------------------------------------------------------
    override fun setAccount(account: AccountViewModel) {
        account.actions
        // The title goes on the host activity's toolbar; if getToolbar returns null, no title is
        // set.
        baseActivity.getToolbar()?.title = account.getTitle(requireContext().resources)
    }

    override fun setBalance(value: CharSequence) {
        requireView().findViewById<TextView>(ViewIds.tvBalance).text = value
    }

    override fun setSecondaryBalance(value: CharSequence) {
        requireView().findViewById<TextView>(ViewIds.tvSecondaryBalance).text = value
        // Showing the text here pairs with hideSecondaryBalance, so the last of the two calls
        // decides visibility.
        requireView().findViewById<View>(ViewIds.tvSecondaryBalance).setVisible(true)
    }

    override fun hideSecondaryBalance() {
        requireView().findViewById<View>(ViewIds.tvSecondaryBalance).setVisible(false)
    }

    override fun setAccountState(accountStateViewModel: AccountStateViewModel) {
        // The balance and the warning share the state's textColor.
        requireView().findViewById<TextView>(ViewIds.tvBalance).setTextColor(requireContext().getColorCompat(accountStateViewModel.textColor))

        requireView().findViewById<TextView>(ViewIds.tvWarningMessage).run {
            // setText returns Unit rather than null, so the gone branch runs only when warningText
            // is null.
            accountStateViewModel.warningText?.let {
                visible()
                setTextColor(requireContext().getColorCompat(accountStateViewModel.textColor))
                setText(it)
            } ?: gone()
        }

        requireView().findViewById<Button>(ViewIds.btnActivate).apply {
            // The activate button appears only in NEED_ACTIVATE; every other state hides it. Its
            // label formats the presenter's account display name. It is enabled according to
            // secondaryActionEnabled, and each call rebinds its click to onAccountRefresh.
            if (accountStateViewModel.actionState == AccountActionState.NEED_ACTIVATE) {
                text = getString(R.string.account_action_button_activate_crypto_format, presenter.account?.getDisplayName(requireContext().resources))
                visible()
                isEnabled = accountStateViewModel.secondaryActionEnabled

                bindClick { presenter.onAccountRefresh() }
            } else {
                gone()
            }
        }
    }

    override fun setTitleAndSubtitle(title: CharSequence, subtitle: CharSequence?, action: (() -> Unit)?) {
        // The title is always shown, while the subtitle line depends on whether subtitle is null.
        requireView().findViewById<TextView>(ViewIds.tvCurrentDiscount).apply {
            visible()
            text = title
        }

        requireView().findViewById<TextView>(ViewIds.tvNextDiscountInfo).apply {
            if (subtitle != null) {
                visible()
                text = subtitle
                // The underlined subtitle invokes action on click, and does nothing if action is
                // null.
                makeUnderlineClickable {action?.invoke()}
            } else {
                gone()
            }
        }
    }

    override fun setActions(actions: List<WandActionsBarButtonData>) {
        // The buttons are handed to the bar, which also holds the "more" button set in
        // onViewCreated.
        requireView().findViewById<WandActionsButtonsBar>(ViewIds.accountActionsBar).setButtons(actions)
    }

    // endregion
}
