/*
 * Binds the shared enum parceler to OrderCardPaymentType for paymentType parceling.
 */
package com.obdavex.model.notifications

import obdavex.android.os.EnumParceler

object OrderCardPaymentTypeParceler : EnumParceler<OrderCardPaymentType>(OrderCardPaymentType::class.java)
