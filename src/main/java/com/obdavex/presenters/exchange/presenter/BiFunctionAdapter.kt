/*
 * Adapts a Kotlin two-argument lambda to RxJava's BiFunction by forwarding apply to the stored
 * function.
 */
package com.obdavex.presenters.exchange.presenter

import io.reactivex.functions.BiFunction

internal class BiFunctionAdapter<T : Any?, U : Any?, R : Any?>(
    function: (T, U) -> R
) : BiFunction<T, U, R> {
    private val function = function

        override fun apply(first: T, second: U): R {
            return function(first, second)
        }

    }
