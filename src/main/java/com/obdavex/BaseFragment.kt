/*
 * Base fragment that injects its Dagger dependencies in onAttach, before anything else reads the
 * lateinit fields. It forwards activity results and permission results to the injected
 * LifecycleComponent. It routes progress tasks to a TaskProgressController. It debounces
 * options-menu selections and saves and restores state with StateSaver. The viewCreated flag
 * decides whether onDestroyView or onDetach restores active progress tasks.
 */
package com.obdavex

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import app.res.ViewClickBinder
import app.ui.fragment.isFinishing
import com.evernote.android.state.StateSaver
import com.obdavex.analytics.UserAttributeSink
import com.obdavex.error.ErrorHandler
import com.obdavex.core.components.navigation.Jumper
import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.core.presentation.presenter.ProgressTask
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.utils.ErrorLogger
import com.obdavex.utils.view.ActionDialogController
import com.obdavex.utils.view.TaskProgressController
import com.obdavex.utils.view.TaskProgressView
import com.obdavex.utils.view.ViewMapping
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import javax.inject.Provider
import kotlin.DeprecationLevel
import kotlin.ReplaceWith

open class BaseFragment : Fragment(), BaseView, HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    override lateinit var lifecycleComponent: LifecycleComponent
    @Inject
    lateinit var analyticsTracker: UserAttributeSink
    @Inject
    lateinit var errorHandler: ErrorHandler
    @Inject
    lateinit var baseActivity: BaseActivity
    @Inject
    lateinit var jumper: Jumper
    @Inject
    lateinit var progressDirector: TaskProgressController

    /**
     * Read only by setProgressHandler, which calls get() here for ProgressType.BLOCKING and on the
     * provider below for SIMPLE.
     */
    @Inject
    lateinit var blockingProgressActionsHandlerProvider: Provider<ActionDialogController>
    @Inject
    lateinit var simpleProgressActionsHandlerProvider: Provider<ActionDialogController>

    /**
     * Set in onViewCreated and never reset. Once true, every onDestroyView calls
     * restoreActiveTasks and onDetach skips it. A fragment that never got a view restores them
     * only in onDetach.
     */
    private var viewCreated = false
    private var paused = true
    private var stopped = true
    private var useFadeAnimation = false
    /**
     * Starting at 0 lets the first selection pass the debounce check, because the current time is
     * far past 0 plus the interval.
     */
    private var lastOptionsItemSelectedTime = 0L

    override val screenTag: String
        get() = lifecycleComponent.screenTag

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentInjector
    }

    override fun getViewMapping(): ViewMapping {
        return ViewMapping.builder().build()
    }

    /**
     * Result handling runs in this order: super, then lifecycleComponent, then every child
     * fragment. A child that is also a BaseFragment passes the result on to its own children.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        lifecycleComponent.onFragmentResult(this, requestCode, resultCode, data)
        childFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onAttach(context: Context) {
        // Injection must come before the lifecycleComponent check and progressDirector use below,
        // since reading an unset lateinit property throws.
        try {
            // An injection failure is reported and then thrown again.
            AndroidSupportInjection.inject(this)
        } catch (e: Throwable) {
            ErrorLogger.reportException(e)
            throw e
        }
        // A component bound to another fragment is only reported, not thrown. The check is skipped
        // while finishing.
        if (!isFinishing && lifecycleComponent.fragment !== this) {
            ErrorLogger.reportException(IllegalStateException("lifecycle component created not from this fragment, $lifecycleComponent"))
        }
        super.onAttach(context)
        // The as? cast passes null when the activity is not a TaskProgressView.
        progressDirector.setProgressView(activity as? TaskProgressView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate and restores what StateSaver.saveInstanceState wrote in
        // onSaveInstanceState.
        StateSaver.restoreInstanceState(this, savedInstanceState)
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // With the fade on, an exit fades from opaque to transparent over config_shortAnimTime. An
        // enter gets duration 0, so it ends at once.
        return if (useFadeAnimation) AlphaAnimation(1f, 0f)
            .apply {
                if (!enter) {
                    duration =
                        resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
                } else {
                    duration = 0L
                }
            } else super.onCreateAnimation(transit, enter, nextAnim)
    }

    override fun onDestroyView() {
        if (viewCreated) {
            progressDirector.restoreActiveTasks()
        }
        super.onDestroyView()
    }

    override fun onDetach() {
        if (!viewCreated) {
            progressDirector.restoreActiveTasks()
        }
        super.onDetach()
    }

    // Selections repeated within the click debounce interval go to the default handling
    @Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "Use onOptionsItemSelectedSafe() instead",
        replaceWith = ReplaceWith("onOptionsItemSelectedSafe(item)")
    )
    /**
     * Subclasses handle items in onOptionsItemSelectedSafe. Example with a 500 ms interval: a
     * selection accepted at 1000 stores 1000. A tap at 1400 fails 1400 > 1500 and goes to super. A
     * tap at 1600 passes and stores 1600. The stored time is updated whatever the handler returns.
     */
    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val millis = System.currentTimeMillis()
        return if (millis > lastOptionsItemSelectedTime + ViewClickBinder.clickDebounceInterval()) {
            val contains = onOptionsItemSelectedSafe(item)
            lastOptionsItemSelectedTime = millis
            contains
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        paused = true
        // Resolves to the BaseFragment extension, which does nothing when the fragment has no
        // view.
        cancelPendingInputEvents()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        lifecycleComponent.onFragmentPermissionsResult(this, requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        paused = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        StateSaver.saveInstanceState(this, outState)
    }

    override fun onStart() {
        super.onStart()
        stopped = false
    }

    override fun onStop() {
        super.onStop()
        stopped = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
    }

    /**
     * Default handling is Fragment's own. Overrides here replace the hidden final method.
     */
    open fun onOptionsItemSelectedSafe(item: MenuItem): Boolean = super.onOptionsItemSelected(
        item
    )

    override fun hideTask(task: ProgressTask) {
        progressDirector.finishTask(task)
    }

    override fun handleError(error: Any) {
        errorHandler.handle(error)
    }

    open fun handleIntent(intent: Intent) {}

    override fun showTask(task: ProgressTask) {
        progressDirector.startTask(task)
    }

    protected fun setProgressHandler(
        progressType: ProgressType = ProgressType.BLOCKING,
        show: () -> Unit,
        hide: () -> Unit
    ) {
        // Each call takes a controller from the provider chosen by progressType. The when covers
        // both enum values.
        val handler = when (progressType) {
            ProgressType.BLOCKING -> blockingProgressActionsHandlerProvider.get()
            ProgressType.SIMPLE -> simpleProgressActionsHandlerProvider.get()
        }
        // Callbacks are attached before the handler is registered under progressType.
        progressDirector.registerHandler(
            handler.apply {
                showWithCallbacks(show,
                    hide)
            },
            progressType
        )
    }

    protected fun setProgressHandler(
        progressType: ProgressType = ProgressType.BLOCKING,
        showHide: (Boolean) -> Unit
    ) {
        // Adapts one boolean lambda: show calls showHide(true), hide calls showHide(false).
        setProgressHandler(progressType, { showHide(true) }, { showHide(false) })
    }

    /**
     * Returns false unless a subclass overrides it.
     */
    open fun handleBackPressed(force: Boolean): Boolean = false
}
