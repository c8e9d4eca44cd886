/*
 * Opens the bonus account's details when one exists. registerObservers builds
 * bonusAccountObserver, which start subscribes to the bonus account stream, so the build must come
 * first. start returns early once redirectHandled is set. handleBonusAccount sets the flag on the
 * first emission whether or not an account is present, then passes the observer to observe.
 */
package com.obdavex.presenters.home.redirect

import app.common.util.optional.Optional
import app.util.getLogTag
import com.evernote.android.state.State
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.accounts.bonus.BonusAccountUseCase
import com.obdavex.model.accounts.BonusAccount

class BonusAccountDetailsRedirectStrategy(
    private val bonusAccountUseCase: BonusAccountUseCase
) : BaseRedirectStrategy() {

    @State
    var redirectHandled = false

    private lateinit var bonusAccountObserver: TagObserver<Optional<BonusAccount>>

    override fun registerObservers(strategyObserverFactory: TaggedObserverFactory) {
        val tag = "${getLogTag(this)}-accounts"
        val observerBuilder = strategyObserverFactory.createObserver<Optional<BonusAccount>>(tag)
        observerBuilder.addNextAction(this::handleBonusAccount)
        bonusAccountObserver = observerBuilder.create()
    }

    private fun handleBonusAccount(bonusAccount: Optional<BonusAccount>) {
        redirectHandled = true
        observe(bonusAccountObserver)
        // Details open only when bonusAccount.isPresent is true; otherwise the user stays on the current
        // screen.
        if (bonusAccount.isPresent) {
            router.openAccountDetails(bonusAccount.get())
        }
    }

    override fun start() {
        if (redirectHandled) return
        bonusAccountUseCase.accountStream().subscribeManaged(bonusAccountObserver)
    }
}
