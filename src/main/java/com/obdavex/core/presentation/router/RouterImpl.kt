/*
 * Implements Router over a LifecycleComponent that is either a fragment or an activity. Finishing,
 * starting activities and setting results go to the activity captured at construction. The
 * fragment managers, current fragment and jumper are read from the component again on each access.
 * Fragment navigation either goes through FragmentNavigator or runs a direct transaction on
 * R.id.fragment_content.
 */
package com.obdavex.core.presentation.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.mvp.lifecycle.dispatch.NavigationDispatcher
import com.obdavex.R
import com.obdavex.core.components.navigation.Jumper
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.utils.view.FragmentNavigator

/**
 * The component must already have an activity when the router is built; otherwise the !! in the
 * field below throws.
 */
open class RouterImpl(final override val lifecycleComponent: LifecycleComponent) : Router {

    // Activity captured when the router is created
    private val hostActivity: Activity = lifecycleComponent.activity!!

    /**
     * Unlike context, this reads the component on each access and may return null.
     */
    override val activity: Activity?
        get() = lifecycleComponent.activity

    override val context: Context
        get() = hostActivity

    /**
     * For a fragment component this is the fragment itself; for an activity it is whatever sits in
     * fragment_content, or null if the activity is not a FragmentActivity.
     */
    override val currentFragment: Fragment?
        get() = if (lifecycleComponent.isFragment) {
            lifecycleComponent.fragment
        } else {
            (lifecycleComponent.activity as? FragmentActivity)?.supportFragmentManager?.findFragmentById(R.id.fragment_content)
        }

    /**
     * For a fragment, the !! calls throw if the fragment or its manager is null; for an activity,
     * the hard cast throws if it is not a FragmentActivity.
     */
    override val fragmentManager: FragmentManager
        get() = if (lifecycleComponent.isFragment) {
            lifecycleComponent.fragment!!.fragmentManager!!
        } else {
            (lifecycleComponent.activity as FragmentActivity).supportFragmentManager
        }

    override val childFragmentManager: FragmentManager
        get() = if (lifecycleComponent.isFragment) {
            lifecycleComponent.fragment!!.childFragmentManager
        } else {
            // Activity routers have no child manager, so callers must be in a fragment before
            // reading this.
            throw IllegalStateException("this is not fragment router")
        }

    override val jumper: Jumper
        get() = lifecycleComponent.jumper

    override fun exit() {
        finish()

        // Checked after finish: if this activity is the root of its task, the jumper's AUTO
        // destination is started so the task still has a screen.
        if (hostActivity.isTaskRoot) {
            jumper.toScreen(Jumper.Destination.AUTO).start()
        }
    }

    override fun goBack() {
        hostActivity.onBackPressed()
    }

    override fun finish() {
        // Runs the activity's exit transition before finishing where the platform supports it, and
        // otherwise finishes directly.
        androidx.core.app.ActivityCompat.finishAfterTransition(hostActivity)
    }

    override fun finishAffinity() {
        hostActivity.finishAffinity()
    }

    override fun moveTo(isTargetAddBackStack: Boolean,
                        fragment: Fragment,
                        backstackEnable: Boolean,
                        backstackTag: String?,
                        container: Int,
                        fragmentManager: FragmentManager,
                        fragmentTag: String?) {
        // true pushes and false replaces; the back stack flag, tags, container and manager are
        // passed through unchanged.
        if (isTargetAddBackStack) {
            FragmentNavigator.pushFragment(fragmentManager, fragment, backstackEnable, backstackTag, container, fragmentTag)
        } else {
            FragmentNavigator.replaceFragment(fragmentManager, fragment, backstackEnable, backstackTag, container, fragmentTag)
        }
    }

    override fun startActivity(intent: Intent) {
        hostActivity.startActivity(intent)
    }

    override fun setActivityResult(resultCode: Int, data: Intent?) {
        hostActivity.setResult(resultCode, data)
    }

    override fun addFragment(fragment: Fragment) {
        // Unlike moveTo, this always uses fragment_content and the router's own manager, adds no
        // back stack entry and sets no tag.
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.fragment_content, fragment)
        // commit schedules the transaction instead of running it at once.
        fragmentTransaction.commit()
    }

    override fun replaceFragment(fragment: Fragment) {
        // Same fixed container and manager as addFragment, with no back stack entry.
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.fragment_content, fragment)
        fragmentTransaction.commit()
    }

    override fun registerBackPressedDispatcher(dispatcher: NavigationDispatcher) {
        // The lifecycle component holds the registration and decides when the dispatcher is
        // called.
        lifecycleComponent.register(dispatcher)
    }

    override fun clearBackStack(manager: FragmentManager, tag: String?) {
        // Pops the entry named tag and every entry above it; a null tag pops the whole stack.
        manager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }
}
