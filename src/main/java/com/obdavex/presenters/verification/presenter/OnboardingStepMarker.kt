/*
 * Empty marker interface that step classes implement; it declares no members.
 */
package com.obdavex.presenters.verification.presenter

interface OnboardingStepMarker
