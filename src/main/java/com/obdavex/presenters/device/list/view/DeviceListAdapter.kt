/*
 * Shows verified devices in a sectioned list, each row showing the device name, its added date and
 * a delete action. Incoming items are sorted by DeviceOrderComparator before they reach the base
 * adapter. SectionTitleMapper then keys each item to a "current" or "all" header. The current
 * device sorts first, so each section stays in one contiguous block. Each holder gets its date
 * formatter injected when it is created and sends action clicks to the onDelete callback.
 */
package com.obdavex.presenters.device.list.view

import adapters.library.SectionIndex
import adapters.library.SectionedAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obdavex.R
import com.obdavex.di.datetime.DateFormatter
import com.obdavex.di2.AppComponentHolder
import com.obdavex.model.device.VerifiedDevice
import com.garnodor.wand.recyclerView.BaseViewHolder
import com.garnodor.wand.recyclerView.WandTwoLineIconCell
import javax.inject.Inject

/**
 * @param onDelete called on action click (remove button click)
 */
class DeviceListAdapter(
    private val onDelete: (VerifiedDevice) -> Unit
) : SectionedAdapter<VerifiedDevice, DeviceListAdapter.DeviceViewHolder>() {

    companion object {
        const val DEVICE_ITEM_VIEWTYPE = 100
    }

    // Declared before init, which sets it.
    private var comparator: Comparator<VerifiedDevice>? = null

    init {
        setSectionIndex(SectionIndex(SectionTitleMapper, this))
        setHeaderLayoutId(R.layout.wand_header_one_line)
        setComparator(DeviceOrderComparator)
    }

    private fun setComparator(comparator: Comparator<VerifiedDevice>) {
        this.comparator = comparator
    }

    // Items are kept in the comparator's order, so the sections come out grouped.
    override fun setItems(newItems: Collection<VerifiedDevice>, animate: Boolean) {
        super.setItems(comparator?.let { newItems.sortedWith(it) } ?: newItems, animate)
    }

    /**
     * The added time in milliseconds is used as the item id.
     */
    override fun getItemId(item: VerifiedDevice): Long {
        return item.dateAdded.millis
    }

    /**
     * All rows share one view type, so every holder is a DeviceViewHolder.
     */
    override fun getItemViewType(item: VerifiedDevice?): Int {
        return DEVICE_ITEM_VIEWTYPE
    }

    override fun createItemViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): DeviceViewHolder {
        return DeviceViewHolder(
            inflater.inflate(R.layout.device_list_item, parent, false),
            onDelete
        ).apply {
            // Injection runs before the holder is returned, because bindItem reads the lateinit
            // dateFormatter and would throw if it were still unset.
            AppComponentHolder.requireComponent().injectDeviceListPresenter(this)
        }
    }

    override fun bindItemViewHolder(holder: DeviceViewHolder, item: VerifiedDevice, position: Int) {
        holder.bindItem(getItem(position))
    }

    /**
     * @param onDelete Callback called on delete button click
     */
    class DeviceViewHolder(
        itemView: View,
        private val onDelete: (VerifiedDevice) -> Unit
    ) : BaseViewHolder<VerifiedDevice>(itemView) {

        @Inject
        lateinit var dateFormatter: DateFormatter

        init {
            (itemView as WandTwoLineIconCell).setOnActionClickListener {
                // item is nullable, so a click while no item is bound calls nothing.
                item?.let(onDelete)
            }
        }

        override fun bindItem(item: VerifiedDevice, payloads: List<Any>) {
            super.bindItem(item, payloads)

            (itemView as WandTwoLineIconCell).apply {
                setTitle(
                    item.deviceName
                )

                // The subtitle is the added date, formatted by the injected formatter and placed
                // into the caption format string.
                setSubTitle(
                    context.getString(
                        R.string.verified_devices_item_caption_format,
                        dateFormatter.formatDate(item.dateAdded, 0)
                    )
                )
            }
        }
    }

}
