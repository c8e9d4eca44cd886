/*
 * A bar of three buttons (add funds, send funds, exchange) that forwards clicks to a replaceable
 * interactor and lets AccountAction values set each button's enabled state, visibility and title.
 * Construction inflates the buttons one at a time and collects them into an array. It then reads
 * the two title flags from XML attributes, and their setters push the flags into every button, so
 * the flags can only be applied once the array exists.
 */
package com.garnodor.wand.recyclerView.account

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.garnodor.wand.R.dimen as Dimen
import app.res.DrawableIds
import com.garnodor.wand.R.layout as Layouts
import com.garnodor.wand.R.styleable as Styleable
import app.res.bind

open class WandAccountActionBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val addFundsButton: WandAccountActionBarButton
    private val sendFundsButton: WandAccountActionBarButton
    private val exchangeButton: WandAccountActionBarButton
    /**
     * Each click lambda reads this property when it runs, so assigning a new interactor after
     * construction takes effect at once.
     */
    var interactor: ActionBarInteractor = ActionBarInteractor.noOpInteractor

    private val buttons: Array<WandAccountActionBarButton>

    /**
     * Feeds each button's vertical-title flag, and the flag below feeds the horizontal one.
     */
    var showTitleWhenMultipleItems: Boolean = false
        set(value) {
            field = value
            buttons.forEach { it.showTitleWhenVertical = value }
        }
    var showTitleWhenOneItem: Boolean = true
        set(value) {
            field = value
            buttons.forEach { it.showTitleWhenHorizontal = value }
        }

    init {
        minimumHeight = resources.getDimensionPixelSize(Dimen.account_card_action_panel_height)
        LayoutInflater.from(context).apply {
            addFundsButton = createButton(this).apply {
                bind { interactor.onAddFundsClick() }
                setIcon(DrawableIds.wand_action_add_funds_sel)
            }
            sendFundsButton = createButton(this).apply {
                bind { interactor.onSendFundsClick() }
                setIcon(DrawableIds.wand_action_send_funds_sel)
            }
            exchangeButton = createButton(this).apply {
                bind { interactor.onExchangeClick() }
                setIcon(DrawableIds.wand_action_exchange_sel)
            }
        }
        buttons = arrayOf(addFundsButton, sendFundsButton, exchangeButton)

        context.theme.obtainStyledAttributes(attrs, Styleable.WandAccountActionBar, defStyleAttr, 0).apply {
            showTitleWhenMultipleItems = getBoolean(Styleable.WandAccountActionBar_wand_show_title_when_multiple_item, false)
            showTitleWhenOneItem = getBoolean(Styleable.WandAccountActionBar_wand_show_title_when_one_item, true)
            recycle()
        }
    }

    /**
     * Inflating with attachToRoot appends the button as this layout's last child, which is why the
     * last child is taken. The cast fails if the inflated root is not a
     * WandAccountActionBarButton.
     */
    private fun createButton(inflater: LayoutInflater): WandAccountActionBarButton {
        inflater.inflate(Layouts.wand_account_action_bar_button, this, true)
        return getChildAt(childCount - 1) as WandAccountActionBarButton
    }

    /**
     * The when is exhaustive over the sealed action types, so a new subtype must be mapped here
     * before this compiles. If the array holds two actions of one type, the later one wins.
     */
    fun setupActions(actions: Array<AccountAction>) {
        actions.forEach { action ->
            when (action) {
                is AddFundsAction -> addFundsButton
                is SendFundsAction -> sendFundsButton
                is ExchangeAction -> exchangeButton
            }.apply {
                isEnabled = action.enabled
                visibility = if (action.visible) VISIBLE else GONE
                title = action.title
            }
        }
    }

    interface ActionBarInteractor {
        fun onSendFundsClick()
        fun onExchangeClick()
        fun onAddFundsClick()

        companion object {
            val noOpInteractor: ActionBarInteractor = NoOpActionBarInteractor()
        }

    }
}
