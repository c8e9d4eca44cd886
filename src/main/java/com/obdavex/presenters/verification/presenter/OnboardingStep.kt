/*
 * Onboarding callbacks inherited from VerificationInfoCallbacks, with no members of its own.
 */
package com.obdavex.presenters.verification.presenter

import com.obdavex.presenters.verification.presenter.infoargs.VerificationInfoCallbacks

interface OnboardingStep : VerificationInfoCallbacks
