package com.obdavex.presenters.home.redirect

import app.common.util.optional.b_2
import com.evernote.android.state.State
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.accounts.bonus.BonusAccountUseCase
import com.obdavex.model.accounts.BonusAccount

class BonusAccountDetailsRedirectStrategy(
    private val bonusAccountUseCase: BonusAccountUseCase
) : BaseRedirectStrategy() {

    @State
    var redirectHandled = false

    private lateinit var bonusAccountObserver: TagObserver<b_2<BonusAccount>>

    override fun registerObservers(strategyObserverFactory: TaggedObserverFactory) {
        val tag = "${k.c.k_2.a(this)}-accounts"
        val observerBuilder = strategyObserverFactory.createObserver<b_2<BonusAccount>>(tag)
        observerBuilder.onNext(this::handleBonusAccount)
        bonusAccountObserver = observerBuilder.build()
    }

    /**
     * The first emission ends the redirect even when nothing is opened.
     */
    private fun handleBonusAccount(bonusAccount: b_2<BonusAccount>) {
        redirectHandled = true
        observe(bonusAccountObserver)
        // Details open only when bonusAccount.c() is true; otherwise the user stays on the current
        // screen.
        if (bonusAccount.c()) {
            router.openBonusAccountDetails(bonusAccount.b())
        }
    }

    override fun start() {
        if (redirectHandled) return
        bonusAccountUseCase.accountStream().subscribeManaged(bonusAccountObserver)
    }
}
