package com.obdavex.storage.rate

import com.obdavex.model.ticker.ServiceType

// Storage key of a rate: the pair followed by the service type code.
fun makeKey(pair: String, serviceType: ServiceType) = "$pair ${serviceType.code}"
