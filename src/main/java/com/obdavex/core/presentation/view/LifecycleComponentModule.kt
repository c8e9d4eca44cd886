/*
 * Dependency provider methods that choose the LifecycleComponent for the current scope and expose
 * its registry and jumper. They also supply the error presenter and error handler bindings.
 */
package com.obdavex.core.presentation.view

import app.common.util.optional.Optional
import com.obdavex.error.DefaultErrorHandler
import com.obdavex.error.ErrorHandler
import com.obdavex.error.ErrorPresenter
import com.obdavex.app.cache.ErrorHandlerChain
import com.obdavex.core.components.navigation.Jumper

class LifecycleComponentModule {

    /**
     * The first present optional wins: chFr before fr before act. If none is present, it throws
     * IllegalStateException.
     */
    fun provideLifecycleComponent(
        chFr: Optional<LifecycleComponent>,
        fr: Optional<LifecycleComponent>,
        act: Optional<LifecycleComponent>
    ): LifecycleComponent {
        return when {
            chFr.isPresent -> chFr.get()
            fr.isPresent -> fr.get()
            act.isPresent -> act.get()
            else -> throw IllegalStateException("can't provide lifecycleComponent")
        }
    }

    fun provideObjectRegistry(
        lifecycleComponent: LifecycleComponent
    ): TaggedObjectRegistry {
        return lifecycleComponent.objectRegistry
    }

    /**
     * The ErrorPresenter is whatever the chain's provide call returns.
     */
    fun provideRequestFactory(
        factory: ErrorHandlerChain
    ): ErrorPresenter {
        return factory.provide()
    }

    fun provideJumper(
        lifecycleComponent: LifecycleComponent
    ): Jumper {
        return lifecycleComponent.jumper
    }

    /**
     * Binds ErrorHandler to the given DefaultErrorHandler instance as it is.
     */
    fun provideErrorHandler(
        errorHandler: DefaultErrorHandler
    ): ErrorHandler {
        return errorHandler
    }
}
