/*
 * Looks up the destination tag description for a given currency.
 */
package com.obdavex.destinationtag

import com.obdavex.model.currency.Currency

interface DestinationTagProvider {

    fun forCurrency(currency: Currency): DestinationTag
}
