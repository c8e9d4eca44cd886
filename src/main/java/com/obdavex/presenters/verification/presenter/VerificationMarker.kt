/*
 * Empty marker interface; it declares no members and adds no behavior.
 */
package com.obdavex.presenters.verification.presenter

interface VerificationMarker
