/*
 * Saves and restores BankTransfersView's checkedId in a Bundle for Icepick. Saving writes it under
 * a key prefixed with the class name, and restoring reads it back.
 */
package com.obdavex.presenters.topup.bankTransfers.view

import android.os.Bundle
import icepick.Bundler
import icepick.Injector
import java.util.HashMap

class `BankTransfersView$$Icepick`<T : BankTransfersView> : Injector.Object<T>() {
  override fun restore(target: T, state: Bundle?) {
    // With no bundle, checkedId keeps its default of 0, which the fragment treats as a first
    // start.
    if (state == null) return
    target.checkedId = H.getInt(state, "checkedId")
    super.restore(target, state)
  }

  override fun save(target: T, state: Bundle?) {
    super.save(target, state)
    H.putInt(state, "checkedId", target.checkedId)

  }

  private companion object {
    private val BUNDLERS : MutableMap<String, Bundler<*>> = HashMap()
    private val H : Injector.Helper = Injector.Helper("com.obdavex.presenters.topup.bankTransfers.view.BankTransfersView\$\$Icepick.", BUNDLERS)
  }
}
