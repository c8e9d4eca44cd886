/*
 * Creates account card view holders for a RecyclerView, inflating the card layout and giving each
 * holder the same callbacks and balance formatter.
 */
package com.obdavex.presenters.accounts.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.R
import com.obdavex.core.components.amountFormatter.BalanceAmountFormatter
import com.obdavex.presenters.accounts.list.viewinjection.AccountCardCallbacks
import com.obdavex.presenters.accounts.list.viewinjection.AccountViewHolder
import com.garnodor.wand.recyclerView.ViewHolderFactory

class AccountViewHolderFactory(
    private val interactor: AccountCardCallbacks,
    private val balanceAmountFormatter: BalanceAmountFormatter
) : ViewHolderFactory {

    /**
     * viewType is ignored, so every row uses the same card layout, and attachToRoot is false
     * because RecyclerView attaches the view itself.
     */
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_account_card_view, parent, false)
        return AccountViewHolder(view, interactor, balanceAmountFormatter)
    }
}
