/*
 * Swaps fragments into a container through FragmentManager transactions with slide animations.
 * pushFragment and replaceFragment both funnel into commitFragment and differ only in animation
 * direction: forward slides the new fragment in from the right, backward from the left. The nested
 * FragmentAction classes wrap these operations as (Fragment) -> Unit functions, so a navigation
 * step can be passed around as a value.
 */
package com.obdavex.utils.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.obdavex.R

object FragmentNavigator {

    fun pushFragment(
            fragmentManager: FragmentManager,
            newFragment: Fragment,
            addToBackStack: Boolean = false,
            backStackName: String? = null,
            containerId: Int = R.id.fragment_content,
            tag: String? = null
    ) = commitFragment(fragmentManager, newFragment, addToBackStack, backStackName, containerId, true, tag)

    fun replaceFragment(
            fragmentManager: FragmentManager,
            newFragment: Fragment,
            addToBackStack: Boolean,
            backStackName: String?,
            containerId: Int,
            tag: String?
    ) = commitFragment(fragmentManager, newFragment, addToBackStack, backStackName, containerId, false, tag)


    /**
     * Always replaces whatever fragment sits in containerId. The four animation ids are enter,
     * exit, popEnter and popExit, and the backward set mirrors the forward set so that going back
     * reverses the motion.
     */
    private fun commitFragment(
            manager: FragmentManager,
            fragment: Fragment,
            addToBackStack: Boolean,
            backStackName: String?,
            containerId: Int,
            forward: Boolean,
            tag: String?
    ) {
        with(manager.beginTransaction()) {
            if (forward) setCustomAnimations(
                    R.anim.wand_slide_in_right, R.anim.wand_slide_out_left,
                    R.anim.wand_slide_in_left, R.anim.wand_slide_out_right)
            else setCustomAnimations(
                    R.anim.wand_slide_in_left, R.anim.wand_slide_out_right,
                    R.anim.wand_slide_in_right, R.anim.wand_slide_out_left)

            replace(containerId, fragment, tag)

            if (addToBackStack) addToBackStack(backStackName)

            // commit() is asynchronous, so the change applies when the manager next executes its
            // pending transactions.
            commit()
        }
    }

    interface FragmentAction<T : Fragment> : (T) -> Unit

    class AddFragmentAction(private val fragmentManager: FragmentManager,
                            private val containerId: Int)
        : FragmentAction<Fragment> {

        fun addFragment(fragment: Fragment) {
            with(fragmentManager.beginTransaction()) {
                // Despite the method name, this replaces the container's fragment and uses no
                // animation, tag or back stack entry.
                replace(containerId, fragment)
                commit()
            }

        }

        override fun invoke(fragment: Fragment) {
            addFragment(fragment)
        }
    }

    class ShowFragmentAction(private val fragmentManager: FragmentManager,
                             private val addToBackStack: Boolean = false,
                             private val tag: String? = null,
                             private val containerId: Int = R.id.fragment_content)
        : FragmentAction<Fragment> {

        fun showFragment(fragment: Fragment) {
            // tag is passed twice, so it also serves as the back stack name.
            pushFragment(fragmentManager, fragment, addToBackStack, tag, containerId, tag)
        }

        override fun invoke(fragment: Fragment) {
            showFragment(fragment)
        }
    }
}
