/*
 * Click handler for skipping; like CloseClickListener, it calls finishFlow on the host.
 */
package com.obdavex.presenters.info.infoPagerView

import android.view.View

internal class SkipClickListener(
        private val host: InfoPagerFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        host.finishFlow()
    }
}
