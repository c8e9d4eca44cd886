package com.obdavex.di.component;

/**
 * Empty placeholder class.
 */
class EmptyHolder {
}
