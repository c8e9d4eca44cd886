/*
 * Null-tolerant sign checks on BigDecimal: null counts as zero for isNullOrZero and nullIfZero,
 * but it is neither positive nor negative.
 */
package app.util

import java.math.BigDecimal

fun BigDecimal?.isPositive() = isNonZero() && isGreaterThanZero()

fun BigDecimal?.isNegative() = isNonZero() && isLessThanZero()

fun BigDecimal?.isLessThanZero() = this != null && signum() < 0

fun BigDecimal?.isGreaterThanZero() = this != null && signum() > 0

fun BigDecimal?.isNonZero() = !isNullOrZero()

fun BigDecimal?.isNullOrZero() = this == null || isZero()

/**
 * compareTo ignores scale, so 0.00 counts as zero here, even though equals would not match it to
 * ZERO.
 */
fun BigDecimal?.isZero() = this != null && compareTo(BigDecimal.ZERO) == 0

fun BigDecimal?.nullIfZero() = if(this == null || isZero()) null else this
