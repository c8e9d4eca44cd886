/*
 * Routes the list screen by receiving picker args through PickCDDParamArgsListener.
 */
package com.obdavex.presenters.verification.cdd.list

import com.obdavex.presenters.verification.cdd.pick.PickCDDParamArgsListener

interface CDDListRouter : PickCDDParamArgsListener
