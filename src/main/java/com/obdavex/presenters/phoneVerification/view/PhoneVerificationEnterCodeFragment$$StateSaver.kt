/*
 * Writes the fragment's phone number into a Bundle as a Serializable and reads it back under the
 * same key, through one shared InjectionHelper.
 */
package com.obdavex.presenters.phoneVerification.view

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber

// Saves and restores the @State fields of PhoneVerificationEnterCodeFragment
open class `PhoneVerificationEnterCodeFragment$$StateSaver`<T : PhoneVerificationEnterCodeFragment> : Injector.Object<T>() {
    override fun save(target: T, state: Bundle) {
        HELPER.putSerializable(state, "_phoneNumber", target._phoneNumber)
    }

    override fun restore(target: T, state: Bundle) {
        // The key must match the one written in save, or the saved number is not found.
        target._phoneNumber = HELPER.getSerializable<PhoneNumber>(state, "_phoneNumber")
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()

        private val HELPER = InjectionHelper("com.obdavex.presenters.phoneVerification.view.PhoneVerificationEnterCodeFragment\$\$StateSaver", BUNDLERS)
    }
}
