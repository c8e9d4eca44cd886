/*
 * Passes non-null state values on to the view's stateChangedListener and drops null values.
 */
package com.obdavex.presenters.verification.address.view

internal class AddressEditStateForwarder(private val vAddressEdit: AddressEditView) : Function1<String?, Unit> {
  override fun invoke(p1: String?) {
    p1?.let { vAddressEdit.stateChangedListener?.invoke(it) }
  }
}
