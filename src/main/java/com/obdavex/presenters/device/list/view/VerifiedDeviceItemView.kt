/*
 * Builds one list row for a verified device, showing its name, when it was added and a delete
 * button. The row layout is inflated and its views are bound once in init. Each bind call points
 * the row at a new device and replaces the delete listener, so the callback receives the device
 * currently shown.
 */
package com.obdavex.presenters.device.list.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.obdavex.R
import com.obdavex.core.components.formatting.DateFormatter
import com.obdavex.model.devices.VerifiedDevice
import com.obdavex.utils.callbacks.ValueCallback
import com.obdavex.utils.view.adapter.ItemViewHolder

class VerifiedDeviceItemView private constructor(
    itemView: View,
    private val onDelete: ValueCallback<VerifiedDevice>
) : ItemViewHolder<VerifiedDevice>(itemView) {

    @BindView
    lateinit var ivDeviceType: ImageView
    @BindView
    lateinit var tvDeviceName: TextView
    @BindView
    lateinit var tvDateAdded: TextView
    @BindView
    lateinit var ibDelete: ImageButton

    /**
     * This field is not set in this class; it must be assigned before the first bind, or
     * formatting the date throws.
     */
    lateinit var dateFormatter: DateFormatter

    init {
        ButterKnife.bind(this, itemView)
    }

    constructor(inflater: LayoutInflater, parent: ViewGroup?, onDelete: ValueCallback<VerifiedDevice>)
            : this(inflater.inflate(R.layout.device_list_item, parent, false), onDelete)

    override fun bind(item: VerifiedDevice) {
        setItem(item)

        // The activated state marks the device that is the current one.
        ivDeviceType.setActivated(item.isCurrent)

        ibDelete.setOnClickListener({ onDelete.call(item) })

        tvDeviceName.setText(item.name)
        tvDateAdded.setText(itemView.context.getString(R.string.added_colon, dateFormatter.format(item.addedDate, 0)))
    }
}
