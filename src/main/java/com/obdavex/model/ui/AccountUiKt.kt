/*
 * Null-tolerant AccountUi helpers: mergeOrder copies the other order only when this one is unset,
 * and a null receiver reads as visible with zero frozen.
 */
@file:JvmName("AccountUiKt")

package com.obdavex.model.ui

import java.math.BigDecimal

fun AccountUi.mergeOrder(ui: AccountUi?): AccountUi = if (!hasOrder() && ui != null) copy(order = ui.order) else this

fun AccountUi?.isHidden(): Boolean = this?.hidden ?: false

fun AccountUi?.frozenAmount(): BigDecimal = this?.frozenAmount ?: BigDecimal.ZERO
