/*
 * Marker interface with no members. The deprecated-address, missing-tag and invalid-tag warnings
 * implement it.
 */
package com.obdavex.model.blockchain

interface AddressWarningBlocking
