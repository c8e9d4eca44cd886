/*
 * Exposes two test-environment flags, each computed once by a synchronized lazy; both initializers
 * return false, so each flag reads false.
 */
package com.obdavex.utils

import kotlin.LazyThreadSafetyMode

object TestEnvironment {
    private val robolectricLazy: Lazy<Boolean> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        false
    }

    private val testLazy: Lazy<Boolean> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        false
    }

    val isRunningTest: Boolean
        get() {
            return testLazy.value
        }

    val isRunningRobolectricTest: Boolean
        get() {
            return robolectricLazy.value
        }

}
