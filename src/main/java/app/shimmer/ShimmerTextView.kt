/*
 * With null text, puts a blank placeholder carrying a ShimmerLineBackgroundSpan into the TextView
 * and fades the view in over 400 ms. An endless five-minute animator drives the span's progress
 * from 0 to 100. Non-null text is set directly.
 */
package app.shimmer

import android.animation.FloatEvaluator
import android.animation.ObjectAnimator
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.animation.LinearInterpolator
import android.widget.TextView
import java.util.concurrent.TimeUnit

/**
 * Shows [text], or a shimmering placeholder of [length] spaces when it is null.
 */
fun TextView.setTextOrShimmer(text: CharSequence?, length: Int = 20) {
    if (text == null) {
        // A negative length makes repeat throw, and zero gives an empty placeholder.
        val placeholderText = " ".repeat(length)
        val placeholder = SpannableStringBuilder(placeholderText)

        val colors = intArrayOf(
            Color.parseColor("#19000000"),
            Color.parseColor("#19ffffff")
        )
        val span = ShimmerLineBackgroundSpan(colors)

        ObjectAnimator.ofFloat(span, ShimmerLineBackgroundSpan.progressProperty, 0.0f, 100.0f).apply {
            setEvaluator(FloatEvaluator())
            // Each frame the listener sets the placeholder again so the span redraws, and it
            // cancels the animator once other non-blank text is shown.
            addUpdateListener(
                ShimmerTextUpdateListener(this, placeholder, this@setTextOrShimmer, placeholderText, length)
            )
            interpolator = LinearInterpolator()
            duration = TimeUnit.MINUTES.toMillis(5)
            repeatCount = ObjectAnimator.INFINITE
            start()
        }

        placeholder.setSpan(
            span,
            0,
            length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        setText(placeholder)

        alpha = 0f
        animate()
            .setDuration(400)
            .alpha(1f)
            .start()
    } else {
        setText(text)
    }
}
