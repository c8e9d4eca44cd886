/*
 * Parcels MerchantCategory values through the generic EnumParceler base, for Merchant.
 */
package com.obdavex.model.notifications

import obdavex.android.os.EnumParceler

object MerchantCategoryParceler : EnumParceler<MerchantCategory>(MerchantCategory::class.java)
