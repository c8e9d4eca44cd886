package com.obdavex.component;

/**
 * Has no members. It is package-private, so it is visible only within com.obdavex.component.
 */
class StorageHolder {
}
