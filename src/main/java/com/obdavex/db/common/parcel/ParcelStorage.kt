package com.obdavex.db.common.parcel

/**
 * The storage component names the parcel DAO factory by this name.
 */
typealias ParcelStorage = ParcelDaoFactory
