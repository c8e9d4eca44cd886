/*
 * Saves and restores the cardedAccount and viewModel fields of a CardSecurityInfoPresenter through
 * a Bundle, chaining to the base presenter's state handling. With a null bundle, restore leaves
 * both fields untouched. Otherwise both are read before the base class restores its own state.
 */
package com.obdavex.presenters.cardInfo.presenter

import android.os.Bundle

import com.obdavex.core.presentation.presenter.`BasePresenterImpl$$Icepick`

import icepick.Bundler
import icepick.Injector

import java.util.HashMap

open class `CardSecurityInfoPresenter$$Icepick`<T : CardSecurityInfoPresenter>
    : `BasePresenterImpl$$Icepick`<T>() {

    override fun restore(presenter: T, savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            presenter.cardedAccount = H.getParcelable(savedInstanceState, "cardedAccount")
            // This can come back null when no security info had loaded before the state was saved.
            presenter.viewModel = H.getParcelable(savedInstanceState, "viewModel")
            super.restore(presenter, savedInstanceState)
        }
    }

    override fun save(presenter: T, bundle: Bundle?) {
        super.save(presenter, bundle)
        H.putParcelable(bundle, "cardedAccount", presenter.cardedAccount)
        H.putParcelable(bundle, "viewModel", presenter.viewModel)
    }

    companion object {

        private val BUNDLERS = HashMap<String, Bundler<*>>()

        private val H = Injector.Helper("com.obdavex.presenters.cardInfo.presenter.CardSecurityInfoPresenter\$\$Icepick.", BUNDLERS)
    }
}
