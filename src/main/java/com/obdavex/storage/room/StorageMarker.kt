package com.obdavex.storage.room

/**
 * Declares no members, so implementing it only tags a type.
 */
interface StorageMarker
