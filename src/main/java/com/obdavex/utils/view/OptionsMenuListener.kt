package com.obdavex.utils.view

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

/**
 *   Represents a component that creates an OptionsMenu
 *   and handles OptionsMenu clicks.
 */
interface OptionsMenuListener {

    fun createOptionsMenu(menu: Menu, inflater: MenuInflater)

    /**
     * Returns whether the item was handled.
     */
    fun handleOptionsItem(item: MenuItem): Boolean
}
