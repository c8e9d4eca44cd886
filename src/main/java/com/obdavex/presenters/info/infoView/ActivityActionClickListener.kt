/*
 * Runs a stored action against the activity hosting the clicked view, and does nothing when that
 * activity is not a BaseActivity.
 */
package com.obdavex.presenters.info.infoView

import android.view.View
import app.context.getActivity
import com.obdavex.BaseActivity

class ActivityActionClickListener(val onAction: (BaseActivity) -> Unit) : SerializableClickListener {

    override fun onClick(view: View) {
        val activity = getActivity(view.context) as? BaseActivity

        if (activity != null) {
            onAction.invoke(activity)
        }
    }
}
