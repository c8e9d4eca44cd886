/*
 * Marker type with no members, implemented by BonusBalanceCoordinator.
 */
package com.obdavex.domain.balance

interface BalanceCoordinator
