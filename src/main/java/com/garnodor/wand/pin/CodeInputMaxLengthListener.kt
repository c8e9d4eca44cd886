/*
 * On an Int change, replaces the code input's filters with a single LengthFilter of that value and
 * then requests layout.
 */
package com.garnodor.wand.pin

import android.text.InputFilter
import app.util.Value as ValueChange

internal class CodeInputMaxLengthListener(private val codeInput: WandCodeInput) : Function1<ValueChange<Int>, Unit> {
            override fun invoke(it: ValueChange<Int>) {
                codeInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(it.value))
                codeInput.requestLayout()
            }
        }
