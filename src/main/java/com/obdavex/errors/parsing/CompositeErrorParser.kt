/*
 * Exposes CompositeJoinParser for RxJava CompositeException through the shared ErrorListParser.
 */
package com.obdavex.errors.parsing

import io.reactivex.exceptions.CompositeException

class CompositeErrorParser(private val joiner: ErrorListParser) : DelegatingErrorParser(CompositeJoinParser(CompositeException::class, joiner))
