/*
 * Declares a marker interface with no members, which is injected into the source-of-funds
 * presenter.
 */
package com.obdavex.presenters.verification.sof

interface SourceOfFundsResult
