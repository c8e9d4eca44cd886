/*
 * Saves and restores AccountsPresenter's @State fields (accounts, loadTimeTracked and tracer) to
 * and from a Bundle through the state library's InjectionHelper. The base presenter's saver
 * handles its own fields first. The string keys used in save and restore must match exactly, or
 * restored values will be missing.
 */
package com.obdavex.presenters.accounts.list.presenter

import android.os.Bundle
import android.os.Parcelable
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.obdavex.core.presentation.presenter.`BasePresenterImpl$$StateSaver`
import com.obdavex.utils.Tracer
import java.util.HashMap

class `AccountsPresenter$$StateSaver`<T : AccountsPresenter> : `BasePresenterImpl$$StateSaver`<T>() {
  override fun restore(presenter: T, bundle: Bundle) {
    super.restore(presenter, bundle)

    presenter.accounts = HELPER.getParcelableArrayList<AccountWithActions>(bundle, "Accounts")
    presenter.loadTimeTracked = HELPER.getBoolean(bundle, "LoadTimeTracked")
    // The stored value comes back as a plain Parcelable, so it is cast to Tracer before it is
    // assigned.
    presenter.tracer = HELPER.getParcelable<Parcelable>(bundle, "Tracer") as Tracer
  }

  override fun save(presenter: T, bundle: Bundle) {
    super.save(presenter, bundle)

    HELPER.putParcelableArrayList(bundle, "Accounts", presenter.accounts)
    HELPER.putBoolean(bundle, "LoadTimeTracked", presenter.loadTimeTracked)
    HELPER.putParcelable(bundle, "Tracer", presenter.tracer)
  }

  companion object {

    private val BUNDLERS = HashMap<String, Bundler<*>>()
    /**
     * The helper is keyed by this saver's class name. BUNDLERS stays empty here, so no custom
     * Bundler is registered and values go through the helper's ordinary Bundle put and get calls.
     */
    private val HELPER = InjectionHelper("com.obdavex.presenters.accounts.list.presenter.AccountsPresenter\$\$StateSaver", BUNDLERS)
  }

}
