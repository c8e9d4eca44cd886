/*
 * Wraps a Kotlin three-argument function, such as ExchangeInputConstructorRef, as an RxJava
 * Function3.
 */
package com.obdavex.domain.exchange

import io.reactivex.functions.Function3

internal class Function3Adapter<A1, A2, A3, Z>(private val function: (A1, A2, A3) -> Z)
    : Function3<A1, A2, A3, Z> {

    override fun apply(t1: A1, t2: A2, t3: A3): Z {
        return function(t1, t2, t3)
    }


}
