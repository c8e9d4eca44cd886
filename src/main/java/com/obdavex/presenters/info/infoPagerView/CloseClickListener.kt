/*
 * Click handler that calls finishFlow on the host InfoPagerFragment.
 */
package com.obdavex.presenters.info.infoPagerView

import android.view.View

internal class CloseClickListener(
        private val host: InfoPagerFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        host.finishFlow()
    }
}
