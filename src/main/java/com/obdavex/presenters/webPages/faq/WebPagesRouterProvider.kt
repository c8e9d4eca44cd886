/*
 * Returns the given HelpPagesRouter unchanged, typed only as its FaqRouter interface.
 */
package com.obdavex.presenters.webPages.faq

class WebPagesRouterProvider {

    fun asFaqRouter(router: HelpPagesRouter): FaqRouter = router

}
