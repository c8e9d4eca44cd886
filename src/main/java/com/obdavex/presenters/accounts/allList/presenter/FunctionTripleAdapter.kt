/*
 * Wraps a Kotlin three-argument function as an RxJava Function3, so a plain lambda can be used
 * wherever that interface is required.
 */
package com.obdavex.presenters.accounts.allList.presenter

import io.reactivex.functions.Function3

internal class FunctionTripleAdapter<T1, T2, T3, R>(private val function: ((T1, T2, T3) -> R)) : Function3<T1, T2, T3, R> {
    override fun apply(t1: T1, t2: T2, t3: T3): R = function.invoke(t1, t2, t3)
}
