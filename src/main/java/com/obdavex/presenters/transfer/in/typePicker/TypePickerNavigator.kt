/*
 * Navigation from the type picker to the details screen for a chosen type.
 */
package com.obdavex.presenters.transfer.`in`.typePicker

import com.obdavex.presenters.transfer.`in`.typePicker.presenter.PickerType

interface TypePickerNavigator {

    fun openDetails(type: PickerType, useFadeAnimation: Boolean)

}
