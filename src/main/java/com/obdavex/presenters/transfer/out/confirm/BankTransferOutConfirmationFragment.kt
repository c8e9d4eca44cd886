/*
 * Shows the confirmation screen for an outgoing bank transfer and gives the shared confirmation
 * base class what it reads from the view. The injected presenter drives the screen through the
 * View contract. showPaymentEstimate picks a processing-time label for the payment type. The view
 * mapping ties the note input layout to the DESCRIPTION validation field, so errors for that field
 * show on it. description reads the note text. Each of these looks up views with requireView, so
 * they work only between onCreateView and onDestroyView.
 */
package com.obdavex.presenters.transfer.out.confirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.obdavex.R
import com.obdavex.ViewIds
import com.obdavex.domain.validation.ValidatedField
import com.obdavex.model.bankTransfer.BankTransferOutPaymentType
import com.obdavex.presenters.common.confirmation.MoneyOperationConfirmationFragment
import com.obdavex.utils.view.ViewMapping
import com.garnodor.wand.text.WandTextInputLayout
import javax.inject.Inject

class BankTransferOutConfirmationFragment : MoneyOperationConfirmationFragment(), BankTransferOutConfirmationContract.View {
    @Inject
    lateinit var presenter: BankTransferOutConfirmationPresenterContract

    override fun showPaymentEstimate(type: BankTransferOutPaymentType) {
        requireView().findViewById<TextView>(ViewIds.tvProcessingEstimate)
            .setText(when (type) {
                BankTransferOutPaymentType.SEPA -> R.string.money_operation_confirmation_label_processing_estimate_sepa
                BankTransferOutPaymentType.SWIFT -> R.string.money_operation_confirmation_label_processing_estimate_swift
                BankTransferOutPaymentType.FASTER_PAYMENTS -> R.string.money_operation_confirmation_label_processing_estimate_faster_payments
            })
    }

    override fun getViewMapping(): ViewMapping =
        ViewMapping.builder()
            .add(requireView().findViewById<WandTextInputLayout>(ViewIds.ilNote), ValidatedField.DESCRIPTION)
            .build()

    override val description: String
        get() = requireView().findViewById<TextInputEditText>(ViewIds.etNote)
            .text
            .toString()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.bank_transfer_out_confirmation_fragment, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
