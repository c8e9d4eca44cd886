package com.garnodor.wand.recyclerView

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.context.layoutInflater
import app.shimmer.setTextSafely
import app.shimmer.setVisible
import app.ui.text.makeUnderlinesClickable
import com.garnodor.wand.R

/**
 * The layout must contain text1 and icon, which are read as non-null. text2 and vgActionFrame are
 * optional.
 */
open class WandCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes
    defStyleAttr: Int = 0,
    @LayoutRes
    layoutResId: Int = R.layout.wand_basic_cell_two_lines_icon_action_stub,
    @LayoutRes
    actionResId: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var actionView: View? = null

    private val defaultTitleColor: ColorStateList
    private val defaultSubTitleColor: ColorStateList?

    open val subTitle: TextView?
        get() = findViewById(R.id.text2)
    open val actionFrame: ViewGroup?
        get() = findViewById<FrameLayout>(R.id.vgActionFrame)

    val title: TextView
        get() = findViewById(R.id.text1)
    open val iconView: ImageView
        get() = findViewById(R.id.icon)

    init {
        inflate(context, layoutResId, this)
        attrs?.also {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.Wand_AbstractCell)
            // An android:layout attribute in XML takes precedence over actionResId.
            val customActionLayoutId = typedArray.getResourceId(R.styleable.Wand_AbstractCell_android_layout, -1)
            if (customActionLayoutId != -1) {
                inflateActionView(customActionLayoutId)
            } else if (actionResId != -1) {
                inflateActionView(actionResId)
            }
            setTitle(typedArray.getText(R.styleable.Wand_AbstractCell_wand_title))
            setSubTitle(typedArray.getText(R.styleable.Wand_AbstractCell_wand_subTitle))
            setIcon(typedArray.getDrawable(R.styleable.Wand_AbstractCell_wand_icon))
            typedArray.recycle()
        } ?: run {
            if (actionResId != -1) {
                inflateActionView(actionResId)
            }
        }

        // The theme's selectableItemBackground is used only when the style or attrs gave no
        // background.
        if (background == null) {
            context.theme.obtainStyledAttributes(intArrayOf(R.attr.selectableItemBackground)).also {
                background = it.getDrawable(0)
                it.recycle()
            }
        }
        // These colours are captured after inflation and after the action view is added. setData
        // restores them when the model returns no colour.
        defaultTitleColor = title.textColors
        defaultSubTitleColor = subTitle?.textColors
    }

    /**
     * Replaces any earlier action view. When the layout has no action frame, this returns null and
     * leaves actionView unchanged.
     */
    fun setActionView(view: View): View? {
        return actionFrame?.let {
            it.removeAllViews()
            it.addView(view)
            actionView = view

            view
        }
    }

    fun inflateActionView(@LayoutRes layoutRes: Int): View? {
        return actionFrame?.let {
            // The view is not attached to the frame here; setActionView adds it.
            val view: View = it.context.layoutInflater().inflate(layoutRes, it, false)

            setActionView(view)
        }
    }


    /**
     * Use this function to get custom action view
     */
    fun getActionView(): View? = actionView

    fun setData(item: CellViewModel) {
        setTitle(item.getTitle(context))
        setSubTitle(item.getSubtitle(context))
        setIcon(item.getIcon(context))

        setTitleColor(item.getTextColor(context) ?: defaultTitleColor)
        // This relies on defaultSubTitleColor being non-null whenever subTitle exists.
        subTitle?.let { setSubTitleColor(item.getSubTitleTextColor(context) ?: defaultSubTitleColor!!) }

        // Enables or disables the direct children only. The cell's own isEnabled is untouched,
        // unlike in setState.
        for (i in 0 until childCount) getChildAt(i).isEnabled = item.isEnabled

        item.subtitleUnderlineClickActions
            ?.also { subTitle?.makeUnderlinesClickable(*it.toTypedArray()) }
    }

    open fun setIcon(icon: Drawable?) {
        findViewById<ImageView>(R.id.icon).setImageDrawable(icon)
        // A null drawable hides the icon.
        findViewById<ImageView>(R.id.icon).setVisible(icon != null)
    }

    fun setState(isEnabled: Boolean) {
        title.isEnabled = isEnabled
        findViewById<ImageView>(R.id.icon).isEnabled = isEnabled
        this.isEnabled = isEnabled
        subTitle?.isEnabled = isEnabled
    }

    fun setSubTitleColor(color: ColorStateList) {
        subTitle?.setTextColor(color)
    }

    fun setTitle(title: CharSequence?) {
        this.title.text = title
    }

    fun setTitleColor(color: ColorStateList) {
        title.setTextColor(color)
    }

    fun setSubTitleColor(@ColorInt color: Int) {
        subTitle?.setTextColor(color)
    }

    open fun setSubTitle(text: CharSequence?, toggleVisibility: Boolean = true) {
        subTitle.setTextSafely(text, toggleVisibility)
    }
}
