/*
 * Switches between the progress bar and the accounts list: when loading is true only the progress
 * bar is visible, and when it is false only the list is visible.
 */
package com.obdavex.presenters.accounts.allList.view

import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.shimmer.setVisible
import com.obdavex.ViewIds

internal class LoadingStateHandler(private val screen: AllAccountsScreen) : (Boolean) -> Unit {

    override fun invoke(loading: Boolean) {
        // requireView throws if the fragment has no view, so this must run only while the view
        // exists.
        screen.requireView()
                .findViewById<ProgressBar>(ViewIds.progress)
                .setVisible(loading)
        screen.requireView()
                .findViewById<RecyclerView>(ViewIds.rvAccounts)
                .setVisible(!loading)
    }
}
