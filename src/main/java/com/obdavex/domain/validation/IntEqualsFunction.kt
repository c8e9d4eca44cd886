/*
 * Singleton Function2 that reports whether two Ints are equal, with invoke delegating to
 * isEqualTo.
 */
package com.obdavex.domain.validation

internal class IntEqualsFunction private constructor() : Function2<Int, Int, Boolean> {
    companion object {
        val instance = IntEqualsFunction()
    }

    fun isEqualTo(a: Int, b: Int) = a == b

    override fun invoke(p1: Int, p2: Int) = isEqualTo(p1, p2)
}
