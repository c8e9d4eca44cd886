/*
 * Builds a compound amount-entry view that shows one amount and currency in the main slot, an
 * optional second line, a currency switcher, a switch button and an action button. Every public
 * property setter stores its value and calls refreshDisplay. refreshDisplay reads the current
 * InputMode to decide whether the primary or the secondary amount and currency fill the main slot.
 * The switch button calls cycleInputMode, so each tap swaps the two currencies' roles and notifies
 * inputModeListener. A global layout listener pads the main text clear of the side controls, and
 * StateSaver saves inputMode and savedStateExtra with the instance state.
 */
package com.garnodor.wand.amount

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.shimmer.invisible
import app.shimmer.isVisible
import app.shimmer.setGone
import app.shimmer.setInvisible
import app.shimmer.visible
import com.garnodor.wand.R
import app.res.bindClick
import com.evernote.android.state.State
import com.evernote.android.state.StateSaver
import com.obdavex.model.currency.Currency
import kotlin.math.max

class WandAmountInputWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Each mode delegates AmountSelector to its own selector: IN_PRIMARY_CURRENCY always returns
     * the first argument and IN_SECONDARY_CURRENCY always returns the second.
     */
    enum class InputMode(private val active: AmountSelector) : AmountSelector by active {
        IN_PRIMARY_CURRENCY(object : AmountSelector {
            override fun <T> select(primary: T, secondary: T): T = primary
        }),
        IN_SECONDARY_CURRENCY(object : AmountSelector {
            override fun <T> select(primary: T, secondary: T): T = secondary
        });

        /**
         * These lambdas swap roles by mode: in IN_SECONDARY_CURRENCY, primaryCurrency yields the
         * widget's secondaryCurrency and secondaryCurrency yields its primaryCurrency, so the main
         * slot shows the other side.
         */
        val primaryCurrency: (WandAmountInputWidget) -> Currency? =
            { it: WandAmountInputWidget -> active.select(it.primaryCurrency, it.secondaryCurrency) }
        val primaryAmountText: (WandAmountInputWidget) -> CharSequence? =
            { it: WandAmountInputWidget -> active.select(it.primaryAmountText, it.secondaryAmountText) }
        val secondaryCurrency: (WandAmountInputWidget) -> Currency? =
            { it: WandAmountInputWidget -> active.select(it.secondaryCurrency, it.primaryCurrency) }
        val secondaryAmountText: (WandAmountInputWidget) -> CharSequence? =
            { it: WandAmountInputWidget -> active.select(it.secondaryAmountText, it.primaryAmountText) }
    }

    /**
     * Called from onSaveInstanceState with savedStateExtra just before saving, so callers can put
     * their own values into that bundle.
     */
    var saveStateCallback: (extra: Bundle) -> Unit = {}

    @State
    var savedStateExtra: Bundle = Bundle()

    /**
     * Turns the switch target currency into the argument for switchButtonLabelFormat; the default
     * gives the currency code, or an empty string for null.
     */
    var currencyNameRetriever: (currency: Currency?) -> CharSequence = { it?.code ?: "" }
        set(value) {
            field = value; refreshDisplay()
        }

    /**
     * Each setter here assigns the field and then calls refreshDisplay. Property initializers
     * write the field directly, so no refresh runs before init has inflated the layout.
     */
    var primaryAmountText: CharSequence? = null
        set(value) {
            field = value; refreshDisplay()
        }

    var primaryCurrency: Currency? = null
        set(value) {
            field = value; refreshDisplay()
        }

    var secondaryAmountText: CharSequence? = null
        set(value) {
            field = value; refreshDisplay()
        }

    /**
     * When this returns true, the secondary line shows the mode's secondary amount and takes
     * priority over the reference amount.
     */
    var secondaryAmountVisibility: (widget: WandAmountInputWidget) -> Boolean = { true }
        set(value) {
            field = value; refreshDisplay()
        }

    var secondaryCurrency: Currency? = null
        set(value) {
            field = value; refreshDisplay()
        }

    var referenceAmountText: CharSequence? = null
        set(value) {
            field = value; refreshDisplay()
        }

    var referenceCurrency: Currency? = null
        set(value) {
            field = value; refreshDisplay()
        }

    /**
     * Consulted only when secondaryAmountVisibility returns false; in that case the secondary line
     * shows referenceAmountText.
     */
    var referenceAmountVisibility: (widget: WandAmountInputWidget) -> Boolean = { false }
        set(value) {
            field = value; refreshDisplay()
        }

    /**
     * ``null`` or an empty format hides the currency switch button.
     */
    var switchButtonLabelFormat: String? = null
        set(value) {
            field = value; refreshDisplay()
        }

    var switchEnabled: Boolean = true
        set(value) {
            field = value; refreshDisplay()
        }

    var actionButtonText: CharSequence? = null
        set(value) {
            field = value; refreshDisplay()
        }
    /**
     * Read at click time, so replacing it needs no rebinding; null makes a click do nothing.
     */
    var actionButtonAction: (() -> Unit)? = {}

    @State
    var inputMode: InputMode = InputMode.IN_PRIMARY_CURRENCY
        set(value) {
            // The views are refreshed before the listener runs, so the listener sees the display
            // already in the new mode.
            field = value
            refreshDisplay()
            inputModeListener?.invoke(value)
        }

    var inputModeListener: ((value: InputMode) -> Unit)? = {}

    init {
        // Must come before refreshDisplay and the layout listener, because both look up child
        // views by id.
        View.inflate(context, R.layout.wand_amount_input_widget, this)

        // Pads the amount text on both sides so it stays clear of the currency switcher and the action button.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val secondaryRight = if (findViewById<TextSwitcher>(R.id.amountCurrencySwitcher).isVisible()) {
                    findViewById<TextSwitcher>(R.id.amountCurrencySwitcher).right
                } else 0

                val actionRight = if (findViewById<Button>(R.id.amountActionButton).isVisible()) {
                    width - findViewById<Button>(R.id.amountActionButton).left
                } else 0

                // Taking the larger side lets the same padding go on both edges, which keeps the
                // text centred. For example, with width 400, switcher right edge 80 and action
                // button left edge 340, the values are 80 and 60, so both paddings become 80.
                val transferPadding = max(secondaryRight, actionRight)

                // setPadding triggers another layout pass and therefore this listener again;
                // writing only when a padding differs stops that loop. A padding equal to the
                // whole width is skipped.
                if (transferPadding != width &&
                    (findViewById<TextView>(R.id.amountTextView).paddingLeft != transferPadding ||
                        findViewById<TextView>(R.id.amountTextView).paddingRight != transferPadding)
                ) {
                    findViewById<TextView>(R.id.amountTextView).setPadding(
                        transferPadding,
                        findViewById<TextView>(R.id.amountTextView).paddingTop,
                        transferPadding,
                        findViewById<TextView>(R.id.amountTextView).paddingBottom
                    )
                }
            }
        })
        findViewById<Button>(R.id.amountActionButton).bindClick {
            actionButtonAction?.invoke()
        }

        refreshDisplay()
    }

    fun refreshDisplay() {
        val currency = inputMode.primaryCurrency(this)
        // Parses the code shown in the switcher's current child and calls setText only when it
        // differs from the wanted currency, because TextSwitcher.setText flips to its other child
        // and would otherwise flip again on every refresh.
        if (Currency.fromCode((findViewById<TextSwitcher>(R.id.amountCurrencySwitcher).currentView as TextView).text.toString()) != currency) {
            findViewById<TextSwitcher>(R.id.amountCurrencySwitcher).setText(currency?.code)
        }

        findViewById<TextView>(R.id.amountTextView).text = inputMode.primaryAmountText(this)
        // The secondary amount wins over the reference amount; if neither predicate holds, the
        // line is hidden.
        if (secondaryAmountVisibility(this)) {
            findViewById<TextView>(R.id.secondaryAmountTextView).text = inputMode.secondaryAmountText(this)
            setSecondaryAmountVisibility(true)
        } else if (referenceAmountVisibility(this)) {
            findViewById<TextView>(R.id.secondaryAmountTextView).text = referenceAmountText
            setSecondaryAmountVisibility(true)
        } else {
            setSecondaryAmountVisibility(false)
        }

        val hasActionButtonText = !actionButtonText.isNullOrEmpty()
        findViewById<Button>(R.id.amountActionButton).setGone(!hasActionButtonText)
        findViewById<Button>(R.id.amountActionButton).text = actionButtonText

        findViewById<Button>(R.id.switchAmountCurrencyButton).text = switchButtonLabelFormat?.let {
            // The label names the currency a tap would switch to; in IN_PRIMARY_CURRENCY it
            // formats the name of secondaryCurrency. A null format leaves the button text null.
            it.format(currencyNameRetriever(inputMode.secondaryCurrency(this)))
        }
        findViewById<Button>(R.id.switchAmountCurrencyButton).setInvisible(
            !switchEnabled || switchButtonLabelFormat.isNullOrEmpty()
        )
        // The click handler is rebound on every refresh.
        findViewById<Button>(R.id.switchAmountCurrencyButton).bindClick { cycleInputMode() }
    }

    fun cycleInputMode() {
        val enumValues = InputMode.values()
        // Steps to the next enum value and wraps around. With two modes, index 0 becomes 1, while
        // index 1 becomes 2, fails the size check and falls back to 0.
        inputMode = enumValues[(enumValues.indexOf(inputMode).plus(1)).takeIf { it < enumValues.size } ?: 0]
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // StateSaver restores the @State fields inputMode and savedStateExtra and returns the
        // parent state, which is passed to super.
        super.onRestoreInstanceState(StateSaver.restoreInstanceState(this, state))
    }

    override fun onSaveInstanceState(): Parcelable {
        // Must run before StateSaver.saveInstanceState so that the callback's additions to
        // savedStateExtra are saved.
        saveStateCallback(savedStateExtra)
        return StateSaver.saveInstanceState(this, super.onSaveInstanceState())
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Forwards the enabled flag to these four children; the currency switcher is not among
        // them.
        listOf(
            findViewById<TextView>(R.id.amountTextView),
            findViewById<TextView>(R.id.secondaryAmountTextView),
            findViewById<Button>(R.id.switchAmountCurrencyButton),
            findViewById<Button>(R.id.amountActionButton)
        ).forEach { it.isEnabled = enabled }
    }

    private fun setSecondaryAmountVisibility(secondaryAmountVisible: Boolean) {
        // Acts only on a change, so repeated refreshes do not replay the slide-in or fade-out
        // animation.
        if (secondaryAmountVisible != findViewById<TextView>(R.id.secondaryAmountTextView).isVisible()) {
            if (secondaryAmountVisible) {
                findViewById<TextView>(R.id.secondaryAmountTextView).visible()
                findViewById<TextView>(R.id.secondaryAmountTextView).startAnimation(
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.wand_slide_in_top_self_short
                    )
                )
            } else {
                findViewById<TextView>(R.id.secondaryAmountTextView).invisible()
                findViewById<TextView>(R.id.secondaryAmountTextView).startAnimation(
                    AnimationUtils.loadAnimation(
                        context,
                        R.anim.wand_fade_out_short
                    )
                )
            }
        }
    }
}
