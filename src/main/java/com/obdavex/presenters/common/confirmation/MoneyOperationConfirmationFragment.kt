/*
 * Abstract fragment for a money operation confirmation screen that shows an amount, a list of
 * detail rows, one action button, an optional timer label, an optional terms checkbox and an
 * optional error message. showControls stores the given MoneyOperationDetails and redraws every
 * widget from it. The stored details are also read by hideTask. onViewCreated must run before the
 * first showControls call, because bindRows uses the lateinit adapter created there. While a
 * ProgressTask is shown the button is disabled, and hiding the task restores the button state from
 * the stored details.
 */
package com.obdavex.presenters.common.confirmation

import android.graphics.Typeface
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.spans.SpanTextBuilder
import app.ui.text.makeUnderlinesClickable
import app.shimmer.gone
import app.shimmer.setTextSafely
import app.shimmer.visible
import com.obdavex.BaseFragment
import com.obdavex.R
import com.obdavex.setupToolbar
import com.obdavex.core.presentation.presenter.ProgressTask
import com.obdavex.utils.ResourceFormatter
import com.garnodor.wand.recyclerView.CellPair
import com.garnodor.wand.recyclerView.CellViewHolderFactory
import com.garnodor.wand.recyclerView.FactoryListAdapter
import kotlinx.android.synthetic.main.money_operation_confirmation_fragment.*
import app.res.bindClick

abstract class MoneyOperationConfirmationFragment : BaseFragment(), MoneyOperationConfirmationContract.View {
    private lateinit var adapter: FactoryListAdapter<CellPair>
    /**
     * Last value passed to showControls. It stays null until then: renderDetails does nothing and
     * hideTask falls back to enabling the button.
     */
    private var details: MoneyOperationDetails? = null

    /**
     * Each bind step reads only the given details, so a new showControls call redraws the whole
     * screen from the new value.
     */
    private fun renderDetails() {
        details?.run {
            bindAmount(this)
            bindRows(this)
            bindButton(this)
            bindTimer(this)
            bindTerms(this)
            bindErrorMessage(this)
        }
    }

    private fun bindAmount(details: MoneyOperationDetails) {
        amountTextView.setText(details.amount.primaryAmount)
        amountTextView.setTextColor(details.amount.primaryAmountKind.textColor(amountTextView.context))
        // isEnabled is false whenever errorState is set, so the amount switches to its disabled
        // look during an error.
        amountTextView.isEnabled = details.isEnabled

        secondaryAmountTextView.setTextSafely(details.amount.secondaryAmount, goneIfEmpty = true)
        secondaryAmountTextView.setTextColor(details.amount.secondaryAmountKind.textColor(amountTextView.context))
        secondaryAmountTextView.isEnabled = details.isEnabled
    }

    private fun bindRows(details: MoneyOperationDetails) {
        // The enabled flag is copied into every cell, so all rows switch to the disabled state
        // together while an error is shown.
        val rows: List<CellPair> = details.rows.map { toCellPair(it, details.isEnabled) }
        adapter.setItems(rows)

        list.isEnabled = details.isEnabled
    }

    private fun bindButton(details: MoneyOperationDetails) {
        button.setText(details.actualButtonTitle)
        // With errorState set, the title and action come from the error, so this same button
        // handles the error instead of the operation.
        button.bindClick { details.actualButtonAction() }
        // isButtonEnabled does not depend on errorState, so the error button still follows this
        // flag.
        button.isEnabled = details.isButtonEnabled
    }

    private fun bindErrorMessage(details: MoneyOperationDetails) {
        details.errorState.also {
            when (it) {
                null -> errorMessage.gone()
                else -> {
                    errorMessage.visible()
                    errorMessage.text = it.message
                }
            }
        }
    }

    private fun bindTerms(details: MoneyOperationDetails) {
        details.termsData.also {
            when (it) {
                // Without terms data the checkbox is hidden entirely and its old listener is left
                // in place.
                null -> cbTerms.gone()
                else -> {
                    cbTerms.apply {
                        isEnabled = details.isTermsEnabled
                        // isChecked is set before the new listener below is attached, so restoring
                        // the checked state does not call this render's checkboxAction.
                        isChecked = it.checked
                        setText(it.labelResId)
                        makeUnderlinesClickable(it.linkAction)
                        // Reads termsData through the details captured by this render at click
                        // time, not through the field.
                        setOnCheckedChangeListener { _, isChecked ->
                            details.termsData?.checkboxAction?.invoke(isChecked)
                        }
                    }
                    cbTerms.visible()
                }
            }
        }
    }

    private fun bindTimer(details: MoneyOperationDetails) {
        // A null timerData gives null text, which clears the label.
        timerLabel.text = formatTimerLabel(details.timerData)
    }

    override fun showControls(details: MoneyOperationDetails) {
        this.details = details
        renderDetails()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireNotNull(activity).setTitle(R.string.money_operation_confirmation_title)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.money_operation_confirmation_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(onNavigationClick = { requireActivity().onBackPressed() })
        // Every CellPair in the list is drawn with this row layout.
        val factory = CellViewHolderFactory(R.layout.money_operation_details_row)
        adapter = FactoryListAdapter<CellPair>(factory)

        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = adapter
    }

    // Text wrapped in "span" tags is shown in bold.
    private fun formatTimerLabel(stub: ConfirmationStub?): CharSequence? {
        // A null stub returns null instead of building text.
        return stub?.run {
            SpanTextBuilder.applyTagSpans(
                    ResourceFormatter.getQuantityText(requireContext(), firstIndex, secondIndex, secondIndex),
                    "span",
                    StyleSpan(Typeface.BOLD)
            )
        }
    }

    override fun hideTask(task: ProgressTask) {
        super.hideTask(task)
        // Restores the presenter's choice, so a finished task does not enable a button that the
        // details keep disabled; with no details yet it enables the button.
        button.isEnabled = details?.isButtonEnabled ?: true
    }

    override fun showTask(task: ProgressTask) {
        super.showTask(task)
        // The button is disabled for as long as any task is shown, so the action cannot be started
        // again meanwhile.
        button.isEnabled = false
    }
}
