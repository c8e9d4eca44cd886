/*
 * Stream filter that lets only false maintenance-state values through.
 */
package com.obdavex.presenters.maintenance.di.presenter

import io.reactivex.functions.Predicate

object NotInMaintenancePredicate : Predicate<Boolean> {
    override fun test(it: Boolean): Boolean = !it
}
