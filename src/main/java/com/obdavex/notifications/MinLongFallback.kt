/*
 * A no-argument function that always returns Long.MIN_VALUE.
 */
package com.obdavex.notifications

import kotlin.jvm.functions.Function0

internal object MinLongFallback : Function0<Long> {
	override fun invoke(): Long {
		return Long.MIN_VALUE
	}
}
