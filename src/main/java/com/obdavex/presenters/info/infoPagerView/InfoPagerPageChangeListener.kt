/*
 * Page-change listener that has the host InfoPagerFragment refresh its buttons whenever a page is
 * selected.
 */
package com.obdavex.presenters.info.infoPagerView

import androidx.viewpager.widget.ViewPager

class InfoPagerPageChangeListener internal constructor(
        private val host: InfoPagerFragment
) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        host.updateButtons()
    }
}
