/*
 * Shows account cards in a RecyclerView that snaps to one card at a time, filled with the lists
 * the presenter pushes through showAccounts. The id of the card snapped at save time goes into the
 * saved state. setupViews reads it back, and the next showAccounts call uses it once to scroll
 * back to that account. The injected fields must be set before onCreate, which builds the adapter
 * from the presenter and the formatter.
 */
package com.obdavex.presenters.accounts.list.viewinjection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.PagerSnapHelper
import app.shimmer.Maybe
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.countdown.ActionScheduler
import com.obdavex.core.components.amountFormatter.BalanceAmountFormatter
import com.obdavex.presenters.accounts.list.AccountViewHolderFactory
import com.obdavex.presenters.accounts.list.AccountsContract
import com.obdavex.presenters.accounts.list.AccountsListPresenter
import com.obdavex.presenters.accounts.list.presenter.AccountWithActions
import com.obdavex.utils.AppLogger
import com.garnodor.wand.recyclerView.FactoryListAdapter
import kotlinx.android.synthetic.main.accounts_fragment.*
import app.res.bindClick

class AccountsFragment : BaseFragment(), AccountsContract.View {

    lateinit var presenter: AccountsListPresenter

    lateinit var balanceAmountFormatter: BalanceAmountFormatter

    lateinit var uiHandler: ActionScheduler

    private lateinit var accountsAdapter: FactoryListAdapter<Maybe<AccountWithActions>>

    private val snapHelper = PagerSnapHelper()

    private var lastCheckedAccountId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        accountsAdapter = FactoryListAdapter(
            AccountViewHolderFactory(presenter, balanceAmountFormatter)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.accounts_fragment, container, false)

    override fun onResume() {
        super.onResume()
        AppLogger.debug(TAG, "ms = ${System.currentTimeMillis()}")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Each lookup returns without writing anything if the view is gone, the list is empty or
        // no card is snapped. For example, with four items and the snapped card at adapter
        // position 2, item 2's account id is stored, while a placeholder there stores null.
        val adapter = accountsRecyclerView?.adapter ?: return
        if (adapter.itemCount == 0) return

        val layoutManager = accountsRecyclerView?.layoutManager ?: return
        val snapItem: View = snapHelper.findSnapView(layoutManager) ?: return
        val accountPos = accountsRecyclerView?.findContainingViewHolder(snapItem)
            ?.adapterPosition ?: return
        if (accountPos < 0 || accountPos >= adapter.itemCount) return

        val item = accountsAdapter.getItem(accountPos)
        outState.putString(LAST_CHECKED_ACCOUNT_ID, (item as? Maybe.Some)?.value?.account?.id)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setupViews(savedInstanceState: Bundle?) {
        snapHelper.attachToRecyclerView(accountsRecyclerView)
        accountsRecyclerView.setAdapter(accountsAdapter)
        // This id is kept only until the next showAccounts call, which clears it.
        lastCheckedAccountId = savedInstanceState?.getString(LAST_CHECKED_ACCOUNT_ID)

        btnAccounts.setOnActionClick {
            presenter.onNavigateBack()
        }

        btnAccounts.bindClick { presenter.onNavigateBack() }
    }

    override fun showAccounts(accounts: List<Maybe<AccountWithActions>>) {
        // This is read before setItems, so it is true only if the adapter already held items from
        // an earlier call.
        val refresh = accountsAdapter.itemCount != 0
        // The search runs from the end, so if the same id appears twice, the later card is chosen.
        val lastCheckedAccount = accounts.asReversed().firstOrNull {
            it is Maybe.Some && it.value.account.id == lastCheckedAccountId
        }
        // The id is cleared before the items are set, so the saved position is restored at most
        // once and not on later refreshes.
        this.lastCheckedAccountId = null
        accountsAdapter.setItems(accounts)

        if (lastCheckedAccount != null) {
            val lastCheckedAccountPosition = accountsAdapter.getPosition(lastCheckedAccount)
            accountsRecyclerView.scrollToPosition(lastCheckedAccountPosition)
        }

        // The layout animation runs only when the adapter was empty before this call.
        val needDisplayScrim = !refresh
        if (needDisplayScrim) {
            accountsRecyclerView.scheduleLayoutAnimation()
        }
        // The postponed activity enter transition is resumed 100 ms after every showAccounts call,
        // refreshes included. Without an attached activity, the posted action does nothing.
        uiHandler.postDelayed(100) { activity?.let { ActivityCompat.startPostponedEnterTransition(it) } }
    }

    companion object {
        private const val TAG = "AccountsFragment"
        private const val LAST_CHECKED_ACCOUNT_ID = "last-checked-account-id"
    }
}
