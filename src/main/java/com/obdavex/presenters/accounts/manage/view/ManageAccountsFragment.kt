/*
 * Shows a list of accounts in a RecyclerView backed by a BottomSheetAdapter, filled by the
 * injected presenter through showAccounts. A blocking progress handler switches between a spinner
 * and the list. The adapter only exists once onViewCreated has run, so showAccounts must not be
 * called before the view is created.
 */
package com.obdavex.presenters.accounts.manage.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.shimmer.setVisible
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.presenters.accounts.manage.ManageAccountsContract
import com.obdavex.presenters.accounts.manage.ManageAccountsPresenterContract
import com.garnodor.wand.bottomsheet.BottomSheetAdapter
import com.garnodor.wand.bottomsheet.BottomSheetItem
import com.garnodor.wand.bottomsheet.BottomSheetViewHolderFactory
import javax.inject.Inject
import kotlinx.android.synthetic.main.manage_accounts_fragment.*

class ManageAccountsFragment : BaseFragment(), ManageAccountsContract.View {

    @Inject
    lateinit var presenter: ManageAccountsPresenterContract

    // Assigned in onViewCreated; because it is lateinit, reading it before then throws.
    lateinit var accountsAdapter: BottomSheetAdapter

    override fun showAccounts(accounts: List<BottomSheetItem>) {
        accountsAdapter.submitList(accounts)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.manage_accounts_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The spinner and the list are toggled in opposite directions, so the list stays hidden
        // while blocking progress is shown, and the spinner stays hidden once progress ends.
        setProgressHandler(ProgressType.BLOCKING) { visible ->
            progress.setVisible(visible)
            rvAccounts.setVisible(!visible)
        }

        // A new adapter is built each time the view is created, so items submitted to an earlier
        // view are not carried over to the new one.
        accountsAdapter = BottomSheetAdapter(BottomSheetViewHolderFactory())
        val recyclerView = rvAccounts
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = accountsAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
