/*
 * Navigation the presenter uses: onward after a country is saved, or back on cancel.
 */
package com.obdavex.presenters.countryPicker

interface RegionPickerRouter {
    fun goToNext()
    fun goBack()
}
