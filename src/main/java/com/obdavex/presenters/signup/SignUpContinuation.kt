/*
 * A single step that moves the sign-up flow on when called.
 */
package com.obdavex.presenters.signup

interface SignUpContinuation {

    fun proceed()
}
