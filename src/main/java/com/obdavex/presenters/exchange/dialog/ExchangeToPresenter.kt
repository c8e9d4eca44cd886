/*
 * A type with no members, under which the module hands the dialog presenter to the fragment.
 */
package com.obdavex.presenters.exchange.dialog

interface ExchangeToPresenter
