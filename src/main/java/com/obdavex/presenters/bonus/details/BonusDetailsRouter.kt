/*
 * Navigation the bonus details screen needs: only closing it.
 */
package com.obdavex.presenters.bonus.details

interface BonusDetailsRouter {
    fun close()
}
