/*
 * Supplies the card activation screen's arguments to the dependency graph by casting the view's
 * arguments. It then exposes their card on its own, so the card can be injected directly.
 */
package com.obdavex.presenters.cardActivation.activate

import com.obdavex.core.presentation.view.LifecycleComponent
import com.obdavex.model.accounts.Card
import com.obdavex.presenters.cardActivation.activate.interactors.CardActivationArgs
import dagger.Module
import dagger.Provides

@Module
class CardActivationArgsModule {

    @Provides
    fun provideArgs(lifecycleComponent: LifecycleComponent): CardActivationArgs {
        // The cast throws a ClassCastException when the screen was opened with arguments of
        // another type.
        return lifecycleComponent.getViewArgsOrThrow() as CardActivationArgs
    }

    @Provides
    fun provideCard(args: CardActivationArgs): Card = args.card
}
