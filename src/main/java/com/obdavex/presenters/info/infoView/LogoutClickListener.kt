/*
 * On click, closes account settings and then starts the login screen, but only when the view's
 * activity is a BaseActivity.
 */
package com.obdavex.presenters.info.infoView

import android.view.View
import app.context.getActivity
import com.obdavex.App
import com.obdavex.BaseActivity
import com.obdavex.core.components.navigation.Jumper

class LogoutClickListener : SerializableClickListener {

    override fun onClick(view: View?) {
        val activity = getActivity(view?.context) as? BaseActivity

        if (activity != null) {
            App.getInstance2().component.accountSettings().close()
            activity.jumper.toScreen(Jumper.Destination.LOGIN).start()
        }
    }
}
