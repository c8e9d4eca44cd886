/*
 * Serializable menu callback that gets a context and returns whether it handled the item.
 */
package com.obdavex.presenters.info.infoView

import android.content.Context
import android.view.MenuItem
import java.io.Serializable

interface MenuItemAction : Serializable {

    fun handleMenuItem(context: Context, menuItem: MenuItem): Boolean

}
