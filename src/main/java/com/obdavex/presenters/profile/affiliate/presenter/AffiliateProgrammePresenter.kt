/*
 * Holds the current affiliate info, pushes it to the view and carries out copy and share requests
 * on its link. attachView must run before bindViewState, because it builds the lateinit observer
 * that bindViewState subscribes to the interactor's update stream. Every update, whether restored
 * or streamed, goes through updateAffiliateInfo, which keeps the affiliateInfo field in step with
 * what the view shows. The copy and share actions read only that field, and it is saved and
 * restored through the generated Icepick class.
 */
package com.obdavex.presenters.profile.affiliate.presenter

import android.content.res.Resources
import com.obdavex.BaseActivity
import com.obdavex.R
import com.obdavex.analytics.Analytics
import com.obdavex.core.components.clipboard.Clipboard
import com.obdavex.core.components.inapppush.MessageDisplayer
import com.obdavex.core.presentation.presenter.BasePresenterImpl
import com.obdavex.core.presentation.presenter.Observer
import com.obdavex.core.presentation.presenter.ObserverFactory
import com.obdavex.presenters.profile.affiliate.AffiliateProgrammeContract
import com.obdavex.presenters.profile.affiliate.AffiliateProgrammeContract.AffiliateProgrammeRouter
import com.obdavex.presenters.profile.affiliate.model.AffiliateInfo
import icepick.State

class AffiliateProgrammePresenter(
        private val interactor: AffiliateProgrammeContract.AffiliateProgrammeInteractor,
        private val clipboard: Clipboard,
        private val analytics: Analytics,
        private val inAppPush: MessageDisplayer,
        private val activity: BaseActivity,
        private val router: AffiliateProgrammeRouter,
        private val resources: Resources
) : BasePresenterImpl<AffiliateProgrammeContract.AffiliateProgrammeViewContract>(), AffiliateProgrammeContract.AffiliateProgrammePresenterContract {

    @State
    @JvmField
    var affiliateInfo: AffiliateInfo? = null

    /**
     * Assigned in attachView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var profileUpdatesObserver: Observer<AffiliateInfo>

    override fun attachView(output: AffiliateProgrammeContract.AffiliateProgrammeViewContract, observerFactory: ObserverFactory) {
        super.attachView(output, observerFactory)
        profileUpdatesObserver = observerFactory.buildIncremental<AffiliateInfo>().onChange { updateAffiliateInfo(it) }.build()
    }

    override fun bindViewState(view: AffiliateProgrammeContract.AffiliateProgrammeViewContract, restored: Boolean) {
        super.bindViewState(view, restored)

        // On restore, profile data from the parent view, when present, re-seeds the info so the
        // view is filled before the next streamed update arrives.
        if (restored) {
            view.parentView().profileData()?.let { setAffiliateInfo(it) }
        }

        subscribe(profileUpdatesObserver, interactor.affiliateInfoUpdates())
    }

    private fun setAffiliateInfo(profileData: ProfileData) {
        updateAffiliateInfo(AffiliateInfo(profileData.link(), profileData.btcEarned()))
    }

    /**
     * Storing before showing keeps the copy and share actions working on exactly the info on
     * screen.
     */
    private fun updateAffiliateInfo(affiliateInfo: AffiliateInfo) {
        this.affiliateInfo = affiliateInfo
        view.showAffiliateInfo(affiliateInfo)
    }

    /**
     * Does nothing until info has arrived, or while its link is null or empty.
     */
    override fun shareAffiliateLink() {
        affiliateInfo?.let {
            val link = it.link()
            if (!link.isNullOrEmpty()) {
                analytics.affiliate().trackShare()
                router.shareText(link, R.string.affiliate_share_message)
            }
        }
    }

    /**
     * Same guard as sharing; the confirmation message is shown before the copy is tracked.
     */
    override fun copyAffiliateLink() {
        affiliateInfo?.let {
            val link = it.link()
            if (!link.isNullOrEmpty()) {
                clipboard.copyText(link)
                inAppPush.showMessage(activity, resources.getString(R.string.link_copied))
                analytics.affiliate().trackCopy()
            }
        }
    }
}
