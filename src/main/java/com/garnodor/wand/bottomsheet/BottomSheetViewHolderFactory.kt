/*
 * Turns bottom-sheet items into RecyclerView view types, and view types back into view holders.
 * getItemViewType maps each concrete item class to an ItemViewType entry and returns that entry's
 * ordinal. createViewHolder indexes ItemViewType.values() with the number and calls the entry's
 * holder creator, so the two methods agree only through the shared enum order.
 */
package com.garnodor.wand.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garnodor.wand.recyclerView.ViewHolderFactory

class BottomSheetViewHolderFactory : ViewHolderFactory {
    override fun <T> getItemViewType(item: T): Int {
        // Anything that is not a BottomSheetItem fails with IllegalArgumentException before the
        // type switch.
        if (item !is BottomSheetItem) throw IllegalArgumentException("item must be a RecyclerBaseItem")
        // The subject is smart-cast to the sealed base, so this when must cover every subclass,
        // and a new subclass will not compile until it gets a branch. The first matching is-check
        // wins, so if one listed type extends another, its branch must stay above the parent's.
        // TwoLineItem and IconTextItem throw IllegalStateException through error().
        val type = when (item) {
            is SectionItem -> ItemViewType.SECTION
            is TwoLineIconSwitchItem -> ItemViewType.TWO_LINE_ICON_ITEM_SWITCH
            is TwoLineIconActionItem -> ItemViewType.TWO_LINE_ICON_ITEM_ACTION
            is TwoLineIconTwoActionsItem -> ItemViewType.TWO_LINE_ICON_ITEM_TWO_ACTIONS
            is ProgressIconActionItem -> ItemViewType.PROGRESS_ITEM
            is TwoLineIconItem -> ItemViewType.TWO_LINE_ICON_ITEM
            is TextItem -> ItemViewType.TEXT_ITEM
            is BodyItem -> ItemViewType.BODY_ITEM
            is DetailsWithActionItem -> ItemViewType.DETAILS_WITH_ACTION_ITEM
            is DetailsItem -> ItemViewType.DETAILS_ITEM
            is TwoLineItem, is IconTextItem -> error("not implemented for abstract classes")
        }
        return type.ordinal
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A viewType outside the range of values() throws ArrayIndexOutOfBoundsException.
        return ItemViewType.values()[viewType].holderCreator(inflater, parent)
    }

    /**
     * Entry order defines the view type numbers, so reordering entries renumbers them; each entry
     * carries the function that builds its holder.
     */
    enum class ItemViewType(val holderCreator: (LayoutInflater, ViewGroup?) -> RecyclerView.ViewHolder) {
        SECTION(HeaderCellFactory),
        TWO_LINE_ICON_ITEM_SWITCH(ListCellFactory),
        TWO_LINE_ICON_ITEM_ACTION(SwitchCellFactory),
        TWO_LINE_ICON_ITEM_TWO_ACTIONS(ButtonCellFactory),
        TWO_LINE_ICON_ITEM(ImageCellFactory),
        PROGRESS_ITEM(ProgressIconViewHolderFactory),
        TEXT_ITEM(RadioCellFactory),
        DETAILS_ITEM(SpacerCellFactory),
        DETAILS_WITH_ACTION_ITEM(TwoLineDetailsViewHolderFactory),
        BODY_ITEM(TextCellFactory)
    }
}
