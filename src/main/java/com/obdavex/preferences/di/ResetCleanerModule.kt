/*
 * Binds ResetCleanerImpl to ResetCleaner by returning the given instance.
 */
package com.obdavex.preferences.di

class ResetCleanerModule {

	fun provideResetCleaner(impl: ResetCleanerImpl): ResetCleaner = impl
}
