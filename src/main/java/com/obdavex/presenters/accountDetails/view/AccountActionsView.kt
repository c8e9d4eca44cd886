/*
 * Shows an account's available actions in a list and passes the user's choices back. onCreate
 * builds two things. The first is the PIN prompt, whose two buttons call presenter.skipPinSetup or
 * presenter.setupPin. The second is the adapter, whose action clicks run item.execute(executor).
 * onViewCreated then attaches that adapter to the list. The presenter drives the screen through
 * showActions, showAccount and showSetupPinPrompt. viewModel is kept in saved state so onCreate
 * can fill the adapter with the last account. presenter and executor are lateinit, so they must be
 * assigned before any prompt button or action click fires.
 */
package com.obdavex.presenters.accountDetails.view

import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.app.a_2
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import butterknife.BindView
import com.telvobex.ui.b.c_2
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.presenters.accountDetails.contract.AccountActionsContract
import com.obdavex.presenters.accountDetails.presenter.AccountAction
import com.obdavex.presenters.common.accounts.AccountItem
import com.obdavex.presenters.common.accounts.AccountListAdapter
import com.obdavex.viewmodel.AccountViewModel
import icepick.State

/**
 * Fragment with account actions
 */
class AccountActionsView: BaseFragment(), com.obdavex.presenters.accountDetails.contract.AccountActionsView {

    @BindView(R.id.rv_actions) lateinit var rvActions: RecyclerView
    /**
     * Saved and restored by the generated Icepick injector. It stays null until showAccount sets
     * it or saved state is restored.
     */
    @State @JvmField var viewModel: AccountViewModel? = null
    private lateinit var setupPinPrompt: c_2

    lateinit var presenter: AccountActionsContract

    /**
     * Passed to every clicked item. The item decides what to call on it through execute, so this
     * fragment does not branch on the action type.
     */
    lateinit var executor: AccountAction.ActionExecutor

    private lateinit var accountDetailsAdapter: AccountDetailsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupPinPrompt = c_2(getBaseActivity(), "choose-currency-error-dialog")
                .b(true)
                .a(getText(R.string.sensitive_information))
                .b(getText(R.string.setup_pin_prompt))
                .b(getText(R.string.skip), DialogInterface.OnClickListener { _, _ ->
                    presenter.skipPinSetup()
                })
                .a(getText(android.R.string.yes), DialogInterface.OnClickListener { _, _ ->
                    presenter.setupPin()
                })

        // The adapter is created once per fragment instance rather than per view, so it survives
        // view recreation and keeps its items and account.
        accountDetailsAdapter = AccountDetailsAdapter(AccountListAdapter<Any>(R.layout.account_details_action_list_item)
                .apply {
                    setOnActionClickListener(object : AccountListAdapter.OnActionClickListener {
                        override fun onActionClick(view: View?, item: AccountItem<Any>) {
                            item.execute(executor)
                        }
                    })
                })

        // Passes whatever viewModel holds at this point, which is null on a fresh start. In that
        // case the account comes later through showAccount.
        accountDetailsAdapter.setAccount(viewModel)
    }

    override fun showSetupPinPrompt() {
        // Only displays the prompt built in onCreate. The button the user picks reports back to
        // the presenter.
        setupPinPrompt.c()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.account_actions_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The decoration receives the same adapter instance that the list uses.
        with(rvActions) {
            layoutManager = LinearLayoutManager(context)
            adapter = accountDetailsAdapter
            addItemDecoration(AccountActionsDecoration(context, accountDetailsAdapter))
        }
    }

    override fun showActions(actions: List<AccountAction?>) {
        accountDetailsAdapter.setItems(actions)
        // Posting delays the a_2.d call until after the current UI message, so it runs once
        // setItems has returned. If the fragment has no activity by then, nothing runs.
        uiHandler().post(Runnable {
            activity?.run { a_2.d(this) }
        })
    }

    override fun showAccount(account: AccountViewModel) {
        // Stored as well as forwarded, so the account is written to saved state and is available
        // to onCreate after recreation.
        this.viewModel = account
        accountDetailsAdapter.setAccount(account)
    }
}
