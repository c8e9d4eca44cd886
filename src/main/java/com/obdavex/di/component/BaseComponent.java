package com.obdavex.di.component;

/**
 * What every component of the app is: BaseApplication hands out its component under this type.
 */
public interface BaseComponent {
}
