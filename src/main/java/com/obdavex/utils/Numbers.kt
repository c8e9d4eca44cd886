package com.obdavex.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * BigDecimal helpers for amounts. Values are compared by value (compareTo), not by scale, and a
 * null operand of a sum or difference counts as zero.
 */
object Numbers {

    @JvmStatic
    fun isNull(value: BigDecimal?): Boolean = value == null

    @JvmStatic
    fun isZero(value: BigDecimal?): Boolean = value != null && value.signum() == 0

    @JvmStatic
    fun isEqual(first: BigDecimal, second: BigDecimal): Boolean = first.compareTo(second) == 0

    /** Null-safe: two nulls are equal, a null and a value are not. */
    @JvmStatic
    fun areEqual(first: BigDecimal?, second: BigDecimal?): Boolean =
        if (first == null || second == null) first == second else first.compareTo(second) == 0

    /** The smaller of the two; a null second value leaves the first. */
    @JvmStatic
    fun min(first: BigDecimal, second: BigDecimal?): BigDecimal =
        if (second == null || first <= second) first else second

    /** The larger of the two; a null second value leaves the first. */
    @JvmStatic
    fun max(first: BigDecimal, second: BigDecimal?): BigDecimal =
        if (second == null || first >= second) first else second

    @JvmStatic
    fun subtract(minuend: BigDecimal?, subtrahend: BigDecimal?): BigDecimal =
        (minuend ?: BigDecimal.ZERO).subtract(subtrahend ?: BigDecimal.ZERO)

    @JvmStatic
    fun isPositive(value: BigDecimal?): Boolean = value != null && value.signum() > 0

    /** Adds the values; a null value counts as zero. */
    @JvmStatic
    fun sum(vararg values: BigDecimal?): BigDecimal =
        values.fold(BigDecimal.ZERO) { acc, value -> acc.add(value ?: BigDecimal.ZERO) }

    @JvmStatic
    fun sub(minuend: BigDecimal?, subtrahend: BigDecimal?): BigDecimal = subtract(minuend, subtrahend)

    /** The dividend of a division; null counts as zero. */
    @JvmStatic
    fun toDividend(value: BigDecimal?): BigDecimal = value ?: BigDecimal.ZERO

    /** The divisor of a division; null counts as zero, so dividing by it fails. */
    @JvmStatic
    fun toDivisor(value: BigDecimal?): BigDecimal = value ?: BigDecimal.ZERO

    @JvmStatic
    fun roundDown(value: BigDecimal, scale: Int): BigDecimal = value.setScale(scale, RoundingMode.DOWN)

    @JvmStatic
    fun roundUp(value: BigDecimal, scale: Int): BigDecimal = value.setScale(scale, RoundingMode.UP)

    @JvmStatic
    fun isGreaterThan(first: BigDecimal?, second: BigDecimal?): Boolean = first.isGreaterThan(second)

    /** False when either value is null. */
    @JvmStatic
    fun isAtLeast(first: BigDecimal?, second: BigDecimal?): Boolean = first != null && second != null && first >= second

    @JvmStatic
    fun isNullOrZero(value: BigDecimal?): Boolean = value == null || value.signum() == 0

    @JvmStatic
    fun isBelowThreshold(value: BigDecimal?, threshold: BigDecimal?): Boolean = value.isLessThan(threshold)

    /** False when either value is null. */
    @JvmStatic
    fun isLessOrEqual(first: BigDecimal?, second: BigDecimal?): Boolean = first != null && second != null && first <= second

    @JvmStatic
    fun stripTrailingZeros(value: BigDecimal): BigDecimal = value.trimZeros()

    /** The value's magnitude with the sign of [sign]: negative when it is below zero, else positive. */
    @JvmStatic
    fun setSign(value: BigDecimal, sign: Int): BigDecimal = if (sign < 0) value.abs().negate() else value.abs()
}
