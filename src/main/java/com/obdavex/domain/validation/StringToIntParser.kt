/*
 * Singleton parser built on toInt, which throws on "1.5" or on values beyond Int range.
 */
package com.obdavex.domain.validation

internal class StringToIntParser private constructor() : Function1<String, Int> {
    companion object {
        val instance = StringToIntParser()
    }

    override fun invoke(it: String) = it.toInt()
}
