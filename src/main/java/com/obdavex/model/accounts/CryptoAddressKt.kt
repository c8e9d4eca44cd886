/*
 * Null-safe checks on a CryptoAddress's address string; a null CryptoAddress counts as empty.
 */
@file:JvmName("CryptoAddressKt")

package com.obdavex.model.accounts

fun isAddressEmpty(address: CryptoAddress?): Boolean = address?.address.isNullOrEmpty()

fun isAddressNotEmpty(address: CryptoAddress?): Boolean = !isAddressEmpty(address)
