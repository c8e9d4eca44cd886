/*
 * Message string resource plus optional button; the fragment hides its button when null.
 */
package com.obdavex.presenters.transfer.common

data class BankDetailsState (
    val messageResId: Int,
    val button: Button?
) {

  override fun toString() = "State(messageResId=$messageResId, button=$button)"
}
