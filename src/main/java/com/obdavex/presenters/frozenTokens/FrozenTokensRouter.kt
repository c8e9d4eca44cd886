/*
 * Navigation contract for the frozen tokens screen, limited to opening terms.
 */
package com.obdavex.presenters.frozenTokens

interface FrozenTokensRouter {
    fun openTerms()
}
