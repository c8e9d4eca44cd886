/*
 * Marker type for the phone formatter binding supplied by PhoneModule.
 */
package com.obdavex.di.phone

interface PhoneFormatter
