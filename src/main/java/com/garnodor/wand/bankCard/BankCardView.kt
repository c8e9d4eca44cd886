/*
 * Card-shaped view that shows a card number split across four text fields, along with an
 * expiration date. The layout is inflated against a ContextThemeWrapper over Wand_AppTheme_Light,
 * so that theme applies on top of the caller's context. The four number fields are found once,
 * right after inflation, and are enabled or disabled together. The expiration field is found again
 * on each call and can also be hidden.
 */
package com.garnodor.wand.bankCard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.cardview.widget.CardView
import com.garnodor.wand.R
import app.shimmer.setVisible
import com.obdavex.utils.removeSpaces

class BankCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.wand_bankCardStyle
) : CardView(
        ContextThemeWrapper(context, R.style.Wand_AppTheme_Light),
        attrs,
        defStyleAttr
) {

    /**
     * This block must stay above numberViews, because initializers run in declaration order and
     * the lookups there need the inflated children.
     */
    init {
        View.inflate(getContext(), R.layout.wand_bank_card_layout, this)
    }

    private val numberViews = arrayOf<TextView>(
            findViewById(R.id.tvCardNumberPart1),
            findViewById(R.id.tvCardNumberPart2),
            findViewById(R.id.tvCardNumberPart3),
            findViewById(R.id.tvCardNumberPart4)
    )

    /**
     * Example: "1234 5678 9012 3456 78" becomes the groups 1234, 5678, 9012, 3456 and 78, and the
     * fifth group is appended to the fourth field, which then shows 345678. Partial windows are
     * kept, so a last group such as "12" is still shown.
     */
    fun setCardNumber(number: String?) {
        with(numberViews) {
            // Fields are cleared first, so that a null, empty or shorter number leaves no digits
            // from an earlier call.
            forEach { it.text = null }
            // Groups of four digits; anything beyond the last field is appended to it
            number?.removeSpaces()?.windowed(
                    4,
                    4,
                    true
            )?.forEachIndexed { index, s ->
                if (index < size) {
                    get(index).text = s
                } else {
                    get(size - 1).append(s)
                }
            }
        }
    }

    fun setCardNumberEnabled(enabled: Boolean) {
        with(numberViews) {
            forEach { it.isEnabled = enabled }
        }
    }

    fun setExpirationDate(date: String?) {
        findViewById<TextView>(R.id.expires).text = date
    }

    fun setExpirationDateEnabled(enabled: Boolean) {
        findViewById<TextView>(R.id.expires).isEnabled = enabled
    }

    fun setExpirationDateVisible(visible: Boolean) {
        findViewById<TextView>(R.id.expires).setVisible(visible)
    }
}
