/*
 * Declares a single reset method for implementers to define.
 */
package com.obdavex.utils

interface Resettable {

    fun reset()

}
