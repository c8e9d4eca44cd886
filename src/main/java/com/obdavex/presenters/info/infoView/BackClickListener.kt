package com.obdavex.presenters.info.infoView

import android.view.View
import app.base.context.getActivity

/**
 * Triggers the hosting activity's back handling; does nothing without an activity.
 */
class BackClickListener : SerializableClickListener {

    override fun onClick(view: View) {
        view.context.getActivity()?.onBackPressed()
    }
}
