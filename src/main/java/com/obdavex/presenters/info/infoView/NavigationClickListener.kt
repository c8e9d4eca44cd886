/*
 * Serializable click listener that opens contact support from the view's BaseActivity, attaching
 * the support args when given.
 */
package com.obdavex.presenters.info.infoView

import android.view.View
import app.context.getActivity
import com.obdavex.BaseActivity
import com.obdavex.core.components.navigation.ContactSupportArgs

class NavigationClickListener(private val args: ContactSupportArgs? = null): SerializableClickListener {

    override fun onClick(view: View?) {
        val activity = getActivity(view?.context)
        if (activity is BaseActivity) {
            activity.jumper.toContactSupport().let {
                // With null args the jumper starts unchanged; otherwise the withArgs result is
                // started.
                args?.let { supportArgs -> it.withArgs(supportArgs) } ?: it
            }.start()
        }
    }
}
