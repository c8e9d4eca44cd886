/*
 * Decides once, at bind time, whether address search is enabled, then passes that answer to the
 * flow router for navigation. The observer is built in onAttach and only bound in onBind, so
 * attach must happen before bind. The feature flag stream is cut down to one Boolean before it is
 * bound, and the router's navigation action receives that value together with the original args.
 */
package com.obdavex.presenters.verification.address.edit

import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.features.FeatureFlags
import com.obdavex.presenters.verification.address.AddressEditFlowInitContract
import com.obdavex.presenters.verification.address.router.AddressFlowRouter

class AddressEditFlowInitPresenterImpl(
    private val args: AddressEditFlowInitArgs,
    private val flowRouter: AddressFlowRouter,
    private val featureToggleUseCase: FeatureFlags
) : BasePresenterImpl<AddressEditFlowInitContract.View>(), com.obdavex.presenters.verification.address.AddressSearchPresenter {

    private lateinit var isSearchEnabledObserver: TagObserver<Boolean>

    override fun onAttach(
        output: AddressEditFlowInitContract.View,
        observerFactory: ObserverFactory
    ) {
        super.onAttach(output, observerFactory)

        // Progress shows only while no value has arrived. Each value routes with the unchanged
        // args plus the search flag.
        isSearchEnabledObserver = observerFactory.newBuilder<Boolean>(
            progressType = ProgressType.SIMPLE,
            progressBehavior = ProgressBehavior.WHILE_EMPTY
        ).addNextAction { flowRouter.navigateToArgs(args, it) }.build()
    }

    override fun onBind(view: AddressEditFlowInitContract.View, restored: Boolean) {
        super.onBind(view, restored)

        // Only the first flag value is taken, with false if the stream ends empty, and an error is
        // also turned into false, so the observer gets a single Boolean rather than an error.
        bindObservable(featureToggleUseCase.isAddressSearchEnabled.first(false).onErrorReturnItem(false).toObservable(), isSearchEnabledObserver)
    }
}
