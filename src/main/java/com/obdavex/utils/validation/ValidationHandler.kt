/*
 * Member-less interface; handleResults is reachable only through ValidationHandlerImpl.
 */
package com.obdavex.utils.validation

interface ValidationHandler
