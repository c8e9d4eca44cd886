/*
 * Runs each startup phase at most once: runPhase adds the phase to activePhases and throws
 * IllegalStateException if it is already there, then runs its on actions. Each enum entry owns a
 * single PhaseImpl for the whole process.
 */
package com.obdavex.app.startup

object PhaseManager {

    private val activePhases = HashSet<Phase>()

    private fun markActive(phase: Phase) {
        if (!activePhases.add(phase)) {
            throw IllegalStateException("Phase is already on: $phase")
        }
    }

    fun runPhase(phase: Phase) {
        // Marking comes first, so a phase whose action throws cannot be rerun.
        markActive(phase)
        phase.impl.runOnActions()
    }

    enum class Phase(val impl: PhaseImpl) {
        INTERNALS(PhaseImpl()),
        DEPENDENCIES(PhaseImpl())
        ;

        fun withHooks(
            onAction: () -> Unit,
            offAction: () -> Unit = {}
        ): Phase {
            with(impl) {
                addOnAction(onAction)
                addOffAction(offAction)
            }

            return this
        }

        fun seal(): Phase {
            // set seal flag on impl to prevent adding action to sealed phase
            impl.seal()

            return this
        }
    }
}
