/*
 * Saves and restores LinkedCardConfirmationFlowPresenter.data in a Bundle under the key "Data".
 * Both methods first let the base presenter's saver handle its own fields, so the two sides stay
 * symmetric.
 */
package com.obdavex.presenters.checkout.confirmation.presenter

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.obdavex.core.presentation.presenter.`BasePresenterImpl$$StateSaver`
import java.util.HashMap

open class `LinkedCardConfirmationFlowPresenter$$StateSaver`<T : LinkedCardConfirmationFlowPresenter> : `BasePresenterImpl$$StateSaver`<T>() {
  override fun restore(target: T, savedState: Bundle) {
    super.restore(target, savedState)
    target.data = HELPER
        .getParcelable<LinkedCardConfirmationFlowPresenter.Data>(savedState, "Data") as LinkedCardConfirmationFlowPresenter.Data?
  }

  override fun save(target: T, state: Bundle) {
    super.save(target, state)
    // This key must match the one that restore reads.
    HELPER.putParcelable(state, "Data", target.data)
  }

  companion object {
    /**
     * No custom bundlers are registered, so this map stays empty.
     */
    private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()
    private val HELPER: InjectionHelper = InjectionHelper("com.obdavex.presenters.checkout.confirmation.presenter.LinkedCardConfirmationFlowPresenter\$\$StateSaver", BUNDLERS)
  }
}
