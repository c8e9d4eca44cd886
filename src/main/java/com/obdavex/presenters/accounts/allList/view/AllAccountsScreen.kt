/*
 * Fragment that shows the all-accounts list by inflating its layout, connecting a
 * BottomSheetAdapter to the RecyclerView and passing loading-state changes to LoadingStateHandler.
 * The presenter is injected, and showItems is the view-contract method through which item lists
 * reach the adapter. showItems depends on accountsAdapter, which is assigned only in
 * onViewCreated, so it must not be called before the view exists.
 */
package com.obdavex.presenters.accounts.allList.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.ViewIds
import com.obdavex.presenters.accounts.allList.AllAccountsContract
import com.obdavex.presenters.accounts.allList.AllAccountsPresenterContract
import com.garnodor.wand.bottomsheet.BottomSheetAdapter
import com.garnodor.wand.bottomsheet.BottomSheetItem
import com.garnodor.wand.bottomsheet.BottomSheetViewHolderFactory
import javax.inject.Inject

class AllAccountsScreen : BaseFragment(), AllAccountsContract.View {
    /**
     * Assigned in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var accountsAdapter: BottomSheetAdapter

    @Inject
    lateinit var presenter: AllAccountsPresenterContract

    override fun showItems(accounts: List<BottomSheetItem>) {
        accountsAdapter.submitList(accounts)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.all_accounts_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The handler reads views through requireView, so it must be registered after the view
        // exists, which holds inside onViewCreated.
        setProgressHandler(showHide = LoadingStateHandler(this))

        accountsAdapter = BottomSheetAdapter(BottomSheetViewHolderFactory())

        // requireView returns the view just created by onCreateView, and the adapter is attached
        // only after accountsAdapter has been assigned.
        requireView().findViewById<RecyclerView>(ViewIds.rvAccounts).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = accountsAdapter
        }
    }
}
