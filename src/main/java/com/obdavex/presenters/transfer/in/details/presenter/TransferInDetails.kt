/*
 * Groups a picker type, a title and the data sets that are shown one at a time.
 */
package com.obdavex.presenters.transfer.`in`.details.presenter

import com.obdavex.presenters.transfer.`in`.typePicker.presenter.PickerType

data class TransferInDetails(val type: PickerType, val title: CharSequence, val data: List<TransferInDetailsData>)
