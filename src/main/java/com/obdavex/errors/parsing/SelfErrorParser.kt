/*
 * Lets ready ErrorInfo objects pass through the chain untouched via ResultPassThroughParser.
 */
package com.obdavex.errors.parsing

import com.obdavex.error.ErrorInfo

class SelfErrorParser : DelegatingErrorParser(ResultPassThroughParser(ErrorInfo::class))
