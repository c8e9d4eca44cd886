/*
 * Top-level parser for ServiceStateException, delegating to ServiceStateMessageParser.
 */
package com.obdavex.errors.parsing

import com.obdavex.model.error.serviceState.ServiceStateException

class ServiceStateErrorParser : DelegatingErrorParser(ServiceStateMessageParser(ServiceStateException::class))
