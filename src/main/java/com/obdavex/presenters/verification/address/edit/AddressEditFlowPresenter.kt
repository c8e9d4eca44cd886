/*
 * Loads the user's personal info once when bound, then asks the router to start the address flow.
 * onAttach builds a blocking-progress observer, and onBind sets the optional title and subscribes
 * that observer to the first personal-info value. Both success and error end in onLoadingFinished,
 * so the flow starts either way, with null info on error.
 */
package com.obdavex.presenters.verification.address.edit

import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.profile.domain.ProfileUseCase
import com.obdavex.model.profile.PersonalInfoComplete
import com.obdavex.presenters.verification.address.AddressEditFlowContract

class AddressEditFlowPresenter(private val profileUseCase: ProfileUseCase,
                               private val router: AddressEditFlowContract.Router,
                               private val behavior: AddressEditBehavior)
    : BasePresenterImpl<AddressEditFlowContract.View>(), com.obdavex.presenters.verification.address.AddressEditFlowPresenter {

    /**
     * Created in onAttach and used in onBind, so onAttach must run first or the access throws.
     */
    private lateinit var personalInfoObserver: TagObserver<PersonalInfoComplete?>

    // Parental callbacks overrides

    override fun onAttach(output: AddressEditFlowContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        observerFactory.newBuilder<PersonalInfoComplete?>(progressType = ProgressType.BLOCKING)
                .addNextAction { onLoadingFinished(it) }
                .withErrorPredicate {
                    // On error the flow still starts, just without prefilled info.
                    onLoadingFinished(null)
                    false
                }
                .build()
                .also { personalInfoObserver = it }
    }

    override fun onBind(view: AddressEditFlowContract.View, firstTime: Boolean) {
        super.onBind(view, firstTime)
        behavior.titleResId?.let { view.setTitle(it) }

        // firstOrError takes only one value, so later personal-info updates do not restart the
        // flow. An empty stream becomes an error, which also starts the flow with null info.
        bindObservable(profileUseCase
                .observePersonalInfo()
                .firstOrError().toObservable(), personalInfoObserver)
    }

    // Class's OWN: private callbacks registered by observers

    private fun onLoadingFinished(info: PersonalInfoComplete?) {
        // Always starts forward, animated, with no back stack and with search forced, whatever
        // info holds.
        router.startFlow(moveForward = true, complete = info, animate = true, backStack = false, forceSearch = true)
    }
}
