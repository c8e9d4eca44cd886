/*
 * When the view attaches, the presenter builds an observer that shows blocking progress and binds
 * it to a single read of the user's verification info. Success and failure both end in the router
 * opening verification; failure passes null instead of info.
 */
package com.obdavex.presenters.notifications.details.presenter.providers

import com.obdavex.account.factory.VerificationUseCase
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.model.profile.ExtendedVerificationInfo
import com.obdavex.presenters.notifications.details.NotificationDetailsBasePresenter
import com.obdavex.presenters.notifications.details.NotificationDetailsContract

class NotificationDetailsPresenterImpl constructor(
        private val router: NotificationDetailsVerificationRouter,
        private val verificationUseCase: VerificationUseCase
) : BasePresenterImpl<NotificationDetailsContract.View>(), NotificationDetailsBasePresenter {

    /**
     * Assigned only in onViewAttached, so reading it before the view attaches throws.
     */
    private lateinit var verificationObserver: TagObserver<ExtendedVerificationInfo>

    override fun onViewAttached(output: NotificationDetailsContract.View, observerFactory: ObserverFactory) {
        verificationObserver = observerFactory
                .newBuilder<ExtendedVerificationInfo>(progressType = ProgressType.BLOCKING)
                .apply {
                    onNext { router.openVerification(it) }
                    // An error, including an empty stream, still routes onward, with null meaning
                    // there is no info.
                    onError { router.openVerification(null); true }
                }
                .build()

        // firstOrError keeps only the first emitted value; if the stream completes with nothing,
        // it signals an error, which takes the null path above.
        val verificationInfo = verificationUseCase.observeVerificationInfo()
                .firstOrError()
        bind(verificationInfo, verificationObserver)
    }
}
