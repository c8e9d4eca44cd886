/*
 * Writes the presenter's two @State fields into a Bundle and reads them back, after the parent
 * saver has handled the base presenter's state. Both fields go through the parcelable helpers
 * under the keys "LastInputState" and "Profile". Each key must be the same in save and restore.
 */
package com.obdavex.presenters.profile.presenter

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.obdavex.core.presentation.presenter.`BasePresenterImpl$$StateSaver`
import com.obdavex.model.profile.CompleteProfile
import com.obdavex.model.profile.ProfileEditActions

open class `EditProfileInformationPresenter$$StateSaver`<T : EditProfileInformationPresenter> : `BasePresenterImpl$$StateSaver`<T>() {

    private companion object {
        /**
         * No custom bundlers are added here, so the map stays empty.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper(
            "com.obdavex.presenters.profile.presenter.EditProfileInformationPresenter\$\$StateSaver", BUNDLERS)
    }

    /**
     * The parent's restore runs first, then the two fields are overwritten from the bundle.
     */
    override fun restore(presenter: T, bundle: Bundle) {
        super.restore(presenter, bundle)
        presenter.lastInputState = HELPER.getParcelable(bundle, "LastInputState")
        presenter.profile = HELPER.getParcelable(bundle, "Profile")
    }

    override fun save(presenter: T, bundle: Bundle) {
        super.save(presenter, bundle)
        HELPER.putParcelable(bundle, "LastInputState", presenter.lastInputState)
        HELPER.putParcelable(bundle, "Profile", presenter.profile)
    }

}
