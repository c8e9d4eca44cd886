/*
 * Contract for showing and dismissing a dialog, optionally with show and dismiss callbacks.
 */
package com.obdavex.utils.view

interface ActionDialogController {

    fun show()

    fun dismiss()

    fun showWithCallbacks(showCallback: () -> Unit, dismissCallback: () -> Unit)

}
