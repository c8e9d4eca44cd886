/*
 * Adds a FAQ action to an existing Router. openFaq starts the help-center destination obtained
 * from the jumper, and every Router member is forwarded unchanged to the wrapped router, so apart
 * from openFaq this class behaves like that router.
 */
package com.obdavex.presenters.cryptoTransfer.confirm.router

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.mvp.lifecycle.dispatch.NavigationDispatcher
import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.cryptoTransfer.confirm.CryptoTransferFaqNavigator

class CryptoTransferRouterWithFaq(
        private val router: Router) : Router, CryptoTransferFaqNavigator {
      /**
       * jumper here is this class's own getter, which reads router.jumper on each call rather than
       * caching it.
       */
      override fun openFaq() {
        jumper.toHelpCenter().start()
    }

    /**
     * Properties use getters, so each access reads the wrapped router's current value instead of a
     * copy taken at construction.
     */
    override val lifecycleComponent get() = router.lifecycleComponent 

    override fun setActivityResult(resultCode: Int, data: Intent?) = router.setActivityResult(resultCode, data) 

    override fun startActivity(intent: Intent) = router.startActivity(intent) 

    override fun replaceFragment(fragment: Fragment) = router.replaceFragment(fragment) 

    override fun moveToPrev(next: Fragment, requestCode: Int, fragmentManager: FragmentManager, entryName: String?) = router.moveToPrev(next, requestCode, fragmentManager, entryName) 

    override fun moveToNext(next: Fragment, addToBackStack: Boolean, entryName: String?, requestCode: Int, fragmentManager: FragmentManager, tag: String?) = router.moveToNext(next, addToBackStack, entryName, requestCode, fragmentManager, tag) 

    /**
     * Calls made through this wrapper that leave out arguments take the defaults declared on
     * Router.
     */
    override fun clearBackStack(fragmentManager: FragmentManager, name: String?) = router.clearBackStack(fragmentManager, name) 

    override fun registerBackPressedDispatcher(dispatcher: NavigationDispatcher) = router.registerBackPressedDispatcher(dispatcher) 

    override fun moveTo(isOnTop: Boolean, next: Fragment, addToBackStack: Boolean, entryName: String?, requestCode: Int, fragmentManager: FragmentManager, tag: String?) = router.moveTo(isOnTop, next, addToBackStack, entryName, requestCode, fragmentManager, tag) 

    override fun addFragment(fragment: Fragment) = router.addFragment(fragment) 

    override fun finish() = router.finish() 

    /**
     * This single forward also fulfils CryptoTransferFaqNavigator.goBack, because both interfaces
     * declare the same signature and one override serves both.
     */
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
