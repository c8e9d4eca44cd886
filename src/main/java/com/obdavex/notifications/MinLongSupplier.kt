/*
 * Supplies Long.MIN_VALUE, which syncPage reads as no stored version.
 */
package com.obdavex.notifications

import kotlin.jvm.functions.Function0

internal object MinLongSupplier : Function0<Long> {
	override fun invoke(): Long {
		return Long.MIN_VALUE
	}
}
