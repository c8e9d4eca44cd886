/*
 * Pager adapter with one page per InfoPageArgs entry. Each getItem call builds a new
 * InfoPageFragment and attaches that position's args to it.
 */
package com.obdavex.presenters.info.infoPagerView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.obdavex.utils.view.withArgs

class InfoPagerAdapter(fm: FragmentManager, private val pages: List<InfoPageArgs>) : FragmentStatePagerAdapter(fm) {

    override fun getCount(): Int {
        return pages.size
    }

    override fun getItem(position: Int): Fragment {
        val fragment = InfoPageFragment()
        // FragmentStatePagerAdapter can call getItem again for a page it destroyed, so the args
        // are attached on every call.
        fragment.withArgs(pages[position])
        return fragment
    }
}
