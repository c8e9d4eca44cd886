/*
 * Hands back the given facade unchanged; subclasses can return another BranchApi.
 */
package com.obdavex.analytics.branch

open class BranchApiProvider {
    open fun provide(facade: BranchFacade): BranchApi = facade
}
