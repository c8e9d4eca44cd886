/*
 * Forwards each of the five TransitionListener events to the matching optional lambda, passing the
 * transition through, and ignores events whose lambda is null. endCallback comes first in the
 * constructor, so a single positional lambda handles only the end event and the others need named
 * arguments.
 */
package app.ui.transition

import androidx.transition.Transition

/**
 * Listens to the [Transition] lifecycle events with functional callbacks
 */
class TransitionCallbacksListener(
    private val endCallback: ((Transition) -> Unit)? = null,
    private val startCallback: ((Transition) -> Unit)? = null,
    private val cancelCallback: ((Transition) -> Unit)? = null,
    private val pauseCallback: ((Transition) -> Unit)? = null,
    private val resumeCallback: ((Transition) -> Unit)? = null
) : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {
        startCallback?.invoke(transition)
    }

    override fun onTransitionResume(transition: Transition) {
        resumeCallback?.invoke(transition)
    }

    /**
     * Cancellation is reported only through cancelCallback; this method does not invoke
     * endCallback.
     */
    override fun onTransitionCancel(transition: Transition) {
        cancelCallback?.invoke(transition)
    }

    override fun onTransitionEnd(transition: Transition) {
        endCallback?.invoke(transition)
    }

    override fun onTransitionPause(transition: Transition) {
        pauseCallback?.invoke(transition)
    }
}
