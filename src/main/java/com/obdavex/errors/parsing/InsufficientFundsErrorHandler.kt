/*
 * Sets up a DelegatingErrorParser whose single mapper is an InsufficientFundsMessageMapper, built
 * from this class's resources and amount formatter for InsufficientFundsException.
 */
package com.obdavex.errors.parsing

import android.content.res.Resources
import com.obdavex.core.components.amountFormatter.CommonAmountFormatter
import com.obdavex.model.accounts.InsufficientFundsException

class InsufficientFundsErrorHandler(private val amountFormatter: CommonAmountFormatter,
                                  private val resources: Resources)
    : DelegatingErrorParser(
        InsufficientFundsMessageMapper(InsufficientFundsException::class, resources, amountFormatter)
)
