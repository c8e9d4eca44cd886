package com.garnodor.wand.recyclerView.notification

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.annotation.StyleRes
import com.garnodor.wand.R.styleable as Styleable
import app.res.ViewIds
import app.ui.text.setTextAppearanceCompat
import app.shimmer.setVisible
import com.garnodor.wand.recyclerView.WandCell

/**
 * Notification cell that represents system notification.
 *
 * Basically, it's a [WandCell] with custom background and styled text labels.
 * Its icon view is made visible whenever an icon is set.
 */
class WandSystemNotificationCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WandCell(context, attrs, defStyleAttr),
    WandIconHost {

    /**
     * Only XML attributes are applied here; a cell built in code keeps the WandCell look until
     * setStyle is called.
     */
    init {
        if (attrs !== null) {
            val styledAttrs = context.obtainStyledAttributes(attrs, Styleable.Wand_NotificationCellView)
            applyAttributes(styledAttrs)
            styledAttrs.recycle()
        }
    }

    private fun applyAttributes(attributes: TypedArray) {
        // The background is replaced only when the attribute is set; otherwise the current one
        // stays.
        attributes.getDrawable(Styleable.Wand_NotificationCellView_wand_background)?.let(::setBackground)
        @SuppressLint("ResourceType") @StyleRes
        val titleStyle = attributes.getResourceId(Styleable.Wand_NotificationCellView_wand_titleTextAppearance, 0)
        title setTextAppearanceCompat titleStyle
        // The subtitle view may be absent, and then the caption appearance is not read at all.
        subTitle?.let { subTitleView ->
            @SuppressLint("ResourceType") @StyleRes
            val subTitleStyle = attributes.getResourceId(Styleable.Wand_NotificationCellView_wand_captionTextAppearance, 0)
            subTitleView setTextAppearanceCompat subTitleStyle
        }
    }

    override fun setIcon(icon: Drawable?) {
        super.setIcon(icon)
        // The icon view is shown on every call, even when the icon is null.
        findViewById<ImageView>(ViewIds.icon).setVisible(true)
    }

    /**
     * Re-applies the notification attributes from a style resource, following the same rules as
     * the XML path.
     */
    fun setStyle(@StyleRes style: Int) {
        val attributes = context.obtainStyledAttributes(style, Styleable.Wand_NotificationCellView)
        applyAttributes(attributes)
        attributes.recycle()
    }
}
