package com.obdavex.model.error.flowMarkers

/**
 * Marks errors that can occur during the login flow.
 */
interface LoginFlowError
