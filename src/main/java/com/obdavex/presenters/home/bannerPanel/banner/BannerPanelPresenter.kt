/*
 * Connects the banner stream to the view and routes banner taps. onAttach builds an observer that
 * passes each list to the view, shows no progress indicator and suppresses errors. onBind then
 * subscribes observeBanners through that observer, so onAttach must run first.
 */
package com.obdavex.presenters.home.bannerPanel.banner

import com.obdavex.analytics.tracking.AnalyticsTracker
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.presenters.home.bannerPanel.BannerPanelActions
import com.obdavex.presenters.home.bannerPanel.BannerPanelContract
import com.obdavex.presenters.home.bannerPanel.BannerPanelPresenter as BannerPresenter
import com.obdavex.presenters.home.bannerPanel.BannerUseCase

class BannerPanelPresenter(
    private val router: BannerPanelActions,
    private val bannerUseCase: BannerUseCase,
    private val tracker: AnalyticsTracker
) : BasePresenterImpl<BannerPanelContract.View>(),
    BannerPresenter {

    /**
     * Assigned in onAttach. Reading it in onBind before onAttach would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var bannersObserver: TagObserver<List<BannerBase>>

    override fun onAttach(view: BannerPanelContract.View, observerFactory: ObserverFactory) {
        super.onAttach(view, observerFactory)
        bannersObserver = observerFactory.newStreamBuilder<List<BannerBase>>(
            progressBehavior = ProgressBehavior.NEVER,
            defaultErrorBehavior = PresenterDataMode.SUPPRESS
        ).addNextAction(::showBanners)
            .create()
    }

    override fun onBind(view: BannerPanelContract.View, isFresh: Boolean) {
        super.onBind(view, isFresh)
        // Each bind calls observeBanners again, so the view first gets the placeholder list sized
        // from the stored count and then the real banners.
        bindObservable(bannerUseCase.observeBanners(), bannersObserver)
    }

    /**
     * Delegates to the banner's own onClick, so each banner type decides which router action
     * follows.
     */
    override fun showBanner(banner: BannerBase) {
        banner.onClick(router, tracker)
    }

    private fun showBanners(banners: List<BannerBase>) {
        view.showBanners(banners)
    }
}
