/*
 * Lays out a transaction card inflated from wand_transaction_card_view. It styles the title,
 * value, secondary value, icon tint and background from Wand_TransactionCardView attributes,
 * either from XML in init or from a style resource through setStyle. applyAttributes also compares
 * the pixel text sizes of the three appearances, turns on uniform auto-size for each value that is
 * larger than the title, and records which ones in detectOversizeFlag. After the platform has
 * auto-sized both values, onMeasure reads that flag and pins the larger value to the smaller one's
 * size. The setters only pass text on to the inflated views.
 */
package com.garnodor.wand.recyclerView.notification

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE
import com.garnodor.wand.R.layout as Layouts
import com.garnodor.wand.R.styleable as Styleable
import app.res.ViewIds
import app.ui.compat.getColorStateListCompat
import app.context.spToPx
import app.ui.text.setAutoSizeTextTypeUniformWithConfigurationCompat
import app.ui.text.setAutoSizeTextTypeWithDefaultsCompat
import app.ui.text.setTextAppearanceCompat
import app.shimmer.setTextOrShimmer

/**
 * Transaction notification card with a title, a value, a secondary value and an icon.
 *
 * A value whose text appearance is larger than the title's may shrink down to the title's size,
 * and when both values do so they are kept at the same text size.
 */
open class WandTransactionNotificationCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    WandIconHost {

    /**
     * Bit 1 marks the value view as auto-sizing and bit 2 marks the secondary value view. 0b11
     * means both, which is the only case onMeasure acts on.
     */
    private var detectOversizeFlag = 0

    /**
     * Holds 1 sp in pixels and is used as the auto-size step, so sizes change in 1 sp increments.
     */
    private val dpUnit = context.spToPx(1f)

    /**
     * This array has a single entry, so textSizeOf reads textSize at index 0.
     */
    private val textSizeAttrs = intArrayOf(android.R.attr.textSize)

    init {
        // Inflation must come before applyAttributes, because every view it styles is found by id
        // in the inflated layout.
        inflate(context, Layouts.wand_transaction_card_view, this)
        if (attrs !== null) {
            val styledAttrs = context.obtainStyledAttributes(attrs, Styleable.Wand_TransactionCardView)
            applyAttributes(styledAttrs)
            styledAttrs.recycle()
        }
    }

    @SuppressLint("ResourceType")
    private fun applyAttributes(attributes: TypedArray) {
        attributes.getDrawable(Styleable.Wand_TransactionCardView_wand_background)?.let { background ->
            findViewById<ConstraintLayout>(ViewIds.layout).setBackground(background)
        }

        val primaryAmountView = findViewById<AppCompatTextView>(ViewIds.tvValue)
        // Auto-size is cleared on both value views before styling. A restyle through setStyle
        // therefore starts from fixed sizes and turns auto-size back on only where the new sizes
        // call for it, which also lets a view pinned in onMeasure auto-size again.
        primaryAmountView.setAutoSizeTextTypeWithDefaultsCompat(AUTO_SIZE_TEXT_TYPE_NONE)

        val secondaryAmountView = findViewById<AppCompatTextView>(ViewIds.tvSecondaryValue)
        secondaryAmountView.setAutoSizeTextTypeWithDefaultsCompat(AUTO_SIZE_TEXT_TYPE_NONE)

        // getResourceId returns 0 when the attribute is absent, and that 0 is also passed on to
        // textSizeOf.
        val titleStyle = attributes.getResourceId(Styleable.Wand_TransactionCardView_wand_titleTextAppearance, 0)
        findViewById<AppCompatTextView>(ViewIds.tvTitle).setTextAppearanceCompat(titleStyle)

        val primaryAmountStyle =
            attributes.getResourceId(Styleable.Wand_TransactionCardView_wand_valueTextAppearance, 0)
        findViewById<AppCompatTextView>(ViewIds.tvValue).setTextAppearanceCompat(primaryAmountStyle)

        val secondaryAmountStyle =
            attributes.getResourceId(Styleable.Wand_TransactionCardView_wand_secondaryValueTextAppearance, 0)

        findViewById<AppCompatTextView>(ViewIds.tvSecondaryValue).setTextAppearanceCompat(secondaryAmountStyle)

        val ivIcon = findViewById<ImageView>(ViewIds.ivIcon)
        ivIcon.imageTintList = attributes.getColorStateListCompat(
            context,
            Styleable.Wand_TransactionCardView_wand_iconColor
        )

        // values larger than the title auto-size between the title's size and their own
        val titleTextSize = textSizeOf(titleStyle)
        val primaryTextSize = textSizeOf(primaryAmountStyle)
        val secondaryTextSize = textSizeOf(secondaryAmountStyle)
        // The flag is reset so that bits from an earlier style do not survive a restyle.
        detectOversizeFlag = 0
        // A title size of 0 turns off both checks. For example, a 42 px title and a 60 px value
        // set bit 1 and let the value shrink from 60 px down to 42 px, while a 40 px value stays
        // fixed. The trailing 0 equals TypedValue.COMPLEX_UNIT_PX, which matches the pixel sizes
        // passed in.
        if (titleTextSize > 0 && primaryTextSize > titleTextSize) {
            detectOversizeFlag = detectOversizeFlag or 1
            primaryAmountView.setAutoSizeTextTypeUniformWithConfigurationCompat(
                titleTextSize,
                primaryTextSize,
                dpUnit,
                0
            )
        }
        if (titleTextSize > 0 && secondaryTextSize > titleTextSize) {
            detectOversizeFlag = detectOversizeFlag or 2
            secondaryAmountView.setAutoSizeTextTypeUniformWithConfigurationCompat(
                titleTextSize,
                secondaryTextSize,
                dpUnit,
                0
            )
        }
    }

    /**
     * Returns the appearance's textSize in whole pixels, or 0 when the appearance defines none.
     */
    private fun textSizeOf(@StyleRes textAppearance: Int): Int {
        val attributes = context.obtainStyledAttributes(textAppearance, textSizeAttrs)
        val textSize = attributes.getDimensionPixelSize(0, 0)
        attributes.recycle()
        return textSize
    }

    /**
     * The icon view is looked up by id on every access rather than cached.
     */
    override val iconView: ImageView
        get() = findViewById(ViewIds.ivIcon)

    /**
     * This runs after super.onMeasure so the auto-sized text sizes are already computed. For
     * example, if the value auto-sizes to 50 px and the secondary value to 45 px, the value's
     * auto-size is switched off and it is set to 45 px. Equal sizes leave both views untouched.
     * The flag stays 0b11, so later passes compare again with one view now fixed.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        if (detectOversizeFlag == 0b11) {
            // both primary and secondary views have auto text size set

            if (findViewById<AppCompatTextView>(ViewIds.tvSecondaryValue).textSize <
                findViewById<AppCompatTextView>(ViewIds.tvValue).textSize) {

                // secondary text size is smaller, so we disable auto text size to set the size manually...

                val primaryAmountView = findViewById<AppCompatTextView>(ViewIds.tvValue)
                primaryAmountView.setAutoSizeTextTypeWithDefaultsCompat(AUTO_SIZE_TEXT_TYPE_NONE)

                // set the same manually...
                primaryAmountView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    findViewById<AppCompatTextView>(ViewIds.tvSecondaryValue).textSize
                )
            }
            else if (findViewById<AppCompatTextView>(ViewIds.tvSecondaryValue).textSize >
                findViewById<AppCompatTextView>(ViewIds.tvValue).textSize) {

                // vice versa...

                val secondaryAmountView = findViewById<AppCompatTextView>(ViewIds.tvSecondaryValue)
                secondaryAmountView.setAutoSizeTextTypeWithDefaultsCompat(
                    AUTO_SIZE_TEXT_TYPE_NONE
                )

                secondaryAmountView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    findViewById<AppCompatTextView>(ViewIds.tvValue).textSize
                )
            }
        }
    }

    /**
     * A null text is passed on unchanged to setTextOrShimmer.
     */
    fun setSecondaryValue(text: CharSequence?) {
        findViewById<AppCompatTextView>(ViewIds.tvSecondaryValue).setTextOrShimmer(text)
    }

    fun setStyle(@StyleRes style: Int) {
        val attributes = context.obtainStyledAttributes(style, Styleable.Wand_TransactionCardView)
        applyAttributes(attributes)
        attributes.recycle()
    }

    fun setTitle(title: CharSequence?) {
        findViewById<AppCompatTextView>(ViewIds.tvTitle).setTextOrShimmer(title)
    }

    fun setValue(text: CharSequence?) {
        findViewById<AppCompatTextView>(ViewIds.tvValue).setTextOrShimmer(text)
    }
}
