package com.obdavex.analytics.branch

internal class BranchNamingRule {
    companion object {}
}
