/*
 * Click handler that ignores the view and reports a cleared search to the owner's presenter.
 */
package com.obdavex.presenters.verification.address.view

import android.view.View

internal class ButtonClickListener(private val viewHolder: AddressViewHolder) : (View) -> Unit {
    override fun invoke(view: View) {
        viewHolder.owner.presenter.onSearchCleared()
    }
}
