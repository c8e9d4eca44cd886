/*
 * A no-argument function object that resubmits the fragment each time it is invoked.
 */
package com.obdavex.presenters.cardActivation.activate.view

internal class FragmentRefreshAction(private val fragment: CardActivationFragment) : () -> Unit {
    override fun invoke() {
        fragment.submit()
    }
}
