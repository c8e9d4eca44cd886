/*
 * Click listener that starts the args' nextIntent from the given fragment, ignoring the clicked
 * view.
 */
package com.obdavex.presenters.info.infoView

import android.view.View
import com.obdavex.BaseFragment

internal class HelpClickListener(
    private val info: InfoViewArgs,
    private val fragment: BaseFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.startActivity(info.nextIntent)
    }

}
