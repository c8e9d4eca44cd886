package app.lifecycle.base.adapter

import com.mvp.lifecycle.dispatch.NavigationDispatcher

/**
 * A dispatcher that overrides only the callbacks it needs. The screen's stop reaches
 * onStop(changingConfiguration) with false: the dispatcher is not told of configuration changes.
 */
abstract class LifecycleAdapter : NavigationDispatcher {

    final override fun onStop() = onStop(false)

    open fun onStop(changingConfiguration: Boolean) {}
}
