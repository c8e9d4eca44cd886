/*
 * Declares no members, so it gives callers no stable-coin rules on its own.
 */
package com.obdavex.domain.validation.factory

interface StableCoinValidators
