package com.obdavex.utils

import java.math.BigDecimal

/**
 * Compares by value (compareTo), so 1.0 and 1.00 are equal; a null on either side gives false.
 */
fun BigDecimal?.isGreaterThan(other: BigDecimal?) = this != null && other != null && compareTo(other) > 0

fun BigDecimal?.isLessThan(other: BigDecimal?) = this != null && other != null && compareTo(other) < 0

/**
 * Equal by value regardless of scale; two nulls are equal, a null and a value are not.
 */
fun BigDecimal?.areEqual(other: BigDecimal?) =
    if (this == null || other == null) this == null && other == null else compareTo(other) == 0

/**
 * Drops trailing fractional zeros without going to an exponent form: 12.500 gives 12.5, 100.00 gives 100.
 */
fun BigDecimal.trimZeros(): BigDecimal =
    if (signum() == 0) BigDecimal.ZERO else stripTrailingZeros().let { if (it.scale() < 0) it.setScale(0) else it }

/** A null amount counts as zero. */
fun BigDecimal?.orZero(): BigDecimal = this ?: BigDecimal.ZERO
