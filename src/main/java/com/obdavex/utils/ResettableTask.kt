/*
 * Adds execute to Resettable, so one object can be both run and reset.
 */
package com.obdavex.utils

interface ResettableTask : Resettable {

    fun execute()

}
