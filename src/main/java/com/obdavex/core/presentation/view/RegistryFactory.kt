/*
 * Each createRegistry call returns a new, empty BundleRegistryImpl.
 */
package com.obdavex.core.presentation.view

class RegistryFactory {

    fun createRegistry(): BundleRegistry = BundleRegistryImpl()
}
