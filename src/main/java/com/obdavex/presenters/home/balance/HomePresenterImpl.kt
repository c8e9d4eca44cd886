/*
 * Two observers are built in onAttach and bound to their streams in onBind, so onAttach must run
 * first or the lateinit fields throw. Each bind also logs analytics, resets the balance to its
 * loading state and rebinds both streams. The two click handlers log an event, then route.
 */
package com.obdavex.presenters.home.balance

import app.shimmer.Maybe
import com.obdavex.analytics.AnalyticsStorage
import com.obdavex.analytics.appboy.PushStateProvider
import com.obdavex.analytics.tracking.LoginTracker
import com.obdavex.analytics.tracking.MainNavigationTracker
import com.obdavex.core.components.amountFormatter.BalanceAmountFormatter
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.domain.balance.TotalBalanceUseCase
import com.obdavex.model.totalBalance.TotalBalance
import com.obdavex.presenters.home.HomeFlowContract
import com.obdavex.presenters.home.HomeFlowRouter
import com.obdavex.presenters.home.HomePresenter

/**
 * Home header: the total balance of all accounts and whether the news feed has unread items.
 */
class HomePresenterImpl(
    private val pushState: PushStateProvider,
    private val balanceUseCase: TotalBalanceUseCase,
    private val balanceFormatter: BalanceAmountFormatter,
    private val router: HomeFlowRouter,
    private val analyticsStorage: AnalyticsStorage,
    private val loginTracker: LoginTracker,
    private val navigationTracker: MainNavigationTracker
) : BasePresenterImpl<HomeFlowContract.View>(), HomePresenter {

    private lateinit var balanceObserver: TagObserver<TotalBalance>
    private lateinit var newsObserver: TagObserver<Boolean>

    override fun onAttach(output: HomeFlowContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        // No progress is shown and errors use SUPPRESS. Only a next action is added, so the view
        // changes only when a total arrives.
        balanceObserver = observerFactory.newStreamBuilder<TotalBalance>(
            progressBehavior = ProgressBehavior.NEVER,
            defaultErrorBehavior = PresenterDataMode.SUPPRESS)
            .addNextAction { view.setTotalBalance(Maybe.Some(balanceFormatter.formatTotal(it.toBalance(), false))) }
            .create()
        newsObserver = observerFactory.newStreamBuilder<Boolean>(
            progressBehavior = ProgressBehavior.NEVER,
            defaultErrorBehavior = PresenterDataMode.SUPPRESS)
            .addNextAction { view.setHasUnreadNews(it) }
            .create()
    }

    override fun onBind(view: HomeFlowContract.View, isFinalBinding: Boolean) {
        super.onBind(view, isFinalBinding)

        // The first home screen after a login is what counts as the login for analytics.
        if (!analyticsStorage.isUserLoginTracked) {
            // The flag is set right after tracking, so later binds skip the login event while the
            // stored flag stays true.
            loginTracker.userLoggedIn()
            analyticsStorage.isUserLoginTracked = true
        }
        // Opening the dashboard is logged on every bind, unlike the login event.
        navigationTracker.openDashboard()

        // The balance is reset before binding, so every bind shows the shimmer until the stream's
        // first total replaces it.
        view.setTotalBalance(Maybe.None)
        bindObservable(balanceUseCase.totalBalanceStream(), balanceObserver)
        bindObservable(pushState.observe(), newsObserver)
    }

    /**
     * Logs the preferences-click event before routing to the dashboard.
     */
    override fun onDashboardOpened() {
        navigationTracker.clickPreferences()
        router.showDashboard()
    }

    /**
     * Logs the notifications-click event before routing to the redirect screen.
     */
    override fun onRedirectOpened() {
        navigationTracker.clickNotifications()
        router.showRedirectScreen()
    }
}
