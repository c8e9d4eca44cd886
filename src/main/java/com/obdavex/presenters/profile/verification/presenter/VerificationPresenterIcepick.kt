/*
 * Saves and restores VerificationPresenter's facialCheckCompleted flag in a Bundle under a
 * class-prefixed key, chaining to the base presenter's state handling.
 */
package com.obdavex.presenters.profile.verification.presenter

import android.os.Bundle
import com.obdavex.core.presentation.presenter.`BasePresenterImpl$$Icepick`
import icepick.Bundler
import icepick.Injector
import java.util.HashMap

class `VerificationPresenter$$Icepick`<T : VerificationPresenter> : `BasePresenterImpl$$Icepick`<T>() {

    override fun restore(target: T, state: Bundle?) {
        // A null bundle restores nothing, so the flag keeps its false default.
        if (state == null) return
        target.facialCheckCompleted = H.getBoolean(state, "facialCheckCompleted")
        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle) {
        super.save(target, state)
        H.putBoolean(state, "facialCheckCompleted", target.facialCheckCompleted)
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val H = Injector.Helper("com.obdavex.presenters.profile.verification.presenter.VerificationPresenter\$\$Icepick.", BUNDLERS)
    }
}
