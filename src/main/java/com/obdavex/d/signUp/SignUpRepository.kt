/*
 * The repository contract is the same as the data source contract.
 */
package com.obdavex.d.signUp

interface SignUpRepository : SignUpDataSource
