package com.obdavex.presenters.verification.presenter

/**
 * What a verification step is built from.
 */
interface StepDependencies
