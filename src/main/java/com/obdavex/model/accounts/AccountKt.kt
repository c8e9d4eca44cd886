/*
 * Adds extension properties that classify an account by its runtime type and report whether its UI
 * settings mark it hidden.
 */
@file:JvmName("AccountKt")

package com.obdavex.model.accounts

import com.obdavex.model.ui.isHidden

val Account.hidden: Boolean get() = uiSettings.isHidden()

val Account.isBonusAccount: Boolean get() = this is BonusAccount

val Account.isCrypto: Boolean get() = this is CryptoAccount

val Account.isFiat: Boolean get() = this is FiatAccount
