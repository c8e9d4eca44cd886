/*
 * Adapts a shared Router to this screen's contract by delegating every Router call to it.
 */
package com.obdavex.presenters.accounts.manage.router

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.accounts.manage.ManageAccountsRouterContract

class ManageAccountsRouterWrapper(private val router: Router) : Router by router, ManageAccountsRouterContract
