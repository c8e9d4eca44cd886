/*
 * Shows the combined unlock screen and is driven by the injected CombinedEnterPresenterApi through
 * the CombinedEnterContract.View calls. The presenter picks PIN-only or PIN with fingerprint.
 * Either way a PinEnterFragment goes in inner_fragment, and the fingerprint case also puts a
 * FingerprintEnterFragment in fingerprint_placeholder. Back presses and the logout callback go to
 * the presenter, and the status bar is light green only while this screen is resumed.
 */
package com.obdavex.presenters.unlock.combined.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.presenters.unlock.UnlockArgs
import com.obdavex.presenters.unlock.combined.CombinedEnterContract
import com.obdavex.presenters.unlock.combined.CombinedEnterPresenterApi
import com.obdavex.presenters.unlock.fingerprint.enter.injector.FingerprintEnterFragment
import com.obdavex.presenters.unlock.pin.common.LogoutDialog
import com.obdavex.presenters.unlock.pin.enter.injectors.PinEnterFragment
import com.obdavex.utils.view.ViewMapping
import com.obdavex.utils.view.withArgs
import app.activity.setStatusBarColor
import app.activity.setStatusBarLightCompat
import app.context.getColorCompat
import app.ui.compat.obtainThemeColor
import javax.inject.Inject

class CombinedUnlockFragment :
    BaseFragment(),
    CombinedEnterContract.View {

    override fun getViewMapping(): ViewMapping = ViewMapping.builder()
        .build()

    @Inject
    lateinit var presenter: CombinedEnterPresenterApi

    companion object

    /**
     * Set in onCreate, so showPrompt must not be called before onCreate.
     */
    private lateinit var logoutDialogManager: LogoutDialog

    override fun handleBackPressed(fromUser: Boolean): Boolean = presenter.onBackPressed()

    /**
     * The fingerprint child is removed first, so a switch from fingerprint to PIN leaves only the
     * PIN entry.
     */
    override fun showPinUnlock(unlockArgs: UnlockArgs) {
        removeChildFragment(R.id.fingerprint_placeholder)
        addChildFragment(R.id.inner_fragment, { PinEnterFragment() }, unlockArgs)
    }

    /**
     * addChildFragment skips filled containers, so repeated calls keep the fragments already
     * shown.
     */
    override fun showFingerprintUnlock(unlockArgs: UnlockArgs) {
        addChildFragment(R.id.inner_fragment, { PinEnterFragment() }, unlockArgs)
        addChildFragment(R.id.fingerprint_placeholder, { FingerprintEnterFragment() }, unlockArgs)
    }

    override fun showPrompt() {
        logoutDialogManager.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! calls throw if the fragment is not attached. The dialog gets the parent
        // fragmentManager, not childFragmentManager, and presenter::onLogout as its callback.
        logoutDialogManager = LogoutDialog(
            context!!,
            fragmentManager!!,
            "combined-unlock-logout-dialog",
            presenter::onLogout
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflater is cloned with a context wrapped in the light colored theme, so this layout
        // uses that theme whatever the activity's theme is.
        return inflater.cloneInContext(ContextThemeWrapper(context, R.style.Wand_AppTheme_Light_Colored))
            .inflate(R.layout.fragment_with_fragment, container, false)
    }

    /**
     * Undoes onResume by taking the status bar color and light flag back from the activity theme.
     */
    override fun onPause() {
        super.onPause()
        val act = activity ?: return
        setStatusBarColor(act, act.obtainThemeColor(android.R.attr.statusBarColor))
        act.setStatusBarLightCompat(act.theme)
    }

    override fun onResume() {
        super.onResume()
        val act = activity ?: return
        setStatusBarColor(act, act.getColorCompat(R.color.wand_light_green))
        act.setStatusBarLightCompat(true)
    }

    @SuppressLint("CommitTransaction")
    private fun addChildFragment(@IdRes id: Int, factory: () -> Fragment, unlockArgs: UnlockArgs) {
        // An existing child and its state are kept rather than replaced.
        if (childFragmentManager.findFragmentById(id) != null) return
        val fragment = factory()
        fragment.withArgs(unlockArgs)
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(id, fragment)
        transaction.commit()
    }

    // Removes the child fragment in the given container when the filter accepts it.
    private fun removeChildFragment(@IdRes id: Int, filter: (Fragment) -> Boolean = { true }) {
        val fragment = childFragmentManager.findFragmentById(id) ?: return
        if (!filter(fragment)) return
        val transaction = childFragmentManager.beginTransaction()
        transaction.remove(fragment)
        transaction.commit()
    }

}
