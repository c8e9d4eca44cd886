package com.obdavex.di.repositories

/**
 * Immutable pair of a test account's login name and password.
 */
data class TestUser(val user: String, val password: String)
