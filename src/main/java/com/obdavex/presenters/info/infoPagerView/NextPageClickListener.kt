/*
 * Click handler that moves the host fragment's ViewPager forward by one page. For example, with 3
 * pages and page 2 current, min(2, 3) keeps it on page 2.
 */
package com.obdavex.presenters.info.infoPagerView

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.obdavex.R
import kotlin.math.min

internal class NextPageClickListener(
        private val host: InfoPagerFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        // requireView throws if the host has no view, and the "!!" below throws if the pager has
        // no adapter.
        val viewPager = host.requireView().findViewById<ViewPager>(R.id.viewPager)

        // Advance one page, staying on the last one
        viewPager.currentItem = min(viewPager.adapter!!.count - 1, viewPager.currentItem + 1)
    }
}
