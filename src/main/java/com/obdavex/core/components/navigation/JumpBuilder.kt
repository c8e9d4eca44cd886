/*
 * Deferred builder that records args, config, activity options and extras as they are set. Only
 * when an intent or a start is requested does it call jumpFunction to get the real builder, then
 * it replays the stored settings onto that builder. Callers therefore hold an
 * IntentBuilder<ContactSupportArgs>, while the real target and its args type are chosen late from
 * those args.
 */
package com.obdavex.core.components.navigation

import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import com.mobile.core.common.ActivityStarter
import com.mobile.core.common.ScreenConfig
import com.mobile.core.common.BaseArgs
import com.mobile.core.common.BaseIntentBuilder
import com.mobile.core.common.IntentBuilder

class JumpBuilder(
    private val starter: ActivityStarter,
    private val jumper: Jumper,
    private val jumpFunction: (ActivityStarter, Jumper, ContactSupportArgs) -> IntentBuilder<out BaseArgs>
) : BaseIntentBuilder<ContactSupportArgs>(starter, null) {

    private var args: ContactSupportArgs? = null
    private var config: ScreenConfig? = null
    private var activityOptions: ActivityOptionsCompat? = null
    private var extras: Bundle? = null

    override fun onPrepareIntent(intent: Intent) = Unit

    /**
     * Each with* call also calls super, so the base builder sees the same value. The local copy is
     * the one getRealJump replays.
     */
    override fun withArgs(args: ContactSupportArgs?): IntentBuilder<ContactSupportArgs> {
        this.args = args
        super.withArgs(args)
        return this
    }

    override fun withConfig(config: ScreenConfig?): IntentBuilder<ContactSupportArgs> {
        this.config = config
        super.withConfig(config)
        return this
    }

    override fun withActivityOptions(activityOptions: ActivityOptionsCompat?): IntentBuilder<ContactSupportArgs> {
        this.activityOptions = activityOptions
        super.withActivityOptions(activityOptions)
        return this
    }

    override fun withExtras(extras: Bundle?): IntentBuilder<ContactSupportArgs> {
        this.extras = extras
        super.withExtras(extras)
        return this
    }

    private fun getRealJump(): IntentBuilder<out BaseArgs> {
        // args go into jumpFunction rather than through withArgs. Null becomes
        // ContactSupportArgs(), which has no mode and a default ZendeskParams.
        var realJump = jumpFunction(starter, jumper, args ?: ContactSupportArgs())
        // A with* call that returns null keeps the previous builder, so a null result does not
        // drop the settings applied before it.
        config?.let { realJump = realJump.withConfig(it) ?: realJump }
        activityOptions?.let { realJump = realJump.withActivityOptions(it) ?: realJump }
        extras?.let { realJump = realJump.withExtras(it) ?: realJump }

        return realJump
    }

    /**
     * Each call runs getRealJump again, so startForResult and createIntent each get a fresh
     * builder from jumpFunction.
     */
    override fun startForResult(requestCode: Int) = getRealJump().startForResult(requestCode)

    /**
     * The extras parameter is not read here; the stored extras were already applied inside
     * getRealJump.
     */
    override fun createIntent(extras: Bundle?): Intent = getRealJump().intent
}
