/*
 * Holds one picker selection: country code, state name and the matched state code.
 */
package com.obdavex.presenters.countryPicker.presenter

data class CountryWithState(val countryCode: String, val stateName: String, val stateCode: String)
