/*
 * Binds a payment card to a card-front view: title, holder, type, currency, number, expiry, logo
 * and a lock icon for blocked cards. An optional SecurityViewModel, supplied through setPresenter,
 * swaps in the presenter's CVV and card number; without it the CVV stays masked. The DateFormatter
 * is injected in init, before any binding can use it, and each status query builds a fresh
 * FiatCardPresenter.
 */
package com.obdavex.utils.view.cards

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.BindViews
import com.obdavex.R
import com.obdavex.core.components.format.DateFormatter
import com.obdavex.core.presentation.ComponentProvider
import com.obdavex.model.accounts.CardState
import com.obdavex.presenters.cardInfo.presenter.SecurityViewModel
import javax.inject.Inject

class FiatCardInfoView(view: View, cardViewHelper: AccountCardFactory) : BaseFiatCardView(view, cardViewHelper), AccountCard {

    private val context: Context = view.context

    @BindView lateinit var tvCurrency: TextView
    @BindView lateinit var tvCardHolderName: TextView
    @BindView lateinit var tvCardTitle: TextView
    @BindView lateinit var tvCardType: TextView
    @BindView lateinit var tvCardNumber: TextView
    @BindView lateinit var tvServiceNumber: TextView
    @BindView lateinit var tvExpires: TextView
    @BindView lateinit var tvCVV: TextView
    @BindView lateinit var cardLogo: ImageView
    @BindView lateinit var ivStatusIcon: ImageView
    @BindViews lateinit var graphicParts: List<View>

    @Inject lateinit var dateFormatter: DateFormatter

    private var cardInfoPresenter: SecurityViewModel? = null

    override fun getStatusProvider(): CardPresenter {
        return FiatCardPresenter(context)
    }

    override val dimmableViews: Collection<View?>
        get() = graphicParts

    init {
        ComponentProvider.get().component().inject(this)
    }

    fun setPresenter(presenter: SecurityViewModel?) {
        cardInfoPresenter = presenter
        // Rebinds immediately, so passing a presenter shows its secure fields and passing null
        // masks them again.
        onBound()
    }

    override fun onBound() {
        bindActionButton()
        val card = viewModel.card!!
        tvCardTitle.text = viewModel.cardTitle(context)
        tvCardHolderName.text = viewModel.cardHolderName(context)
        tvCardType.text = context.getString(viewModel.cardTypeLabel.labelRes)
        tvCurrency.text = viewModel.currency.toUpperCase()
        tvCardNumber.text = viewModel.cardNumber
        // Expiry month and year are formatted together by the injected DateFormatter.
        tvExpires.text = dateFormatter.format(card.expiryMonth, card.expiryYear)

        val presenter = cardInfoPresenter
        // Without a presenter the CVV shows three asterisks and the view-model number stays; with
        // one, both come from the presenter.
        if (presenter == null) {
            tvCVV.text = "***"
            tvCardNumber.text = viewModel.cardNumber
        } else {
            tvCVV.text = presenter.cvv
            tvCardNumber.text = presenter.cardNumber
        }

        tvServiceNumber.text = context.getText(R.string.card_info_service_number)
    }

    private fun bindActionButton() {
        // The logo starts INVISIBLE, keeping its layout space, and becomes visible only when the
        // card type has a logo.
        cardLogo.visibility = View.INVISIBLE
        viewModel.cardType.apply {
            if (hasLogo) {
                cardLogo.setImageResource(logoRes)
                cardLogo.visibility = View.VISIBLE
            }
        }

        // Blocked cards show a white lock icon; other states remove the icon with GONE.
        if (viewModel.hasState(CardState.BLOCKED)) {
            ivStatusIcon.setImageResource(R.drawable.vector_lock_white)
            ivStatusIcon.visibility = View.VISIBLE
        } else {
            ivStatusIcon.visibility = View.GONE
        }
    }
}
