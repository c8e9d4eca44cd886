/*
 * Opens the 3-D Secure verification page in a WebPageFragment and sends the fragment's web and
 * back-press events to a lazily obtained ThreeDsWebCallback. Navigation members come from the
 * delegated router, and failure screens go to the TopUpFailureNavigator.
 */
package com.obdavex.presenters.factories

import android.content.res.Resources
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.countdown.ActionScheduler
import com.obdavex.core.presentation.router.Router
import com.obdavex.model.checkout.VerifyPaymentArgs
import com.obdavex.presenters.nfc.TopUpFailureNavigator
import com.obdavex.presenters.webPages.LazyWebViewCallbacks
import com.obdavex.presenters.webPages.WebPageFragment
import com.obdavex.presenters.webPages.WebPageParams
import com.obdavex.setCloseNavigation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import dagger.Lazy

class ThreeDsRouter(
        private val router: Router,
        private val navigator: TopUpFailureNavigator,
        private val resources: Resources,
        private val callbacks: Lazy<ThreeDsWebCallback>,
        uiHandler: ActionScheduler
) : Router by router, VerifyPaymentView {

    init {
        // Posting defers the lookup until after construction, so a WebPageFragment already in the
        // content container also gets the callbacks; any other fragment there is ignored.
        uiHandler.post {
            val fragment = fragmentManager.findFragmentById(R.id.fragment_content)
            if (fragment is WebPageFragment) {
                attachListeners(fragment)
            }
        }
    }

    override fun verifyPayment(redirect: VerifyPaymentArgs) {
        WebPageFragment().run {
            arguments = WebPageParams(
                    url = redirect.url,
                    title = this@ThreeDsRouter.resources.getString(R.string.secure3D_verify_title),
                    isWebViewTitleIgnored = true
            ).toBundle()

            attachListeners(this)

            // On ON_CREATE the host gets close navigation, but only if it is a BaseActivity;
            // otherwise the as? cast yields null and nothing happens.
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_CREATE) {
                    (activity as? BaseActivity)?.setCloseNavigation()
                }
            })

            moveToNext(this, isBacketStackEnabled = false)
        }
    }

    private fun attachListeners(fragment: WebPageFragment) {
        // callbacks.get() runs only when a callback is first needed, not when the router is built.
        fragment.setControllerCallbacks(LazyWebViewCallbacks { callbacks.get() })
        fragment.setBackPressHandler { callbacks.get().handleBackPressed() }
    }

    override fun showTopUpFailed() {
        navigator.showTopUpFailed()
    }

}
