/*
 * Singleton Function2 testing a >= b with the first argument on the left, so (5, 3) gives true.
 */
package com.obdavex.domain.validation

internal class IntGreaterOrEqualFunction private constructor() : Function2<Int, Int, Boolean> {
    companion object {
        val instance = IntGreaterOrEqualFunction()
    }

    fun isGreaterOrEqual(a: Int, b: Int) = a >= b

    override fun invoke(p1: Int, p2: Int) = isGreaterOrEqual(p1, p2)
}
