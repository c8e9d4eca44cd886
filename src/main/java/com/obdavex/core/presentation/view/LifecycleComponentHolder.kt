package com.obdavex.core.presentation.view

/**
 * Holder of a LifecycleComponent.
 */
interface LifecycleComponentHolder {

    /**
     * The component that routes this screen's lifecycle events and saved state.
     */
    val lifecycleComponent: LifecycleComponent
}
