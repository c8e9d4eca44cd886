/*
 * Redraws the code input whenever an observed Boolean value changes; the new value is ignored.
 */
package com.garnodor.wand.pin

import app.util.Value as ValueChange

internal class CodeInputInvalidateBooleanListener(private val codeInput: WandCodeInput) : Function1<ValueChange<Boolean>, Unit> {

        override fun invoke(it: ValueChange<Boolean>) {
            codeInput.invalidate()
        }
    }
