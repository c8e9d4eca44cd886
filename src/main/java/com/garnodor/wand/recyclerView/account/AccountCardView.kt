/*
 * A card view that inflates its own layout, then pushes balance text, a title, a currency badge
 * drawable and action-bar settings into child views looked up by id. Every accessor and setter
 * calls findViewById again rather than caching the view, so each depends on the layout inflated in
 * init holding those ids. The interactor and actions are handed straight to the embedded
 * WandAccountActionBar, which owns the buttons.
 */
package com.garnodor.wand.recyclerView.account

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.garnodor.wand.R.layout as Layouts
import app.res.ViewIds
import app.res.drawable.AccountIconFactory
import app.shimmer.visible
import com.obdavex.model.currency.Currency
import com.garnodor.wand.text.AutoResizeTextView

class AccountCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val title: TextView
        get() = findViewById(ViewIds.balanceTitle)

    val balance: TextView
        get() = findViewById(ViewIds.primaryBalance)

    val icon: ImageView
        get() = findViewById(ViewIds.currencyCardBadge)

    init {
        inflate(getContext(), Layouts.wand_account_card_layout, this)
    }

    fun setBalance(value: CharSequence) {
        findViewById<AutoResizeTextView>(ViewIds.primaryBalance).text = value
    }

    /**
     * The text is assigned first even when blank, and then the secondary text and divider are both
     * shown or both hidden, so null, empty or whitespace such as " " collapses the pair.
     */
    fun setSecondaryBalance(value: CharSequence?) {
        findViewById<AppCompatTextView>(ViewIds.secondaryBalance).text = value
        if (value.isNullOrBlank()) {
            findViewById<AppCompatTextView>(ViewIds.secondaryBalance).visibility = View.GONE
            findViewById<TextView>(ViewIds.divider).visibility = View.GONE
        } else {
            findViewById<AppCompatTextView>(ViewIds.secondaryBalance).visibility = View.VISIBLE
            findViewById<TextView>(ViewIds.divider).visibility = View.VISIBLE
        }
    }

    fun setActionPanelInteractor(interactor: WandAccountActionBar.ActionBarInteractor) {
        findViewById<WandAccountActionBar>(ViewIds.actionPanel).interactor = interactor
    }

    fun setBalanceTitle(title: String) {
        findViewById<TextView>(ViewIds.balanceTitle).text = title
    }

    fun setCurrencyBadge(currency: Currency) {
        findViewById<ImageView>(ViewIds.currencyCardBadge).setImageDrawable(AccountIconFactory(context, currency))
    }

    /**
     * Calls visible() on the panel before applying the actions, and only the buttons matching the
     * given actions change.
     */
    fun setupActionPanelActions(actions: Array<AccountAction>) {
        findViewById<WandAccountActionBar>(ViewIds.actionPanel).visible()
        findViewById<WandAccountActionBar>(ViewIds.actionPanel).setupActions(actions)
    }

}
