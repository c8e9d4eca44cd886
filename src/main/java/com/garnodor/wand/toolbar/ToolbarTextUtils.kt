package com.garnodor.wand.toolbar

import android.app.Activity
import android.app.Application
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import app.shimmer.centerIn
import app.shimmer.forEachChild
import app.util.TAG
import java.lang.reflect.Field
import java.util.Collections
import java.util.WeakHashMap

/**
 * Low level workarounds for the title views of appcompat's Toolbar, done through reflection.
 */
internal object ToolbarTextUtils {

    /**
     * Fields are looked up once. A missing field is null, and the fix that needs it is skipped.
     */
    private val titleTextViewField: Field? = findToolbarField("mTitleTextView")
    private val titleTextAppearanceField: Field? = findToolbarField("mTitleTextAppearance")
    private val subtitleTextViewField: Field? = findToolbarField("mSubtitleTextView")

    /**
     * Activities that have already been processed
     */
    private val activeActivities = Collections.newSetFromMap(WeakHashMap<Activity, Boolean>())

    /**
     * Always returns true, so calling it only for its side effect is intended.
     */
    fun Toolbar.isToolbarTextHandled(): Boolean {
        return apply {
            // Center the title views inside toolbar
            fixTitleViews()
        }.let { true }
    }

    fun Toolbar.fixTitleViews() {
        // Force creation of toolbar's own mTitleTextView if not yet created
        if (title.isNullOrEmpty()) {
            title = ""
        }

        // Center title and subtitle views
        getFieldValue<TextView?>(titleTextViewField, this)?.let { centerTextView(it, this) }
        getFieldValue<TextView?>(subtitleTextViewField, this)?.let { centerTextView(it, this) }
    }

    fun getTitleTextAppearance(toolbar: Toolbar): Int? {
        return getFieldValue(titleTextAppearanceField, toolbar)
    }


    /**
     * A null field, or any reflection failure, yields null.
     */
    private fun <A> getFieldValue(field: Field?, o: Any?): A? {
        return try {
            field?.get(o) as? A
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * The width becomes MATCH_PARENT only when layout params exist. Gravity then centers the text
     * within that width.
     */
    fun centerTextView(textView: TextView, toolbar: Toolbar) {
        textView.layoutParams?.let {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        textView.gravity = Gravity.CENTER
        textView.centerIn(toolbar)
    }

    /**
     * Find a declared field of appcompat's Toolbar by name and make it accessible
     */
    private fun findToolbarField(name: String): Field? =
            try {
                Toolbar::class.java.getDeclaredField(name).apply {
                    isAccessible = true
                }
            } catch (t: Throwable) {
                Log.e(TAG, "failed to find field $name in Toolbar class")
                null
            }

    /**
     * Each activity is walked once, on its first start, so toolbars added later are not fixed
     * here.
     */
    fun applyToActivity(activity: Activity) {
        // Skip already checked activities
        if (!activeActivities.add(activity)) return

        // Walk child views and center the title views of toolbars among them
        (activity.window.decorView as? ViewGroup)?.forEachChild(ToolbarViewFilter)
    }

    /**
     * Call once per application, because each call registers another callback.
     */
    fun registerLifecycleCallbacks(application: Application) {
        application.registerActivityLifecycleCallbacks(ToolbarLifecycleCallbacks())
    }
}
