/*
 * Passes a menu item's id and the current presenter, found through findPresenter, to a stored
 * lambda. With no presenter, it reports the item as unhandled.
 */
package com.obdavex.presenters.info.infoView

import android.content.Context
import android.view.MenuItem
import com.obdavex.core.presentation.presenter.Presenter

class MenuActionListener(val onAction: (Int, Presenter) -> Boolean) : MenuItemAction {

    override fun handleMenuItem(context: Context, menuItem: MenuItem): Boolean {
        val presenter = findPresenter(context)
        return if (presenter != null) {
            onAction.invoke(menuItem.itemId, presenter)
        } else {
            false
        }
    }

}
