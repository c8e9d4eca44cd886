/*
 * Redraws the code input whenever an observed ColorStateList value changes; the new value itself
 * is ignored.
 */
package com.garnodor.wand.pin

import android.content.res.ColorStateList
import app.util.Value as ValueChange

internal class CodeInputColorListener(private val codeInput: WandCodeInput) : Function1<ValueChange<ColorStateList>, Unit> {
            override fun invoke(it: ValueChange<ColorStateList>) {
                codeInput.invalidate()
            }
        }
