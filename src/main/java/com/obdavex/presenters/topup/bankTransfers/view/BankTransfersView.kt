/*
 * Fragment that shows bank transfer details in two forms, local and international (SWIFT), with a
 * button group choosing between them. The group's listener records the checked id and moves the
 * ViewSwitcher to the matching panel. showBankTransferDetails stores the model and fills both text
 * views through detailsBuilder. Share and copy buttons forward to the presenter, and
 * getDetailsText returns the text of whichever panel is selected. checkedId is the only saved
 * state, kept across recreation by the Icepick helper.
 */
package com.obdavex.presenters.topup.bankTransfers.view

import android.os.Bundle
import android.support.annotation.IdRes
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.ViewSwitcher
import butterknife.BindView
import butterknife.BindViews
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.analytics.Analytics
import com.obdavex.analytics.event.AnalyticsEvent
import com.obdavex.presenters.topup.bankTransfers.BankTransferDetailsBuilder
import com.obdavex.presenters.topup.bankTransfers.BankTransfersContract
import com.obdavex.presenters.topup.bankTransfers.model.BankTransferDetails
import com.obdavex.presenters.topup.bankTransfers.model.BankTransferViewModel
import com.obdavex.utils.view.CompoundButtonsGroup
import com.obdavex.utils.view.ViewMapping
import icepick.State
import javax.inject.Inject

class BankTransfersView : BaseFragment(), BankTransfersContract.BankTransfersContractView {

    @BindView lateinit var detailsSwitcher: ViewSwitcher
    @BindView lateinit var vLocalInfo: ViewGroup
    @BindView lateinit var tvLocalDetails: TextView
    @BindView lateinit var vSwiftInfo: ViewGroup
    @BindView lateinit var tvSwiftDetails: TextView
    @BindView lateinit var detailsRadioGroup: CompoundButtonsGroup
    @BindViews lateinit var shareButtons: Array<Button>
    @BindViews lateinit var copyButtons: Array<Button>

    @Inject lateinit var detailsBuilder: BankTransferDetailsBuilder
    @Inject lateinit var presenter: BankTransfersContract.BankTransfersContractPresenter

    /**
     * 0 means no choice has been saved yet; any other value is the id of the button last reported
     * by the group.
     */
    @JvmField @State @IdRes var checkedId = 0

    private var viewModel: BankTransferViewModel? = null
    /**
     * Null until a model arrives, or when the checked id matches neither button.
     */
    private val selectedDetails: BankTransferDetails?
        get() = when (detailsRadioGroup.checkedCompoundButtonId) {
            R.id.btnLocal -> viewModel?.bankTransferDetailsLocal
            R.id.btnInternational -> viewModel?.bankTransferDetailsInternational
            else -> null
        }

    override fun getViewMapping(): ViewMapping = ViewMapping.builder()
            .build()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bank_transfers_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }

    private fun setupClickListeners() {
        shareButtons.forEach {
            it.setOnClickListener { presenter.onShareClicked() }
        }

        copyButtons.forEach {
            it.setOnClickListener { presenter.onCopyClicked(baseActivity) }
        }

        // Registered before the initial check, so a change reported by checkById reaches
        // updateDetailsSwitcher.
        detailsRadioGroup.setOnCheckedChangeListener({ _, checkedId ->
            updateDetailsSwitcher(checkedId)
        })
        // After recreation the saved id is reselected; when it is 0, as on a first start, the
        // local button is chosen.
        val initialCheckedId = if (checkedId != 0) checkedId else R.id.btnLocal
        detailsRadioGroup.checkById(initialCheckedId)
    }

    private fun updateDetailsSwitcher(checkedId: Int) {
        // Any id is stored, but an id other than the two buttons leaves the switcher unchanged.
        this.checkedId = checkedId
        when (checkedId) {
            R.id.btnLocal -> detailsSwitcher.showChildView(vLocalInfo)
            R.id.btnInternational -> {
                detailsSwitcher.showChildView(vSwiftInfo)
            }
        }
    }

    override fun showBankTransferDetails(bankTransferViewModel: BankTransferViewModel) {
        viewModel = bankTransferViewModel
        refreshDetails()
    }

    fun refreshDetails() {
        // Both panels are rebuilt at once, whatever the selection, so switching panels needs no
        // rebuild; before any model arrives, null is passed for both.
        tvLocalDetails.text = detailsBuilder.build(viewModel?.bankTransferDetailsLocal)
        tvSwiftDetails.text = detailsBuilder.build(viewModel?.bankTransferDetailsInternational)
    }

    override fun createAnalyticsListener(): Analytics.AnalyticsListener? {
        return object : Analytics.AnalyticsListener {
            override fun onEvent(event: AnalyticsEvent) {
                // Every event goes to the presenter the same way, and the event itself is not
                // passed on.
                presenter.onAnalyticsEvent()
            }
        }
    }

    override fun getDetailsText(): CharSequence {
        // Follows the group's current checked button, not the saved checkedId field.
        return detailsBuilder.build(selectedDetails)
    }

    private fun ViewSwitcher.showChildView(view: View) {
        // Selects by the panel's position among the switcher's children, so the given view must be
        // a direct child.
        displayedChild = indexOfChild(view)
    }

}
