/*
 * Supplies a newly built EmptyResult on every call, never a shared one.
 */
package com.obdavex.accounts

object DefaultSupplier : () -> EmptyResult {
    override fun invoke(): EmptyResult = EmptyResult()
}
