/*
 * On an Int change, sets the code input's line paint stroke width to that value in pixels and then
 * requests layout.
 */
package com.garnodor.wand.pin

import app.util.Value as ValueChange

internal class CodeInputStrokeWidthListener(private val codeInput: WandCodeInput) : Function1<ValueChange<Int>, Unit> {

            override fun invoke(it: ValueChange<Int>) {
                val newValue = it.value.toFloat()
                codeInput.linePaint.strokeWidth = newValue
                codeInput.requestLayout()
            }
        }
