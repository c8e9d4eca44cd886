package com.obdavex.core.presentation.router

import androidx.fragment.app.FragmentManager
import app.common.util.optional.b_2

class RouterModule {

    // c() tells whether a router is present, b() returns it
    fun provideRouter(chFr: b_2<Router>, fr: b_2<Router>, act: b_2<Router>): Router {
        // The most specific router wins: child fragment, then fragment, then activity; with none
        // present, providing fails.
        return when {
            chFr.c() -> chFr.b()
            fr.c() -> fr.b()
            act.c() -> act.b()
            else -> throw IllegalStateException("can't provide router")
        }
    }

    fun provideFragmentManager(router: Router): FragmentManager = router.fragmentManager
}
