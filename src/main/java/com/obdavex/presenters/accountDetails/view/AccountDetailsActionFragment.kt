/*
 * Shows the account's secondary actions and the contact-support and verification panels at the
 * bottom of the account details screen, as the view side of AccountDetailsActionContract. The
 * presenter calls renderActions with a set of domain actions and an AccountActionState. The
 * fragment then maps each action to an action-bar item, attaches an ActionBarInteractor that
 * routes taps back to the injected presenter, and decides which of the three panels is visible.
 * The two panel buttons are bound once the activity is created and call the presenter directly.
 * Every view lookup goes through requireView, so renderActions must only run while the fragment's
 * view exists.
 */
package com.obdavex.presenters.accountDetails.view

import android.os.Bundle
import android.transition.Slide
import android.transition.TransitionManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.ViewIds
import com.garnodor.wand.recyclerView.account.AccountAction
import com.obdavex.domain.accounts.AccountExchangeAction
import com.obdavex.domain.accounts.AccountSecondaryAction
import com.obdavex.domain.accounts.SendAction
import com.obdavex.domain.accounts.TopUpAction
import com.obdavex.presenters.accountDetails.AccountDetailsActionContract
import com.obdavex.presenters.accountDetails.AccountDetailsPresenterActions
import com.obdavex.presenters.accountDetails.presenter.AccountActionState
import com.garnodor.wand.recyclerView.account.AddFundsAction
import com.garnodor.wand.recyclerView.account.ExchangeAction
import com.garnodor.wand.recyclerView.account.SendFundsAction
import com.garnodor.wand.recyclerView.account.WandAccountDetailsActionBar
import app.res.bindClick
import javax.inject.Inject
import app.shimmer.setVisible

class AccountDetailsActionFragment : BaseFragment(), AccountDetailsActionContract.View {

    /**
     * Not private because ActionBarInteractor reaches the presenter through this field.
     */
    @Inject lateinit var presenter: AccountDetailsPresenterActions

    //------------------------------------------------------------------------------
    // region Lifecycle
    //------------------------------------------------------------------------------
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.account_details_action_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The contact-support button calls onCardsLoaded and the verify button calls
        // onAccountsLoaded; both bindings are made once per activity creation.
        requireView().findViewById<Button>(ViewIds.btnContactSupport).bindClick { presenter.onCardsLoaded() }
        requireView().findViewById<Button>(ViewIds.btnGetVerify).bindClick { presenter.onAccountsLoaded() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // endregion

    //------------------------------------------------------------------------------
    // region View
    //------------------------------------------------------------------------------
    override fun renderActions(actions: Set<AccountSecondaryAction>, actionState: AccountActionState) {
        // ACTIVE_ONLY is the one state in which disallowed actions are also disabled.
        val isActiveOnly = actionState == AccountActionState.ACTIVE_ONLY

        requireView().findViewById<WandAccountDetailsActionBar>(ViewIds.actionPanel)
                .setupActions(
                        actions
                                .map {
                                    val isAvailable = it.isAllowed()
                                    // Availability always follows isAllowed, but enabling does so
                                    // only under ACTIVE_ONLY. For example, a disallowed SendAction
                                    // becomes SendFundsAction(enabled = true, available = false)
                                    // when the state is ACTIVE, and SendFundsAction(false, …,
                                    // false) when it is ACTIVE_ONLY.
                                    val isEnabled = if (isActiveOnly) it.isAllowed() else true

                                    // The when has no else branch, so it compiles only because
                                    // these three cases cover every AccountSecondaryAction.
                                    when (it) {
                                        is TopUpAction -> AddFundsAction(
                                                isEnabled,
                                                getText(R.string.account_action_button_add_funds),
                                                isAvailable
                                        )
                                        is SendAction -> SendFundsAction(
                                                isEnabled,
                                                getText(R.string.account_action_button_send_funds),
                                                isAvailable
                                        )
                                        is AccountExchangeAction -> ExchangeAction(
                                                isEnabled,
                                                getText(R.string.account_action_button_exchange),
                                                isAvailable
                                        )
                                    }
                                }
                                .toTypedArray()
                )

        // A new interactor wrapping this fragment is attached on every render, replacing the
        // previous one.
        requireView().findViewById<WandAccountDetailsActionBar>(ViewIds.actionPanel).interactor = ActionBarInteractor(this)

        // The delayed transition must start before the visibility changes below so that they
        // animate as a slide from the top.
        TransitionManager.beginDelayedTransition(requireView().findViewById<WandAccountDetailsActionBar>(ViewIds.actionPanel), Slide(Gravity.TOP))
        // The action panel shows for ACTIVE, NEED_ACTIVATE and ACTIVE_ONLY, contact support only
        // for CONTACT_SUPPORT, and verify only for GET_VERIFY. Any other state hides all three
        // panels.
        requireView().findViewById<WandAccountDetailsActionBar>(ViewIds.actionPanel).setVisible(
                actionState == AccountActionState.ACTIVE
                        || actionState == AccountActionState.NEED_ACTIVATE
                        || actionState == AccountActionState.ACTIVE_ONLY
        )
        requireView().findViewById<FrameLayout>(ViewIds.contactSupportPanel)
                .setVisible(actionState == AccountActionState.CONTACT_SUPPORT)

        requireView().findViewById<FrameLayout>(ViewIds.verifyPanel)
                .setVisible(actionState == AccountActionState.GET_VERIFY)
    }

    // endregion
}
