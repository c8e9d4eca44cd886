/*
 * Holds no fields or behavior; its companion object is empty.
 */
package com.obdavex.analytics.branch

class BranchNamingRule {
    companion object {}
}
