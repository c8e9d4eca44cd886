/*
 * Copies the presenter's two @State fields into a Bundle and back under fixed keys, after letting
 * the base presenter's saver handle inherited state first. The keys written in save must match the
 * keys read in restore.
 */
package com.obdavex.presenters.notifications.list.transaction.recent.presenter

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.obdavex.core.presentation.presenter.`BasePresenterImpl$$StateSaver`
import com.obdavex.utils.Tracer

// The class name is resolved by the state library at runtime and must not change.
open class `RecentTransactionNotificationsPresenter$$StateSaver`<T : RecentTransactionNotificationsPresenter> : `BasePresenterImpl$$StateSaver`<T>() {
    companion object {
        /**
         * Passed to the helper, which takes it along with the class name below.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("com.obdavex.presenters.notifications.list.transaction.recent.presenter.RecentTransactionNotificationsPresenter\$\$StateSaver", BUNDLERS)
    }

    /**
     * The base restore runs first, so inherited fields are set before this presenter's own fields.
     */
    override fun restore(presenter: T, bundle: Bundle) {
        super.restore(presenter, bundle)
        presenter.loadTimeTracked = HELPER.getBoolean(bundle, "LoadTimeTracked")
        // The cast is non-null, so restore expects a Tracer that save stored under this key.
        presenter.tracer = HELPER.getParcelable(bundle, "Tracer") as Tracer
    }

    override fun save(presenter: T, bundle: Bundle) {
        super.save(presenter, bundle)
        HELPER.putBoolean(bundle, "LoadTimeTracked", presenter.loadTimeTracked)
        HELPER.putParcelable(bundle, "Tracer", presenter.tracer)
    }
}
