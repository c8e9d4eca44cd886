package com.obdavex.presenters.info.infoView

import android.view.View
import app.context.getActivity
import com.obdavex.BaseActivity
import com.obdavex.core.components.navigation.ContactSupportArgs

class NavigationClickListener(private val args: ContactSupportArgs? = null): ActionListener {

    override fun onClick(view: View?) {
        val activity = view?.context.getActivity()
        if (activity is BaseActivity) {
            // With null args the support screen starts without putArgs being called.
            activity.jumper.supportJumper.let {
                args?.let { supportArgs -> it.putArgs(supportArgs) } ?: it
            }.start()
        }
    }
}
