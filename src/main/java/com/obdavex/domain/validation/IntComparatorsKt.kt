/*
 * Exposes shared Int comparisons as plain Function2 values, each returning the same singleton on
 * every call; e.g. lessOrEqualComparator()(3, 5) is true.
 */
package com.obdavex.domain.validation

internal fun equalsComparator(): Function2<Int, Int, Boolean> = equalsFunction()
internal fun lessOrEqualComparator(): Function2<Int, Int, Boolean> = lessOrEqualFunction()
internal fun greaterOrEqualComparator(): Function2<Int, Int, Boolean> = greaterOrEqualFunction()

private fun equalsFunction(): Function2<Int, Int, Boolean> = IntEqualsFunction.instance
private fun lessOrEqualFunction(): Function2<Int, Int, Boolean> = IntLessOrEqualFunction.instance
private fun greaterOrEqualFunction(): Function2<Int, Int, Boolean> = IntGreaterOrEqualFunction.instance
