/*
 * Component type joining SessionDependencies and ComponentInjector, exposing the CoreDependencies
 * bundle.
 */
package com.obdavex.di2

import com.obdavex.di4.SessionDependencies

interface AppComponent : SessionDependencies, ComponentInjector {

    val coreDependencies: CoreComponentHolder.CoreDependencies
}
