/*
 * Marker interface that adds no members to AddressDataSource, so both types share one contract.
 */
package com.obdavex.address

interface AddressLookupService : AddressDataSource
