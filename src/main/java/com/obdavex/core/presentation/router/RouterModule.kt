/*
 * Picks the router to inject, with the child-fragment router ahead of the fragment router and the
 * activity router last, and exposes that router's fragment manager.
 */
package com.obdavex.core.presentation.router

import androidx.fragment.app.FragmentManager
import app.common.util.optional.Optional

class RouterModule {

    /**
     * The first present router wins; for example, with only the fragment and activity routers
     * present, the fragment router is returned. Throws if all three are empty.
     */
    fun provideRouter(chFr: Optional<Router>, fr: Optional<Router>, act: Optional<Router>): Router {
        return when {
            chFr.isPresent -> chFr.get()
            fr.isPresent -> fr.get()
            act.isPresent -> act.get()
            else -> throw IllegalStateException("can't provide router")
        }
    }

    /**
     * Reads fragmentManager on the given router, which can throw for the reasons described in
     * RouterImpl.
     */
    fun provideFragmentManager(router: Router): FragmentManager = router.fragmentManager
}
