/*
 * Runs an optional inner click listener, then finds the presenter of the fragment in
 * R.id.fragment_content or, failing that, of the activity, and passes it to onAction.
 */
package com.obdavex.presenters.info.infoView

import android.view.View
import app.context.getActivity
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.core.presentation.presenter.Presenter
import com.obdavex.core.presentation.presenter.PresenterProvider

class PresenterClickListener(val listener: SerializableClickListener?,
                             val onAction: (Presenter) -> Unit) : SerializableClickListener {

    override fun onClick(view: View) {
        // The inner listener runs before the lookup, and also when no presenter is found.
        listener?.onClick(view)
        val activity = getActivity(view.context) as BaseActivity?

        val fragment = activity?.supportFragmentManager?.findFragmentById(R.id.fragment_content) as? PresenterProvider<*>
                ?: activity as? PresenterProvider<*>

        val presenter = fragment?.presenter

        if (presenter != null) {
            onAction.invoke(presenter)
        }
    }

}
