/*
 * Redraws the code input whenever an observed Int value changes; the new value is ignored.
 */
package com.garnodor.wand.pin

import app.util.Value as ValueChange

internal class CodeInputInvalidateListener(private val codeInput: WandCodeInput) : Function1<ValueChange<Int>, Unit> {
            override fun invoke(it: ValueChange<Int>) {
                codeInput.invalidate()
            }
        }
