package com.obdavex.referral.data

/**
 * Main referral gateway use case interface
 */
interface ReferrerInfoGateway: ReferrerInfoSource
