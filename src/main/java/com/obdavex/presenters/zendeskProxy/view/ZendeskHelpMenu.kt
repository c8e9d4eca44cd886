/*
 * Adds a help item to an options menu and opens the support chat when that item is chosen. It
 * returns false for any other item.
 */
package com.obdavex.presenters.zendeskProxy.view

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import com.obdavex.R
import com.obdavex.presenters.zendeskProxy.router.SupportInteractionsRouter
import com.obdavex.utils.view.OptionsMenuListener

class ZendeskHelpMenu : OptionsMenuListener {

    /**
     * This must be assigned before the help item is selected, or handleOptionsItem throws on the
     * uninitialized lateinit.
     */
    lateinit var router: SupportInteractionsRouter

    override fun createOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.help_menu, menu)
    }

    override fun handleOptionsItem(item: MenuItem): Boolean {
        return if (item.itemId == R.id.help) {
            router.openSupportChat()
            true
        } else {
            false
        }
    }

}
