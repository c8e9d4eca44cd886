/*
 * Declares the navigation API a presenter uses: the host context and fragment managers, finishing
 * the activity, starting activities and setting results, and fragment transactions in the
 * fragment_content container. moveToNext and moveToPrev are default shortcuts that both end in
 * moveTo, which chooses between a push and a replace. Defaults that name this.fragmentManager read
 * it at call time, so each call gets the manager the implementation returns then.
 */
package com.obdavex.core.presentation.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.mvp.lifecycle.dispatch.NavigationDispatcher
import com.obdavex.R
import com.obdavex.core.components.navigation.Jumper
import com.obdavex.core.presentation.view.LifecycleComponent

interface Router {
    val context: Context

    val activity: Activity?

    val fragmentManager: FragmentManager

    val childFragmentManager: FragmentManager

    val jumper: Jumper

    val currentFragment: Fragment?

    val lifecycleComponent: LifecycleComponent

    fun exit()

    fun goBack()

    fun finish()

    fun finishAffinity()

    /**
     * Always asks moveTo for a push; the back stack is enabled unless the caller turns it off.
     */
    fun moveToNext(
        next: Fragment,
        isBacketStackEnabled: Boolean = true,
        backstackTag: String? = null,
        container: Int = R.id.fragment_content,
        fragmentManager: FragmentManager = this.fragmentManager,
        fragmentTag: String? = null
    ) = this.moveTo(true, next, isBacketStackEnabled, backstackTag, container, fragmentManager, fragmentTag)

    /**
     * Asks moveTo for a replace, passing false for the back stack and a null back stack tag
     * whatever the caller wants.
     */
    fun moveToPrev(
        next: Fragment,
        container: Int = R.id.fragment_content,
        fragmentManager: FragmentManager = this.fragmentManager,
        fragmentTag: String? = null
    ) = this.moveTo(false, next, false, null, container, fragmentManager, fragmentTag)

    fun moveTo(isTargetAddBackStack: Boolean,
               fragment: Fragment,
               backstackEnable: Boolean,
               backstackTag: String? = null,
               container: Int = R.id.fragment_content,
               fragmentManager: FragmentManager = this.fragmentManager,
               fragmentTag: String? = null)

    fun startActivity(intent: Intent)

    fun setActivityResult(resultCode: Int = Activity.RESULT_OK, data: Intent? = null)

    fun addFragment(fragment: Fragment)

    fun replaceFragment(fragment: Fragment)

    /**
     * With the default null tag, the inclusive pop done by RouterImpl removes every entry on the
     * stack.
     */
    fun clearBackStack(manager: FragmentManager = this.fragmentManager, tag: String? = null)

    /**
     * The onActivityResult extension also registers through this method, so activity results reach
     * dispatchers by the same path.
     */
    fun registerBackPressedDispatcher(dispatcher: NavigationDispatcher)
}
