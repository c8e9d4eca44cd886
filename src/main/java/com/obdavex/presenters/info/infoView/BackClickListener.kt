/*
 * Makes a click act like a back press on the activity that hosts the clicked view.
 */
package com.obdavex.presenters.info.infoView

import android.view.View
import app.context.getActivity

class BackClickListener : SerializableClickListener {

    override fun onClick(view: View) {
        getActivity(view.context)?.onBackPressed()
    }
}
