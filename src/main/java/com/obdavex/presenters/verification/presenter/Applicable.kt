/*
 * Marker interface: StepsCounter counts and lists only steps implementing it.
 */
package com.obdavex.presenters.verification.presenter

interface Applicable
