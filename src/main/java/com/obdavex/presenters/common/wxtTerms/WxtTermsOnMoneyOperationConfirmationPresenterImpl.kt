/*
 * Tracks the user's complete profile and, when money goes to a WXT account, pushes terms state to
 * a callback. An absent value means the terms are already accepted; otherwise the callback gets
 * checkbox data and an acceptance action. observeTerms builds a profile observer, binds it to the
 * host presenter and subscribes the callback to termsStream. Each profile load or checkbox toggle
 * reruns emitTermsState, which rebuilds the terms data from the stored profile and checked flag.
 */
package com.obdavex.presenters.common.wxtTerms

import android.annotation.SuppressLint
import app.util.getLogTag
import com.evernote.android.state.State
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.Presenter
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.model.currency.Currency
import com.obdavex.model.profile.CompleteProfile
import com.obdavex.presenters.common.confirmation.TermsData
import com.obdavex.profile.domain.ProfileUseCase
import com.obdavex.profile.terms.WxtTermsAgreement
import app.common.util.optional.Optional
import io.reactivex.subjects.PublishSubject

internal class WxtTermsOnMoneyOperationConfirmationPresenterImpl(
        lifecycleComponent: LifecycleComponent,
        private val wxtTermsRouter: WxtTermsRouter,
        private val profileUseCase: ProfileUseCase,
        private val termsUseCase: WxtTermsAgreement
) : WxtTermsOnMoneyOperationConfirmationPresenter {

    /**
     * Also read by hasData, so the blocking progress and error display depend on whether a profile
     * is held.
     */
    @State
    var profile: CompleteProfile? = null

    /**
     * Current checkbox value, copied into each rebuilt TermsData.
     */
    @State
    var termsChecked = false

    /**
     * A PublishSubject keeps no past values, so anything emitted before observeTerms subscribes is
     * not delivered.
     */
    private val termsStream = PublishSubject.create<Optional<ExtTermsData?>>()

    private lateinit var profileObserver: TagObserver<CompleteProfile>


    init {
        @Suppress("LeakingThis")
        lifecycleComponent.objectRegistry.register(this, getLogTag())
    }

    /**
     * CheckResult is suppressed because the termsStream subscription is not stored.
     */
    @SuppressLint("CheckResult")
    override fun observeTerms(
            observerFactory: ObserverFactory,
            basePresenter: Presenter,
            targetAccountCurrency: Currency,
            termsDataStreamAction: (Optional<ExtTermsData?>) -> Unit) {

        // The terms only apply when the target account is in WXT
        if (targetAccountCurrency != Currency.WXT) return

        // The screen is blocked only while no profile is held; once one is held, load errors are
        // suppressed.
        profileObserver = observerFactory.newStreamBuilder<CompleteProfile>(
                progressBehavior = ProgressBehavior.WHILE_EMPTY,
                progressType = ProgressType.BLOCKING,
                hasData = {
                    profile != null
                },
                defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA
        )
                .addNextAction(::onProfileLoaded)
                .create()

        basePresenter.bindObservable(profileUseCase.observeCompleteProfile(), profileObserver)
        termsStream.subscribe {
            termsDataStreamAction.invoke(it)
        }
    }

    private fun onProfileLoaded(profile: CompleteProfile) {
        this.profile = profile
        emitTermsState()
    }

    private fun emitTermsState() {
        // Emits nothing until a profile has been loaded or restored.
        profile?.let {
            if (it.wxtTermsAccepted) {
                termsStream.onNext(Optional.absent())
            } else {
                // For example, ticking the box sets termsChecked to true and emits again, so the
                // next TermsData carries checked = true.
                val termsData = TermsData(
                        linkAction = {
                            wxtTermsRouter.openTermsPage()
                        },
                        checkboxAction = {
                            termsChecked = it
                            emitTermsState()
                        },
                        checked = termsChecked)
                // Acceptance is deferred: agreeToWxtTerms runs only when the caller invokes
                // acceptAction, for example through invokeAcceptAction.
                termsStream.onNext(Optional.of(ExtTermsData(data = termsData, acceptAction = { termsUseCase.agreeToWxtTerms() })))
            }
        }
    }
}
