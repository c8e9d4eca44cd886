/*
 * Splash screen fragment that inflates a fixed layout and binds no views; it takes on the splash
 * view contract but adds no view methods of its own.
 */
package com.obdavex.presenters.splash.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obdavex.R
import com.obdavex.presenters.splash.SplashContract
import com.obdavex.presenters.splash.SplashPresenterContract
import com.obdavex.utils.view.ViewMapping

class SplashFragment : com.obdavex.BaseFragment(), SplashContract.View {

    lateinit var presenter: SplashPresenterContract

    /**
     * Built with no entries, so the base fragment has nothing to bind.
     */
    override fun getViewMapping(): ViewMapping = ViewMapping.builder().build()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_splash, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
