/*
 * Sends the user to verification once. The first start call sets redirectHandled and navigates.
 * The flag is saved state, so later starts and restores skip it. No observers are registered.
 */
package com.obdavex.presenters.home.redirect

import com.evernote.android.state.State

class VerificationStrategy : BaseRedirectStrategy() {

    @State
    var redirectHandled = false

    override fun start() {
        if (redirectHandled) return

        redirectHandled = true
        router.toVerification()
    }

    override fun registerObservers(strategyObserverFactory: BaseRedirectStrategy.TaggedObserverFactory) {}
}
