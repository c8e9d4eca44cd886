/*
 * Joins AmountInput and AmountView so that one object can serve both.
 */
package com.obdavex.presenters.cards.withdraw

interface WithdrawResult : AmountInput, AmountView
