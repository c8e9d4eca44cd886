/*
 * Declares an empty marker interface that VerificationActions implements; it has no members.
 */
package com.obdavex.model.profile

interface VerificationActionsProfile
