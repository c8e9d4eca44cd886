/*
 * Marks country-side entities as Identifiable with a String key.
 */
package com.obdavex.storage.room.countries

import com.obdavex.utils.Identifiable

interface CountryIdentifiable : Identifiable<String>
