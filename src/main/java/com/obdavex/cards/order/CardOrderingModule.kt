/*
 * Binds CardOrdering to ApiCardOrdering for Dagger injection.
 */
package com.obdavex.cards.order

import dagger.Module
import dagger.Provides

@Module
class CardOrderingModule {

    @Provides
    internal fun provideCardOrdering(cache: ApiCardOrdering): CardOrdering = cache
}
