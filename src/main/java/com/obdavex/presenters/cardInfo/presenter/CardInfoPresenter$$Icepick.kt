/*
 * Saves and restores the viewModel field of a CardInfoPresenter through a Bundle, chaining to the
 * base presenter's own state handling. With a null bundle, restore leaves the presenter untouched.
 * Otherwise the field is read first, then the base class restores its state.
 */
package com.obdavex.presenters.cardInfo.presenter

import android.os.Bundle

import com.obdavex.core.presentation.presenter.`BasePresenterImpl$$Icepick`

import icepick.Bundler
import icepick.Injector

import java.util.HashMap

open class `CardInfoPresenter$$Icepick`<T : CardInfoPresenter>
    : `BasePresenterImpl$$Icepick`<T>() {

    override fun restore(presenter: T, savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            presenter.viewModel = H.getParcelable(savedInstanceState, "viewModel")
            super.restore(presenter, savedInstanceState)
        }
    }

    override fun save(presenter: T, bundle: Bundle?) {
        super.save(presenter, bundle)
        H.putParcelable(bundle, "viewModel", presenter.viewModel)
    }

    companion object {

        private val BUNDLERS = HashMap<String, Bundler<*>>()

        /**
         * The helper gets this class's qualified name as its key prefix and an empty bundler map.
         */
        private val H = Injector.Helper("com.obdavex.presenters.cardInfo.presenter.CardInfoPresenter\$\$Icepick.", BUNDLERS)
    }
}
