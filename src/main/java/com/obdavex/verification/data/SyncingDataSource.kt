/*
 * Adds no members; it only gives VerificationDataSource implementations a distinct type.
 */
package com.obdavex.verification.data

interface SyncingDataSource : VerificationDataSource {
}
