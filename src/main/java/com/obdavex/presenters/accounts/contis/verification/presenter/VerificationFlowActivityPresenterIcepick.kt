/*
 * Writes and reads the presenter's personalInfo in a Bundle and extends the base presenter's
 * injector, so base-class state is handled in the same pass. restore returns on a null bundle and
 * sets personalInfo before calling the parent. save calls the parent before writing.
 */
package com.obdavex.presenters.accounts.contis.verification.presenter

import android.os.Bundle
import com.obdavex.core.presentation.presenter.`BasePresenterImpl$$Icepick`
import icepick.Bundler
import icepick.Injector
import java.util.HashMap

open class `VerificationFlowActivityPresenter$$Icepick`<T : VerificationFlowActivityPresenter> : `BasePresenterImpl$$Icepick`<T>() {
    companion object {
        private val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap()
        private val H = Injector.Helper("com.obdavex.presenters.accounts.contis.verification.presenter.VerificationFlowActivityPresenter\$\$Icepick.", BUNDLERS)
    }

    override fun restore(target: T, state: Bundle?) {
        if (state == null) return
        // A missing entry casts to null, which makes setArgs load the personal info again.
        target.personalInfo = H.getParcelable(state, "personalInfo") as com.obdavex.model.profile.PersonalInfoComplete?
        super.restore(target, state)
    }

    override fun save(target: T, state: Bundle?) {
        super.save(target, state)
        H.putParcelable(state, "personalInfo", target.personalInfo)
    }
}
