/*
 * Merges AppComponent and ComponentDependencies into one interface, and it declares no members of
 * its own.
 */
package com.obdavex.di4

import com.obdavex.di3.AppComponent

interface SessionDependencies : AppComponent, ComponentDependencies
