/*
 * Fragment that shows the affiliate link, BTC earned and registered referral count, and forwards
 * copy and share taps to the presenter. It keeps its own affiliateInfo, which is saved through
 * Icepick and set by showAffiliateInfo, so the fields can be refilled without waiting for the
 * presenter. onViewCreated calls setupButtons, which binds any held info and then wires the two
 * buttons. currencyFormatter and presenter must be set before the view is created, because binding
 * and the click handlers use them.
 */
package com.obdavex.presenters.profile.affiliate.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.BindView
import com.rengwuxian.materialedittext.MaterialEditText
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.analytics.Analytics
import com.obdavex.core.components.clipboard.Clipboard
import com.obdavex.presenters.profile.affiliate.AffiliateProgrammeContract
import com.obdavex.presenters.profile.affiliate.model.AffiliateInfo
import com.obdavex.utils.format.AmountFormatter
import com.obdavex.utils.view.ViewMapping
import com.obdavex.utils.view.ViewUtils
import icepick.State

class AffiliateProgrammeView : BaseFragment(), AffiliateProgrammeContract.AffiliateProgrammeViewContract {

    lateinit var currencyFormatter: AmountFormatter

    lateinit var presenter: AffiliateProgrammeContract.AffiliateProgrammePresenterContract

    lateinit var clipboard: Clipboard

    lateinit var analytics: Analytics

    @State
    @JvmField
    var affiliateInfo: AffiliateInfo? = null

    @BindView(R.id.link)
    lateinit var link: MaterialEditText

    @BindView(R.id.btcEarned)
    lateinit var btcEarned: TextView

    @BindView(R.id.referralsRegistered)
    lateinit var referralsRegistered: TextView

    @BindView(R.id.copyButton)
    lateinit var copyButton: FrameLayout

    @BindView(R.id.shareButton)
    lateinit var shareButton: FrameLayout

    /**
     * Returns a mapping with no entries.
     */
    override fun createViewMapping(): ViewMapping {
        val builder = ViewMapping.builder()
        return builder.build()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.profile_affiliate_programme_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupButtons(savedInstanceState)
    }

    fun setupButtons(savedInstanceState: Bundle?) {
        // Restored info is shown at once; nothing is bound while affiliateInfo is null.
        bindAffiliateInfo()
        // Both handlers only delegate; the presenter decides whether a link is usable.
        copyButton.setOnClickListener { presenter.copyAffiliateLink() }
        shareButton.setOnClickListener { presenter.shareAffiliateLink() }
    }

    /**
     * Keeps the info so a later rebind, such as after view recreation, shows the same data.
     */
    override fun showAffiliateInfo(affiliateInfo: AffiliateInfo) {
        this.affiliateInfo = affiliateInfo
        bindAffiliateInfo()
    }

    private fun bindAffiliateInfo() {
        affiliateInfo?.let {
            ViewUtils.setTextSelectable(link, it.link(), true)
            // Formats the earned amount with the currency code "BTC" and the formatter's default
            // style.
            btcEarned.text = currencyFormatter.format(it.btcEarned(), "BTC", AmountFormatter.DEFAULT_STYLE)
            referralsRegistered.text = it.referralsRegistered().toString()
        }
    }
}
