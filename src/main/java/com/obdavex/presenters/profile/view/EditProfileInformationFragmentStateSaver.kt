/*
 * Writes the fragment's three @State fields into a Bundle and reads them back under the same
 * string keys, through one InjectionHelper with an empty bundler map. A key renamed on one side
 * only loses that value on restore.
 */
package com.obdavex.presenters.profile.view

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import com.obdavex.model.profile.CompleteProfile

@Suppress("UNCHECKED_CAST", "SENSELESS_COMPARISON")
class `EditProfileInformationFragment$$StateSaver`<T : EditProfileInformationFragment> : Injector.Object<T>() {
    override fun restore(target: T, state: Bundle) {
        target.nationalityVisible = HELPER.getBoolean(state, "NationalityVisible")
        // The boxed form keeps null apart from false, so a flag that was never set stays null.
        target.notACitizenVisible = HELPER.getBoxedBoolean(state, "NotACitizenVisible")
        target.profile = HELPER.getParcelable<CompleteProfile>(state, "Profile")
    }

    override fun save(target: T, state: Bundle) {
        HELPER.putBoolean(state, "NationalityVisible", target.nationalityVisible)
        HELPER.putBoxedBoolean(state, "NotACitizenVisible", target.notACitizenVisible)
        HELPER.putParcelable(state, "Profile", target.profile)
    }
    companion object {
        private val BUNDLERS = java.util.HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("com.obdavex.presenters.profile.view.EditProfileInformationFragment\$\$StateSaver", BUNDLERS)
    }
}
