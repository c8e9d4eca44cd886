package com.obdavex.di2

import com.obdavex.core.limits.TextResolver
import com.obdavex.di4.HomeComponent

/**
 * This is the graph held by AppComponentHolder. Its Dependencies are released by
 * AppComponentHolder.release().
 */
interface AppDependencies : HomeComponent, ComponentInjector {

    val dependencies: AppComponentHolder.Dependencies

    val settingsStore2: TextResolver
}
