package common.ui.activity.result

import com.mvp.lifecycle.dispatch.NavigationDispatcher

/**
 * A screen's navigation dispatcher that only takes activity results (override onActivityResult);
 * registered with the screen's LifecycleComponent.
 */
abstract class ActivityResultHandler : NavigationDispatcher
