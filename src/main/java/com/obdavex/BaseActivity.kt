/*
 * Base activity for the app's screens. It runs Dagger injection inside a final onCreate and then
 * hands setup to the overridable initialize hook, which must run before setContentView.
 * setContentView then finds the toolbar, app bar, progress view and root view that the rest of the
 * class uses. Every activity-start override first checks the navigationBlocked flag, and most also
 * let jumper.launchIntents take over the intents before falling back to the framework. Back
 * presses, new intents and throttled menu selections are passed on to visible BaseFragment
 * children or to onOptionsItemSelectedSafe.
 */
package com.obdavex

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import app.activity.finishAfterTransitionCompat
import app.activity.hideKeyboard
import app.context.getColorCompat
import app.shimmer.gone
import app.shimmer.visible
import com.evernote.android.state.StateSaver
import com.google.android.material.appbar.AppBarLayout
import com.obdavex.analytics.UserAttributeSink
import com.obdavex.core.components.navigation.Jumper
import com.obdavex.core.presentation.presenter.BaseView
import com.obdavex.core.presentation.presenter.ProgressTask
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.error.ErrorHandler
import com.obdavex.errors.parsing.ErrorParser
import com.obdavex.utils.ErrorLogger
import com.obdavex.utils.SdkVersion
import com.obdavex.utils.view.ActionDialogController
import com.obdavex.utils.view.ProgressDirector
import com.obdavex.utils.view.TaskProgressView
import com.obdavex.utils.view.ViewMapping
import com.garnodor.wand.toolbar.DeviceSpecificStatusBarUtils
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import javax.inject.Inject
import javax.inject.Provider
import com.mobile.core.common.ScreenConfig
import app.res.ViewClickBinder

abstract class BaseActivity : AppCompatActivity(), BaseView, HasSupportFragmentInjector {

    /**
     * Wall-clock milliseconds of the last menu selection that reached onOptionsItemSelectedSafe;
     * starting at 0 puts the first selection far outside the throttle window.
     */
    private var lastOptionsItemTime = 0L
    /**
     * Read from the theme in initialize; when true, setContentView hides the toolbar instead of
     * installing it as the action bar.
     */
    private var toolbarSuppressed = false
    /**
     * When true, setSupportActionBar turns off both home buttons, just as config.hideHomeButtons()
     * does.
     */
    private var actionBarConfigured = false

    /**
     * True only while onBackPressed runs because of a home/up tap, so fragments can tell up
     * navigation from a system back press.
     */
    private var homeBackPressed = false

    /**
     * When true, onCreateOptionsMenu and onPrepareOptionsMenu return false, so no options menu is
     * shown.
     */
    private var menuDisabled = false

    /**
     * These three views are looked up in setContentView and stay null before it runs or if the
     * layout lacks the ids.
     */
    private var toolbar: Toolbar? = null
    private var appBarLayout: AppBarLayout? = null
    private var progressBarScreen: View? = null

    private var rootView: View? = null

    /**
     * While true, every start override refuses to launch anything; the startActivityIfNeeded and
     * startNextMatchingActivity variants return false.
     */
    private var navigationBlocked: Boolean = false

    /**
     * Receives forwarded activity results and permission results; onCreate reports an error if its
     * activity is not this instance.
     */
    @Inject
    override lateinit var lifecycleComponent: LifecycleComponent
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>
    @Inject lateinit var analyticsTracker: UserAttributeSink
    @Inject lateinit var taskProgressable: TaskProgressView
    @Inject lateinit var progressDirector: ProgressDirector
    @Inject lateinit var progressActionsHandler: ActionDialogController
    /**
     * Held as a Provider, so each attachBlockingProgress call asks the graph again instead of
     * reusing progressActionsHandler.
     */
    @Inject lateinit var blockingProgressActionsHandler: Provider<ActionDialogController>
    @Inject lateinit var errorHandler: ErrorHandler
    @Inject lateinit var statusBarController: ErrorParser
    @Inject lateinit var jumper: Jumper
    @Inject lateinit var config: ScreenConfig

    /**
     * Reads the action bar's display-option bit mask; with no action bar set, this reports false
     * and the home item goes through normal menu handling.
     */
    private val isHomeAsUpEnabled: Boolean
        get() {
            val ab: ActionBar? = getSupportActionBar()
            // 4 is the "display home as up" display option
            return ab != null && (ab.displayOptions and 4) != 0
        }

    override val screenTag: String get() = lifecycleComponent.screenTag

    override fun getViewMapping(): ViewMapping = ViewMapping.builder().build()

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentInjector

    fun getToolbar(): Toolbar? {
        return toolbar
    }

    fun disableHomeButtons() {
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(false)
        getSupportActionBar()?.setHomeButtonEnabled(false)
    }

    fun enableHomeButtons() {
        getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
        getSupportActionBar()?.setHomeButtonEnabled(true)
    }

    /**
     * Has an effect only when the progress view sits in a CoordinatorLayout; the params are
     * assigned back so the new gravity triggers a layout pass.
     */
    fun applyProgressBarGravity() {
        val params = progressBarScreen?.layoutParams as? CoordinatorLayout.LayoutParams
        if (params != null) {
            params.gravity = Gravity.TOP
            progressBarScreen?.layoutParams = params
        }
    }

    fun setNavigationBlocked(blocked: Boolean) {
        this.navigationBlocked = blocked
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context routes view inflation for this activity through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Failures in the framework or in lifecycleComponent are reported and swallowed, so a bad
        // result cannot crash the screen.
        try {
            super.onActivityResult(requestCode, resultCode, data)
            lifecycleComponent.onActivityResult(this, requestCode, resultCode, data)
        } catch (e: Exception) {
            ErrorLogger.reportException(e)
        }
    }

    override fun onBackPressed() {
        var handled = false
        // Visible BaseFragments are asked in fragment-manager order, and the first that handles
        // the press stops the loop; hidden fragments and other fragment types are skipped.
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is BaseFragment && fragment.isVisible) {

                handled = fragment.handleBackPressed(homeBackPressed)

                if (handled) {
                    break
                }
            }
        }
        if (!handled) {
            // The framework default runs only when no fragment consumed the press; an
            // IllegalStateException from it is reported rather than thrown.
            try {
                super.onBackPressed()
            } catch (e: IllegalStateException) {
                ErrorLogger.reportException(e)
            }
        }
    }

    /**
     * Final so that every subclass gets injection before setup; subclasses customise startup in
     * initialize instead.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        try {
            AndroidInjection.inject(this)
        } catch (e: Throwable) {
            // injection failed: close the screen without initializing it
            ErrorLogger.reportException(e)
            // The framework requires super.onCreate to be called even when the activity is about
            // to finish, so it is called with no saved state before closing.
            super.onCreate(null)
            finish()
            return
        }

        // A mismatch is only reported; startup continues with the injected component anyway.
        if (lifecycleComponent.activity !== this) {
            ErrorLogger.reportException(IllegalStateException("lifecycle component created not from this activity, $lifecycleComponent"))
        }

        initialize(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean = !menuDisabled && super.onCreateOptionsMenu(menu)

    override fun onDestroy() {
        try {
            super.onDestroy()
        } catch (e: Exception) {
            ErrorLogger.reportException(e)
        }
    }

    override fun onNewIntent(intent: Intent) {
        // setIntent makes later getIntent calls return this intent; jumper then sees it first,
        // followed by every BaseFragment, visible or not.
        super.onNewIntent(intent)
        setIntent(intent)
        jumper.onNewIntent(intent)
        for (fragment in supportFragmentManager.fragments) {
            (fragment as? BaseFragment)?.handleIntent(intent)
        }
    }

    /**
     * Hidden from subclasses so that all menu handling goes through the home/up logic and the
     * throttle; subclasses override onOptionsItemSelectedSafe.
     */
    @Deprecated(message = "Use onOptionsItemSelectedSafe() instead", replaceWith = ReplaceWith("onOptionsItemSelectedSafe(item)"), level = DeprecationLevel.HIDDEN)
    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item is taken over only when up navigation is enabled; otherwise it is treated
        // like any other menu item.
        return if (item.itemId == android.R.id.home && isHomeAsUpEnabled) {
            hideKeyboard()
            if (config.finishOnHomeUp()) {
                finishAfterTransitionCompat()
            } else {
                // The flag is set only for the duration of the nested onBackPressed call so that
                // fragment handlers can see the press came from the up button.
                homeBackPressed = true
                onBackPressed()
                homeBackPressed = false
            }
            true
        } else {
            handleOptionsItemThrottled(item)
        }
    }

    override fun onPause() {
        super.onPause()
        cancelPendingInputEvents()
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean = !menuDisabled && super.onPrepareOptionsMenu(menu)

    override fun onProvideReferrer(): Uri? {
        // jumper.launchIntents is called here with no intents and its result is ignored before the
        // default referrer is returned.
        jumper.launchIntents()
        return super.onProvideReferrer()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        lifecycleComponent.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with StateSaver.restoreInstanceState in initialize, which reads this bundle back
        // on recreation.
        StateSaver.saveInstanceState(this, outState)
    }

    @SuppressLint("NewApi")
    override fun setContentView(layoutResID: Int) {
        // The views are looked up only after the layout is inflated; toolbarSuppressed must
        // already have been read by initialize.
        super.setContentView(layoutResID)
        progressBarScreen = findViewById(R.id.progressBarScreen)
        appBarLayout = findViewById(R.id.app_bar_layout)
        toolbar = findViewById(R.id.toolbar)
        toolbar?.run {
            if (toolbarSuppressed) {
                toolbar?.visibility = View.GONE
            } else {
                setSupportActionBar(this)
            }
        }

        // Every layout passed here must contain R.id.activity_root; otherwise setContentView
        // throws.
        rootView = findViewById<View>(R.id.activity_root) ?: throw IllegalArgumentException("layout doesn't contain view with id=R.id.activity_root")

        if (SdkVersion.isAtLeastMarshmallow()) {
            // Removing the state list animator stops the AppBarLayout from animating its elevation
            // with scroll state.
            appBarLayout?.stateListAnimator = null
        }
    }

    override fun setSupportActionBar(toolbar: Toolbar?) {
        super.setSupportActionBar(toolbar)
        // Runs after super so that an action bar exists to change; in all other cases the
        // framework's default home-button state is kept.
        if (actionBarConfigured || config.hideHomeButtons()) {
            getSupportActionBar()?.setDisplayHomeAsUpEnabled(false)
            getSupportActionBar()?.setHomeButtonEnabled(false)
        }
    }

    /**
     * Runs super.onCreate and state restore, so an override must call this first before touching
     * views or restored fields.
     */
    protected open fun initialize(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StateSaver.restoreInstanceState(this, savedInstanceState)

        DeviceSpecificStatusBarUtils.setDarkStatusBarIcons(window)

        // Must come before any setContentView call, because that method decides from this flag
        // whether to hide the toolbar.
        readSuppressToolbarAttribute()

        if (SdkVersion.isAtLeastLollipop()) {
            val color = getColorCompat(R.color.wand_colorPrimary_light)
            val icon = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
            val title = resources.getString(R.string.app_name)
            // From Pie on, the constructor that takes a resource id is used; older versions get
            // the launcher icon decoded as a bitmap.
            setTaskDescription(
                if (SdkVersion.isAtLeastPie())
                    ActivityManager.TaskDescription(title, R.mipmap.ic_launcher, color)
                else
                    ActivityManager.TaskDescription(title, icon, color)
            )
        }

        // The default progress handler toggles the full-screen progress view, which stays null and
        // is ignored until setContentView has found it.
        progressDirector.setDefaultHandler(
            progressActionsHandler.apply {
                showWithCallbacks({ progressBarScreen?.visible() }, { progressBarScreen?.gone() })
            }
        )
    }

    override fun showTask(task: ProgressTask) {
        taskProgressable.showTask(task)
    }

    override fun hideTask(task: ProgressTask) {
        taskProgressable.hideTask(task)
    }

    /**
     * Nothing starts while navigation is blocked; if jumper.launchIntents returns true the intents count as
     * handled and super is never called. The other start overrides follow the same order.
     */
    override fun startActivities(intents: Array<out Intent>) {
        // Unit is only a carrier for the chain: each failed takeIf turns it into null, and the let
        // that calls super is then skipped.
        Unit
            .takeIf { !navigationBlocked }
            ?.takeIf { !jumper.launchIntents(*intents) }
            ?.let { super.startActivities(intents) }
    }

    override fun startActivities(intents: Array<out Intent>, options: Bundle?) {
        Unit
            .takeIf { !navigationBlocked }
            ?.takeIf { !jumper.launchIntents(*intents) }
            ?.let { super.startActivities(intents, options) }
    }

    override fun startActivity(intent: Intent) {
        // Unlike the other start overrides, this one checks only navigationBlocked and never asks
        // jumper to launch the intent.
        Unit
            .takeIf { !navigationBlocked }
            ?.let { super.startActivity(intent) }
    }

    override fun startActivity(intent: Intent, options: Bundle?) {
        Unit
            .takeIf { !navigationBlocked }
            ?.takeIf { !jumper.launchIntents(intent) }
            ?.let { super.startActivity(intent, options) }
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        Unit
            .takeIf { !navigationBlocked }
            ?.takeIf { !jumper.launchIntents(intent) }
            ?.let { super.startActivityForResult(intent, requestCode) }
    }

    @SuppressLint("RestrictedApi")
    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        Unit
            .takeIf { !navigationBlocked }
            ?.takeIf { !jumper.launchIntents(intent) }
            ?.let { super.startActivityForResult(intent, requestCode, options) }
    }

    override fun startActivityFromChild(child: Activity, intent: Intent, requestCode: Int) {
        Unit
            .takeIf { !navigationBlocked }
            ?.takeIf { !jumper.launchIntents(intent) }
            ?.let { super.startActivityFromChild(child, intent, requestCode) }
    }

    override fun startActivityFromChild(child: Activity, intent: Intent, requestCode: Int, options: Bundle?) {
        Unit
            .takeIf { !navigationBlocked }
            ?.takeIf { !jumper.launchIntents(intent) }
            ?.let { super.startActivityFromChild(child, intent, requestCode, options) }
    }

    override fun startActivityFromFragment(fragment: Fragment, intent: Intent, requestCode: Int) {
        Unit
            .takeIf { !navigationBlocked }
            ?.takeIf { !jumper.launchIntents(intent) }
            ?.let { super.startActivityFromFragment(fragment, intent, requestCode) }
    }

    override fun startActivityFromFragment(fragment: Fragment, intent: Intent, requestCode: Int, options: Bundle?) {
        Unit
            .takeIf { !navigationBlocked }
            ?.takeIf { !jumper.launchIntents(intent) }
            ?.let { super.startActivityFromFragment(fragment, intent, requestCode, options) }
    }

    override fun startActivityFromFragment(fragment: android.app.Fragment, intent: Intent, requestCode: Int, options: Bundle?) {
        Unit
            .takeIf { !navigationBlocked }
            ?.takeIf { !jumper.launchIntents(intent) }
            ?.let { super.startActivityFromFragment(fragment, intent, requestCode, options) }
    }

    override fun startActivityFromFragment(fragment: android.app.Fragment, intent: Intent, requestCode: Int) {
        Unit
            .takeIf { !navigationBlocked }
            ?.takeIf { !jumper.launchIntents(intent) }
            ?.let { super.startActivityFromFragment(fragment, intent, requestCode) }
    }

    /**
     * The && chain short-circuits, so false means the activity was blocked or jumper took over the
     * intent; the framework call runs only if both checks pass.
     */
    override fun startActivityIfNeeded(intent: Intent, requestCode: Int) = !navigationBlocked && !jumper.launchIntents(intent) && super.startActivityIfNeeded(intent, requestCode)

    override fun startActivityIfNeeded(intent: Intent, requestCode: Int, options: Bundle?) = !navigationBlocked && !jumper.launchIntents(intent) && super.startActivityIfNeeded(intent, requestCode, options)

    /**
     * The same gating applies here: a blocked or jumper-handled intent returns false without
     * asking the framework for the next match.
     */
    override fun startNextMatchingActivity(intent: Intent) = !navigationBlocked && !jumper.launchIntents(intent) && super.startNextMatchingActivity(intent)

    override fun startNextMatchingActivity(intent: Intent, options: Bundle?) = !navigationBlocked && !jumper.launchIntents(intent) && super.startNextMatchingActivity(intent, options)

    /**
     * Example with a delay of 500: last=1000 and now=1400 fails 1400 > 1500, so the item goes to
     * super; now=1600 passes, the item is dispatched and last becomes 1600.
     */
    private fun handleOptionsItemThrottled(item: MenuItem): Boolean {
        val now = System.currentTimeMillis()
        val delay = ViewClickBinder.clickDebounceInterval()
        val handled: Boolean
        if (now > lastOptionsItemTime + delay) {
            handled = onOptionsItemSelectedSafe(item)
            lastOptionsItemTime = now
        } else {
            // Selections inside the window skip onOptionsItemSelectedSafe and do not move the
            // timestamp, so the window is measured from the last dispatched selection.
            handled = super.onOptionsItemSelected(item)
        }
        return handled
    }

    /**
     * This is the override point for subclass menu handling; it is reached only through the
     * throttle in handleOptionsItemThrottled.
     */
    open fun onOptionsItemSelectedSafe(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

    /**
     * Registers a handler for BLOCKING progress with the supplied show and hide callbacks,
     * separate from the default handler set in initialize.
     */
    protected fun attachBlockingProgress(show: () -> Unit, hide: () -> Unit) {
        progressDirector.registerHandler(
            blockingProgressActionsHandler.get().apply {
                showWithCallbacks(show, hide)
            },
            ProgressType.BLOCKING
        )
    }

    override fun handleError(error: Any) {
        errorHandler.handle(error)
    }

    private fun readSuppressToolbarAttribute() {
        // The current flag value serves as the fallback when the theme does not define
        // suppressToolbar; the TypedArray must be recycled after reading.
        val type = theme.obtainStyledAttributes(intArrayOf(R.attr.suppressToolbar))
        toolbarSuppressed = type.getBoolean(0, toolbarSuppressed)
        type.recycle()
    }

}
