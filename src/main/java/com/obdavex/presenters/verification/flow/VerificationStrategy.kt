/*
 * Selects whether verification acceptance also checks pending warnings.
 */
package com.obdavex.presenters.verification.flow

enum class VerificationStrategy { GENERAL, HANDLE_WARNINGS }
