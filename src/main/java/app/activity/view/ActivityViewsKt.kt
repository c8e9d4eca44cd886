package app.activity.view

import android.app.Activity
import android.view.View

/**
 * The activity's content root.
 */
fun Activity.getRootView(): View = findViewById(android.R.id.content)
