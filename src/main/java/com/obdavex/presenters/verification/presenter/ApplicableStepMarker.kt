/*
 * Empty marker interface that step classes implement; it adds no members.
 */
package com.obdavex.presenters.verification.presenter

interface ApplicableStepMarker
