package com.ixsafen.android.sdk.capture.ui.camera

import android.animation.TypeEvaluator

/**
 * Interpolates each element of two equally long int arrays by the same fraction.
 */
class DoubleIntArrayEvaluator : TypeEvaluator<IntArray> {
    override fun evaluate(fraction: Float, startValue: IntArray, endValue: IntArray): IntArray =
        IntArray(startValue.size) { (startValue[it] + fraction * (endValue[it] - startValue[it])).toInt() }
}
