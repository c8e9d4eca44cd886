/*
 * Lists profile info items in sections, and each section header has an edit icon.
 * ProfileItemMapper builds a RowItem key for each item, so items whose keys are equal are grouped
 * under one header. The enabled and disabled icon colours are read once from the theme when the
 * adapter is built. Each time a header is bound, its click action and a single tint are set from
 * that header's RowItem.
 */
package com.obdavex.presenters.viewProfile.view.adapter

import adapters.library.SectionIndex
import adapters.library.SectionedAdapter
import adapters.library.util.ItemIds
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import app.res.bindClick
import app.ui.compat.obtainThemeColors
import com.obdavex.R
import com.garnodor.wand.recyclerView.WandHeaderOneLineIcon
import com.obdavex.presenters.viewProfile.view.holder.ProfileInfoViewHolder
import com.obdavex.presenters.viewProfile.view.model.ProfileInfoItem

class ProfileInfoAdapter(context: Context) :
    SectionedAdapter<ProfileInfoItem, ProfileInfoViewHolder>() {

    /**
     * These are fixed per adapter, so a theme change only shows up in a new adapter.
     */
    private val enabledColor: Int

    private val disabledColor: Int

    init {
        setSectionIndex(SectionIndex(ProfileItemMapper, this))
        setHeaderLayoutId(R.layout.wand_header_one_line_icon)

        val iconColors = context.obtainThemeColors(R.attr.wand_primaryMenuActionIconColor)

        // The enabled colour is read from the theme's state list. If the attribute gives no
        // colours, magenta is used.
        enabledColor = iconColors
            ?.let { it.getColorForState(IntArray(1) { android.R.attr.state_enabled }, it.defaultColor) }
            ?: Color.MAGENTA

        // A negative state attribute means "not enabled", so this picks the list's disabled colour
        // and falls back to its default colour.
        disabledColor = iconColors
            ?.let { it.getColorForState(IntArray(1) { -android.R.attr.state_enabled }, it.defaultColor) }
            ?: Color.MAGENTA
    }

    override fun getItemViewType(item: ProfileInfoItem): Int {
        return 2
    }

    override fun createItemViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        type: Int
    ): ProfileInfoViewHolder =
        ProfileInfoViewHolder(
            inflater.inflate(
                R.layout.wand_cell_two_lines_details_padded,
                parent,
                false
            )
        )

    override fun bindItemViewHolder(holder: ProfileInfoViewHolder, item: ProfileInfoItem, position: Int) {
        holder.bindItem(item)
    }

    override fun getItemId(item: ProfileInfoItem): Long =
        ItemIds.getId(item)

    override fun createSectionHeaderViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): SectionHeaderViewHolder {
        // The edit drawable and theme tint set here are the defaults; bindSectionHeader replaces
        // the tint with a single colour.
        val headerViewHolder = super.createSectionHeaderViewHolder(inflater, parent)

        (headerViewHolder.itemView as? WandHeaderOneLineIcon)?.apply {
            icon.setImageResource(R.drawable.wand_ic_button_edit)
            icon.imageTintList = icon.context.obtainThemeColors(
                R.attr.wand_primaryMenuActionIconColor
            )
        }

        return headerViewHolder
    }

    /**
     * Because header holders are recycled, the click listener and tint are set again on each bind,
     * so a reused header never keeps another section's action or state.
     */
    override fun bindSectionHeader(holder: SectionHeaderViewHolder, item: Any?, position: Int) {
        super.bindSectionHeader(holder, item, position)

        (item as? ProfileInfoAdapter.RowItem)?.let { rowItem ->
            (holder.itemView as? WandHeaderOneLineIcon)?.apply {
                icon.bindClick { rowItem.action() }
                icon.imageTintList =
                    ColorStateList.valueOf(if (rowItem.enabled) enabledColor else disabledColor)
            }
        }
    }

    /**
     * RowItem is the section key. Equality and hash use only the title, so two keys with the same
     * title but different actions or enabled flags count as one section.
     */
    class RowItem(
        private val title: CharSequence,
        val action: () -> Unit,
        val enabled: Boolean
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RowItem) return false
            return this.title == other.title
        }

        override fun hashCode() : Int = title.hashCode()

        override fun toString(): String = title.toString()
    }
}
