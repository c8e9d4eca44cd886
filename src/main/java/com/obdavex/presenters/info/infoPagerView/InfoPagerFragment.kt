/*
 * Shows the injected pages in a ViewPager with an indicator, and swaps the Skip and next-arrow
 * buttons for a Done button on the last page. onViewCreated wires the adapter, the page listener
 * (given this fragment), the button clicks and the shared transition, then sets the initial button
 * state. Done and back presses share one close path.
 */
package com.obdavex.presenters.info.infoPagerView

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import app.shimmer.isVisible
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import app.ui.compat.obtainThemeColor
import app.shimmer.setInvisible
import com.obdavex.BaseFragment
import com.obdavex.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.info_pager_fragment.*
import app.res.bindClick

class InfoPagerFragment : BaseFragment() {

    @Inject lateinit var args: InfoPagerViewArgs

    private lateinit var buttonsLastPageTransition: TransitionSet

    /**
     * When clickListener is null, the Elvis fallback lambda is invoked: it starts nextIntent if
     * there is one, reports RESULT_OK and finishes the activity with its exit transition. That
     * path assumes the fragment is attached to an activity.
     */
    private fun onCloseClick() {
        args.clickListener?.onClick(btnDone)
                ?: {
                    args.nextIntent?.let { startActivity(it) }
                    activity?.setResult(Activity.RESULT_OK)
                    ActivityCompat.finishAfterTransition(activity!!)
                }()
    }

    internal fun updateButtons() {
        val page = viewPager.currentItem
        val viewPagerAdapter = viewPager.adapter!!
        val length = viewPagerAdapter.count
        // With 3 pages, isLast is true only for index 2.
        val isLast = page == length - 1

        // Animate only when the Done button is about to appear or disappear
        val isBtnDoneVisible = btnDone.isVisible()
        if ((isLast && !isBtnDoneVisible) || (!isLast && isBtnDoneVisible)) {
            // The transition is scoped to btnDone's parent, so the visibility changes below are
            // animated together.
            TransitionManager.beginDelayedTransition(btnDone.parent as ViewGroup, buttonsLastPageTransition)
        }
        // Done and the Skip/arrow pair are always opposite: on page 1 of 3 Done is hidden, and on
        // page 3 it is shown.
        btnDone.setInvisible(!isLast)
        btnNextArrow.setInvisible(isLast)
        btnSkip.setInvisible(isLast)
    }

    override fun handleBackPressed(fromSystem: Boolean): Boolean {
        // Returns true, meaning the press is consumed, after running the close path when closing
        // without an action is disallowed. False leaves the back press to default handling.
        return if (!args.isAllowCloseWithoutAction) {
            onCloseClick()
            true
        } else false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.info_pager_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewPager.apply {
            adapter = InfoPagerAdapter(childFragmentManager, args.pages)
        }.let { pager ->
            pagerIndicator.setViewPager(pager)
            pager.addOnPageChangeListener(InfoPagerPageChangeListener(this@InfoPagerFragment))
        }

        btnDone.bindClick({ onCloseClick() })
        // Skip jumps straight to the last index, e.g. 4 for 5 pages.
        btnSkip.bindClick({ viewPager.currentItem = viewPager.adapter!!.count - 1 })

        btnNextArrow.apply {
            val arrowColor = context.obtainThemeColor(android.R.attr.textColorPrimary)
            setColorFilter(arrowColor)
            bindClick({ viewPager.currentItem = viewPager.currentItem + 1 })
        }

        // Slides Done in from the end and Skip from the start while all three buttons fade, with
        // every part running at once.
        buttonsLastPageTransition = TransitionSet().apply {
            addTransition(Slide(Gravity.END).addTarget(btnDone))
            addTransition(Slide(Gravity.START).addTarget(btnSkip))
            addTransition(Fade().addTarget(btnNextArrow)
                    .addTarget(btnSkip)
                    .addTarget(btnDone)
            )
            setOrdering(TransitionSet.ORDERING_TOGETHER)
        }
        // Must follow the transition setup, because the first call can already take the animated
        // branch.
        updateButtons()
    }

}
