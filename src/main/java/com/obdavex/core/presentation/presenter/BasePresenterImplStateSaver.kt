/*
 * Saves and restores the presenter id in a Bundle under the key "Id", so a recreated presenter
 * keeps the id from before.
 */
package com.obdavex.core.presentation.presenter

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

open class `BasePresenterImpl$$StateSaver`<T : BasePresenterImpl<*>> : Injector.Object<T>() {

    override fun restore(target: T, source: Bundle) {
        // Overwrites the random id generated at construction with the saved one.
        target.id = HELPER.getString(source, "Id")
    }

    override fun save(target: T, destination: Bundle) {
        HELPER.putString(destination, "Id", target.id)
    }

    companion object {

        private val BUNDLERS = HashMap<String, Bundler<*>>()
        /**
         * Built from the saver's class name and an empty bundler map.
         */
        private val HELPER = InjectionHelper(
                "com.obdavex.core.presentation.presenter.BasePresenterImpl\$\$StateSaver",
                BUNDLERS
        )
    }
}
