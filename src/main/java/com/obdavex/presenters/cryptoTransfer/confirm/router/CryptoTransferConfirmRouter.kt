/*
 * Confirmation-step navigator built around another Router. Every Router member is forwarded to the
 * wrapped router, FaqRouter members go to faqRouter through Kotlin's by-delegation, and the
 * CryptoTransferConfirmNavigator actions are built on the forwarded calls. Those actions call this
 * class's own goBack, finish, jumper, clearBackStack and moveToNext, so all of their navigation
 * ends up on the wrapped router. Errors are not shown here; they are stored in the shared
 * PendingErrorHolder.
 */
package com.obdavex.presenters.cryptoTransfer.confirm.router

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.mvp.lifecycle.dispatch.NavigationDispatcher
import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.cryptoTransfer.PendingErrorHolder
import com.obdavex.presenters.cryptoTransfer.confirm.CryptoTransferConfirmNavigator
import com.obdavex.presenters.emailConfirmation.view.EmailConfirmationFragment
import com.obdavex.presenters.webPages.faq.FaqRouter

class CryptoTransferConfirmRouter(
        private val router: Router,
        private val faqRouter: FaqRouter,
        private val result: PendingErrorHolder
) : Router, FaqRouter by faqRouter, CryptoTransferConfirmNavigator {
      /**
       * The error is written to the holder before goBack runs, so it is already stored when the
       * previous screen takes over.
       */
      override fun handleError(err: Throwable) {
        result.error = err
        goBack()
    }

    override fun openResult() {
        // The enable-2FA action opens two-factor setup through the wrapped router's jumper.
        jumper.toTwoFactorEnable().start()
    }

    /**
     * Closing uses the wrapped router's finish rather than goBack.
     */
    override fun close() {
        finish()
    }

    // restart the flow on the email confirmation screen
    override fun showEmailConfirmation(senderEmailAddress: String) {
      // The back stack is cleared first and the email screen is then added with addToBackStack =
      // false, which leaves no earlier entry for back navigation to return to.
      clearBackStack()
      moveToNext(EmailConfirmationFragment(), addToBackStack = false)
    }

    /**
     * Each member below forwards unchanged to the wrapped router. Any abstract member that Router
     * gains must be forwarded here, or the class won't compile.
     */
    override val lifecycleComponent get() = router.lifecycleComponent 

    override fun setActivityResult(resultCode: Int, data: Intent?) = router.setActivityResult(resultCode, data) 

    override fun startActivity(intent: Intent) = router.startActivity(intent) 

    override fun replaceFragment(fragment: Fragment) = router.replaceFragment(fragment) 

    override fun moveToPrev(next: Fragment, requestCode: Int, fragmentManager: FragmentManager, entryName: String?) = router.moveToPrev(next, requestCode, fragmentManager, entryName) 

    /**
     * Calls inside this class that leave out arguments, such as moveToNext and clearBackStack
     * above, take the defaults declared on Router, because an override cannot redeclare defaults.
     */
    override fun moveToNext(next: Fragment, addToBackStack: Boolean, entryName: String?, requestCode: Int, fragmentManager: FragmentManager, tag: String?) = router.moveToNext(next, addToBackStack, entryName, requestCode, fragmentManager, tag) 

    override fun clearBackStack(fragmentManager: FragmentManager, name: String?) = router.clearBackStack(fragmentManager, name) 

    override fun registerBackPressedDispatcher(dispatcher: NavigationDispatcher) = router.registerBackPressedDispatcher(dispatcher) 

    override fun moveTo(isOnTop: Boolean, next: Fragment, addToBackStack: Boolean, entryName: String?, requestCode: Int, fragmentManager: FragmentManager, tag: String?) = router.moveTo(isOnTop, next, addToBackStack, entryName, requestCode, fragmentManager, tag) 

    override fun addFragment(fragment: Fragment) = router.addFragment(fragment) 

    override fun finish() = router.finish() 

    override fun goBack() = router.goBack() 

    override fun exit() = router.exit() 

    override val context get() = router.context 

    override val currentFragment get() = router.currentFragment 

    override val jumper get() = router.jumper 

    override val childFragmentManager get() = router.childFragmentManager 

    override fun finishAffinity() = router.finishAffinity() 

    override val activity get() = router.activity 

    override val fragmentManager get() = router.fragmentManager 

}
