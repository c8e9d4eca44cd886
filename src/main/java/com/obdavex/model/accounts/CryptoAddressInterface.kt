/*
 * Marker interface with no members, implemented by CryptoAddress.
 */
package com.obdavex.model.accounts

interface CryptoAddressInterface
