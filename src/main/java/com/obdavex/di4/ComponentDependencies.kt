/*
 * Combines AppComponent2 and StorageComponent into one interface, and it adds no members of its
 * own.
 */
package com.obdavex.di4

import com.obdavex.component.StorageComponent

interface ComponentDependencies : AppComponent2, StorageComponent
