/*
 * Chooses one of two values of the same type; each implementation decides which one is returned.
 */
package com.garnodor.wand.amount

interface AmountSelector {
    fun <T> select(primary: T, secondary: T): T
}
