/*
 * Shows one account entry as a list row. bind stores the item and calls render, which makes the
 * row visible and asks the item to draw itself through renderTo. That call comes back into
 * setContent, which fills the icon, title, subtitle and optional side icon and then applies the
 * item's style. A tap on the row passes whichever item was bound most recently to the click
 * callback.
 */
package com.obdavex.presenters.common.accounts

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.obdavex.utils.view.ViewUtils

class ItemDetailsAction : RecyclerView.ViewHolder, AccountItem.AccountItemView {
    @BindView lateinit var iconView: ImageView
    @BindView lateinit var ivRight: ImageView
    @BindView lateinit var titleView: TextView
    @BindView lateinit var detailsView: TextView

    /**
     * Read once from the inflated title, falling back to DEFAULT when null. Every style is applied
     * to this base face, so bold from an earlier PRIMARY item does not carry over to a recycled
     * row.
     */
    private val typeface: Typeface
    private val onClickListener: (AccountItem<*>) -> Unit
    lateinit var data: AccountItem<*>
        private set

    private constructor(view: View, onClickListener: (AccountItem<*>) -> Unit) : super(view) {
        this.onClickListener = onClickListener
        ButterKnife.bind(this, itemView)

        typeface = titleView.typeface ?: Typeface.DEFAULT

        // data is read when the tap happens, not when the listener is set. A tap before the first
        // bind throws, because data is lateinit.
        itemView.setOnClickListener {
            this.onClickListener(data)
        }
    }

    constructor(inflater: LayoutInflater,
                parent: ViewGroup,
                layoutResId: Int,
                onClickListener: (AccountItem<*>) -> Unit)
            : this(inflater.inflate(layoutResId, parent, false), onClickListener)

    fun bind(data: AccountItem<*>) {
        this.data = data
        render()
    }

    fun render() {
        itemView.visibility = View.VISIBLE
        data.renderTo(itemView.context, this)
    }

    override fun setContent(icon: Drawable, title: CharSequence, subTitle: CharSequence, style: AccountItem.AccountItemStyle, sideIcon: Drawable?) {
        iconView.setImageDrawable(icon)
        ivRight.setImageDrawable(sideIcon)
        ivRight.visibility = if (sideIcon != null) View.VISIBLE else View.GONE

        ViewUtils.setText(titleView, title, true)
        ViewUtils.setText(detailsView, subTitle, true)

        // The row is re-enabled before the style is checked. Otherwise a recycled row that last
        // showed a DISABLED item would stay dimmed for an enabled item.
        applyEnabledState(true)

        when (style) {
            AccountItem.AccountItemStyle.PRIMARY -> titleView.setTypeface(typeface, Typeface.BOLD)
            AccountItem.AccountItemStyle.DISABLED -> {
                titleView.setTypeface(typeface)
                applyEnabledState(false)
            }
            else -> titleView.setTypeface(typeface)
        }
    }

    private fun applyEnabledState(isEnabled: Boolean) {
        itemView.isEnabled = isEnabled
        // Disabled rows are shown at half opacity. Only the icon, title and details are dimmed;
        // the side icon keeps full opacity.
        val alpha = if (isEnabled) 1.0f else 0.5f
        iconView.alpha = alpha
        titleView.alpha = alpha
        detailsView.alpha = alpha
    }

    companion object
}
