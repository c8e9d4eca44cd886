/*
 * Shared navigation for deeplink handlers: both helpers finish the current screen, start the AUTO
 * home destination when the current activity is the task root or Android reports that
 * up-navigation would recreate the task, and then open the actual target, so the user lands on the
 * target with home behind it.
 */
package com.obdavex.presenters.splash.deeplink

import com.obdavex.core.components.navigation.Jumper
import com.obdavex.core.presentation.router.Router
import com.obdavex.presenters.splash.routing.RedirectHandler
import com.mobile.core.common.BaseArgs
import com.mobile.core.common.IntentBuilder

abstract class BaseDeeplinkHandler : RedirectHandler {

    fun launchJump(router: Router, jump: IntentBuilder<out BaseArgs>) {
        router.finish()

        router.activity?.let { activity ->
            val homeJump = router.jumper.toScreen(Jumper.Destination.AUTO)

            if (activity.isTaskRoot || activity.shouldUpRecreateTask(homeJump.intent)) {
                // open home first unless the target is home itself
                if (jump.intent.component?.className?.equals(homeJump.intent.component?.className) != true) {
                    homeJump.start()
                }
            }
        }

        // Runs even when router.activity is null, so the target always opens.
        jump.start()
    }

    fun launchMove(router: Router, command: () -> Unit) {
        router.finish()

        router.activity?.let { activity ->
            val homeJump = router.jumper.toScreen(Jumper.Destination.AUTO)
            // Unlike launchJump, home starts here without being compared to the target, since the
            // command is a lambda with no intent to inspect.
            if (activity.isTaskRoot || activity.shouldUpRecreateTask(homeJump.intent)) {
                homeJump.start()
            }
        }

        command.invoke()
    }

}
