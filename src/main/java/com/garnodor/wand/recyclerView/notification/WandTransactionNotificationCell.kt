package com.garnodor.wand.recyclerView.notification

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import com.garnodor.wand.R.layout as Layouts
import com.garnodor.wand.R.styleable as Styleable
import app.res.ViewIds
import app.ui.compat.getColorStateListCompat
import app.ui.text.setTextAppearanceCompat
import app.shimmer.gone
import app.shimmer.setVisible
import app.shimmer.visible
import com.garnodor.wand.recyclerView.WandCell

/**
 * Variant of transaction notification cells.
 *
 * It has additional space to display a primary amount and an optional secondary amount.
 */
class WandTransactionNotificationCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WandCell(context, attrs, defStyleAttr, 0, Layouts.wand_layout_action_amounts),
    WandIconHost {

    /**
     * Only XML attributes are applied here; otherwise setStyle must be called.
     */
    init {
        if (attrs !== null) {
            val styledAttrs = context.obtainStyledAttributes(attrs, Styleable.Wand_TransactionCellView)
            applyAttributes(styledAttrs)
            styledAttrs.recycle()
        }
    }

    private fun applyAttributes(attributes: TypedArray) {
        // The background is replaced only when the attribute is set.
        attributes.getDrawable(Styleable.Wand_TransactionCellView_wand_background)?.let(::setBackground)

        // A missing appearance attribute yields style id 0.
        @SuppressLint("ResourceType")
        val titleStyle =
            attributes.getResourceId(Styleable.Wand_TransactionCellView_wand_titleTextAppearance, 0)
        title setTextAppearanceCompat titleStyle

        @SuppressLint("ResourceType")
        val primaryAmountStyle =
            attributes.getResourceId(Styleable.Wand_TransactionCellView_wand_valueTextAppearance, 0)
        findViewById<AppCompatTextView>(ViewIds.tvAmount) setTextAppearanceCompat primaryAmountStyle

        @SuppressLint("ResourceType")
        val secondaryAmountStyle =
            attributes.getResourceId(Styleable.Wand_TransactionCellView_wand_secondaryValueTextAppearance, 0)
        findViewById<AppCompatTextView>(ViewIds.tvSecondaryAmount) setTextAppearanceCompat secondaryAmountStyle

        // The icon tint is reassigned every time attributes are applied.
        val ivIcon = findViewById<ImageView>(ViewIds.icon)
        ivIcon.imageTintList = attributes.getColorStateListCompat(
            context,
            Styleable.Wand_TransactionCellView_wand_iconColor
        )
    }

    override fun setIcon(icon: Drawable?) {
        super.setIcon(icon)
        // The icon view is shown on every call, even when the icon is null.
        findViewById<ImageView>(ViewIds.icon).setVisible(true)
    }

    // Sets the secondary amount; its view is hidden when there is none
    fun setSecondaryValue(text: CharSequence?) {
        findViewById<TextView>(ViewIds.tvSecondaryAmount).text = text
        // Empty text still counts as a value and keeps the view visible; only null hides it.
        if (text != null) {
            findViewById<AppCompatTextView>(ViewIds.tvSecondaryAmount).visible()
        } else {
            findViewById<AppCompatTextView>(ViewIds.tvSecondaryAmount).gone()
        }
    }

    /**
     * Re-reads the cell attributes from a style resource, following the same rules as the XML
     * path.
     */
    fun setStyle(@StyleRes style: Int) {
        val attributes = context.obtainStyledAttributes(style, Styleable.Wand_TransactionCellView)
        applyAttributes(attributes)
        attributes.recycle()
    }

    // Sets the main amount
    fun setValue(text: CharSequence?) {
        // Unlike the secondary amount, this view's visibility is never changed here.
        findViewById<TextView>(ViewIds.tvAmount).text = text
    }
}
