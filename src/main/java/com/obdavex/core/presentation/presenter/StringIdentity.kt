/*
 * Function object that returns its string argument unchanged wherever a mapping is required.
 */
package com.obdavex.core.presentation.presenter

object StringIdentity : (String) -> String {
    override fun invoke(it: String) = it
}
