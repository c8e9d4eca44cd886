package com.obdavex.di2

import com.obdavex.core.limits.TextResolver
import com.obdavex.di4.HomeComponent

/**
 * This is the graph held by AppComponent2. Its Dependencies are released by
 * AppComponent2.release().
 */
interface AppDependencies : HomeComponent, ComponentInjector {

    val dependencies: AppComponent2.Dependencies

    val settingsStore2: TextResolver
}
