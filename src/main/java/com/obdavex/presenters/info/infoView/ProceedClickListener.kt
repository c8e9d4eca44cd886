/*
 * Serializable click listener that, for a view inside a BaseActivity with an active session,
 * finishes the task's affinity activities and starts the home screen; otherwise it does nothing.
 */
package com.obdavex.presenters.info.infoView

import android.view.View
import app.context.getActivity
import com.obdavex.App
import com.obdavex.BaseActivity

class ProceedClickListener: SerializableClickListener {

    override fun onClick(view: View?) {
        val activity = getActivity(view?.context)

        if (activity is BaseActivity) {
            val sessionManager = App.getInstance2().component.accountSettings()

            if (sessionManager.isSessionActive()) {
                activity.finishAffinity()
                activity.jumper.toHome().start()
            }
        }
    }
}
