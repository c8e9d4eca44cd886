/*
 * Implements the frozen tokens router. Every general Router call is delegated to the injected base
 * router, and the terms request goes to the terms router.
 */
package com.obdavex.presenters.frozenTokens.di

import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.common.wxtTerms.WxtTermsRouter
import com.obdavex.presenters.frozenTokens.FrozenTokensRouter
import javax.inject.Inject

class FrozenTokensRouterImpl @Inject constructor(private val baseRouter: Router,
                                                 private val termsRouter: WxtTermsRouter)
    : Router by baseRouter, FrozenTokensRouter {

    override fun openTerms() = termsRouter.openTermsPage()

}
