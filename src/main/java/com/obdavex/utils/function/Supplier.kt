package com.obdavex.utils.function

/**
 * Gives a value on demand; Optional.or calls it only when no value is present.
 */
interface Supplier<T> {
    fun get(): T
}
