/*
 * A redirect strategy that does nothing: both start and registerObservers have empty bodies.
 */
package com.obdavex.presenters.home.redirect

class EmptyRedirectObserver : BaseRedirectStrategy() {

    override fun start() {
    }

    override fun registerObservers(strategyObserverFactory: BaseRedirectStrategy.TaggedObserverFactory) {
    }
}
