/*
 * Dagger module that binds TransactionExplorer to the injected BlockExplorer.
 */
package com.obdavex.di.session

import dagger.Module
import dagger.Provides

@Module
class ExplorerProvider {

    @Provides
    fun provideExplorer(explorer: BlockExplorer): TransactionExplorer = explorer
}
