/*
 * Three severities of source-of-funds warning; NONE is filtered out of the new-warning stream.
 */
package com.obdavex.account.factory

enum class SofWarningLevel { NOT_BLOCKING, BLOCKING, NONE }
