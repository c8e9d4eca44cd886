/*
 * Click listener that starts the link intent built by InfoViewArgs.getLinkIntent from the args,
 * launched from the fragment.
 */
package com.obdavex.presenters.info.infoView

import android.view.View
import com.obdavex.BaseFragment

internal class IntentClickListener(
    private val info: InfoViewArgs,
    private val fragment: BaseFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.startActivity(InfoViewArgs.getLinkIntent(info))
    }

}
