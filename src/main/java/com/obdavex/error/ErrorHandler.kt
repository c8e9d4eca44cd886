/*
 * Single entry point that accepts an error of any type for handling.
 */
package com.obdavex.error

interface ErrorHandler {

    fun handle(error: Any)
}
