/*
 * Shows the user's referral link and shares it when invite is tapped. onAttach builds the observer
 * that stores each emitted link in link and shows it. onBind then binds the NicknameService link
 * stream to that observer, so onAttach must come first.
 */
package com.obdavex.presenters.bonus.details.presenter

import com.evernote.android.state.State
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.core.presentation.presenter.PresenterDataMode
import com.obdavex.core.presentation.presenter.ProgressBehavior
import com.obdavex.core.presentation.presenter.ProgressType
import com.obdavex.core.presentation.presenter.TagObserver
import com.obdavex.presenters.bonus.details.ReferralDetailsActions
import com.obdavex.presenters.bonus.details.ReferralDetailsContract
import com.obdavex.presenters.profile.router.ReferralRouter
import com.obdavex.profile.domain.NicknameService

class ReferralDetailsPresenter(
    private val nicknameUseCase: NicknameService,
    private val router: ReferralRouter
) : BasePresenterImpl<ReferralDetailsContract.View>(), ReferralDetailsActions {

    /**
     * Saved with instance state; empty means no link has arrived yet, which hasData reads to
     * choose progress and error handling.
     */
    @State
    var link: String = ""
    private lateinit var referrerInfoObserver: TagObserver<String>

    override fun onInviteClicked() {
        // A blank link, for example before the first emission, makes invite do nothing.
        if (link.isNotBlank()) {
            router.shareReferralLink(link)
        }
    }

    override fun onAttach(output: ReferralDetailsContract.View, observerFactory: ObserverFactory) {
        super.onAttach(output, observerFactory)

        referrerInfoObserver = observerFactory.newStreamBuilder<String>(
            progressBehavior = ProgressBehavior.WHILE_EMPTY,
            progressType = ProgressType.SIMPLE,
            hasData = { link.isNotEmpty() },
            defaultErrorBehavior = PresenterDataMode.SUPPRESS_WHILE_HAVING_DATA
        ).apply {
            addNextAction {
                link = it
                view.showReferralLink(it)
            }
        }.build()
    }

    override fun onBind(view: ReferralDetailsContract.View, viewRecreated: Boolean) {
        super.onBind(view, viewRecreated)

        var referralLink = nicknameUseCase.observeReferralLink()

        // After recreation, the saved link is emitted first so the view shows it without waiting
        // for the service stream.
        if (link.isNotEmpty()) {
            referralLink = referralLink.startWith(link)
        }

        bindObservable(referralLink, referrerInfoObserver)
    }
}
