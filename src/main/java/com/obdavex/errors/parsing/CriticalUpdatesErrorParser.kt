/*
 * Top-level parser built for the class CriticalUpdatesErrorParser itself, delegating to
 * CriticalUpdatesMessageParser.
 */
package com.obdavex.errors.parsing

class CriticalUpdatesErrorParser : DelegatingErrorParser(CriticalUpdatesMessageParser(CriticalUpdatesErrorParser::class))
