package com.obdavex.d.signUp

import javax.inject.Qualifier

/**
 * Marks the client id string that the sign-up and service state requests send.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ClientId

/**
 * Marks the client secret string that the sign-up request sends.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ClientSecret
