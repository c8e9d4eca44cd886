package com.obdavex.presenters.cryptoTransfer.confirm.router

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import c.m.a.a.c_2
import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.cryptoTransfer.confirm.CryptoTransferFaqNavigator

/**
 * Wraps a Router and adds FAQ opening; every Router call is forwarded unchanged to it.
 */
class CryptoTransferRouterWithFaq(
        private val router: Router) : Router, CryptoTransferFaqNavigator {
      /**
       * Starts the FAQ through the wrapped router's jumper rather than by a fragment move.
       */
      override fun openFaq() {
        getJumper().faq().start()
    }

    /**
     * The following overrides delegate one-to-one; goBack here also satisfies
     * CryptoTransferFaqNavigator.
     */
    override fun lifecycleComponent() = router.lifecycleComponent() 

    override fun setActivityResult(resultCode: Int, data: Intent?) = router.setActivityResult(resultCode, data) 

    override fun startActivity(intent: Intent) = router.startActivity(intent) 

    override fun replaceFragment(fragment: Fragment) = router.replaceFragment(fragment) 

    override fun moveToPrev(next: Fragment, requestCode: Int, fragmentManager: FragmentManager, entryName: String?) = router.moveToPrev(next, requestCode, fragmentManager, entryName) 

    override fun moveToNext(next: Fragment, addToBackStack: Boolean, entryName: String?, requestCode: Int, fragmentManager: FragmentManager, tag: String?) = router.moveToNext(next, addToBackStack, entryName, requestCode, fragmentManager, tag) 

    override fun clearBackStack(fragmentManager: FragmentManager, name: String?) = router.clearBackStack(fragmentManager, name) 

    override fun registerBackPressedDispatcher(dispatcher: c_2) = router.registerBackPressedDispatcher(dispatcher) 

    override fun moveTo(isOnTop: Boolean, next: Fragment, addToBackStack: Boolean, entryName: String?, requestCode: Int, fragmentManager: FragmentManager, tag: String?) = router.moveTo(isOnTop, next, addToBackStack, entryName, requestCode, fragmentManager, tag) 

    override fun addFragment(fragment: Fragment) = router.addFragment(fragment) 

    override fun finish() = router.finish() 

    override fun goBack() = router.goBack() 

    override fun exit() = router.exit() 

    override fun getContext() = router.getContext() 

    override fun getCurrentFragment() = router.getCurrentFragment() 

    override fun getJumper() = router.getJumper() 

    override fun getChildFragmentManager() = router.getChildFragmentManager() 

    override fun finishAffinity() = router.finishAffinity() 

    override fun getActivity() = router.getActivity() 

    override fun getFragmentManager() = router.getFragmentManager() 

}
