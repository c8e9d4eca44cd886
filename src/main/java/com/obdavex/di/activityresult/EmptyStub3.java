package com.obdavex.di.activityresult;

/**
 * Empty placeholder class.
 */
class EmptyStub3 {
}
