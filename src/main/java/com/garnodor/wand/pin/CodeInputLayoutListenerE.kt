/*
 * Requests a new layout of the code input whenever an observed Int value changes.
 */
package com.garnodor.wand.pin

import app.util.Value as ValueChange

internal class CodeInputLayoutListenerE(private val codeInput: WandCodeInput) : Function1<ValueChange<Int>, Unit> {

        override fun invoke(it: ValueChange<Int>) {
            codeInput.requestLayout()
        }
    }
