/*
 * Wraps an InvalidListOfAccountsMapper in a DelegatingErrorParser for
 * WxInvalidListOfAccountsException, passing the resources along.
 */
package com.obdavex.errors.parsing

import android.content.res.Resources
import com.obdavex.domain.ui.WxInvalidListOfAccountsException

class InvalidListOfAccountsHandler(resources: Resources) : DelegatingErrorParser(
        InvalidListOfAccountsMapper(WxInvalidListOfAccountsException::class, resources)
)
