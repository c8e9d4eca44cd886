/*
 * Declares the repository contract, which adds no members to AuthDataSource.
 */
package com.obdavex.services.auth

interface AuthRepository : AuthDataSource
