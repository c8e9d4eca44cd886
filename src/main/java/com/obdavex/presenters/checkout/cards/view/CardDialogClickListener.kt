/*
 * Any button press on the dialog asks the fragment's presenter to delete cardToDelete, which must
 * be non-null by then.
 */
package com.obdavex.presenters.checkout.cards.view

import android.content.DialogInterface

internal class CardDialogClickListener(private val fragment: LinkedCardListFragment): DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        fragment.presenter.onDeleteCardClicked(fragment.cardToDelete!!)
    }
}
