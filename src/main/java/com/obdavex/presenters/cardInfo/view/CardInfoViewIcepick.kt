/*
 * Writes the fragment's two view models into the Bundle as parcelables and reads them back under
 * the same keys through one Injector.Helper.
 */
package com.obdavex.presenters.cardInfo.view

import android.os.Bundle
import icepick.Bundler
import icepick.Injector
import java.util.HashMap

// Saves and restores the @State fields of CardInfoView.
class `CardInfoView$$Icepick`<T : CardInfoView> : Injector.Object<T>() {

  override fun restore(target: T, state: Bundle?) {
    // A null Bundle leaves both fields and the superclass state untouched.
    if (state == null) {
      return
    }
    target.viewModel = H.getParcelable(state, "viewModel")
    target.securityViewModel = H.getParcelable(state, "securityViewModel")
    super.restore(target, state)
  }

  override fun save(target: T, state: Bundle) {
    super.save(target, state)
    H.putParcelable(state, "viewModel", target.viewModel)
    H.putParcelable(state, "securityViewModel", target.securityViewModel)
  }

  companion object {

    private val BUNDLERS = HashMap<String, Bundler<*>>()
    /**
     * The key prefix is this class's name, and the bundler map stays empty.
     */
    private val H = Injector.Helper(
            "com.obdavex.presenters.cardInfo.view.CardInfoView\$\$Icepick.",
            BUNDLERS)
  }
}
