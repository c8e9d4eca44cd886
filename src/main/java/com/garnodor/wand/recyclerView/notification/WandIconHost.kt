package com.garnodor.wand.recyclerView.notification

import android.content.Context
import android.widget.ImageView

/**
 * Common interface for the classes that have an icon view.
 */
interface WandIconHost {

    /**
     * Context of the implementing view.
     */
    fun getContext(): Context

    /**
     * Icon [ImageView] instance.
     */
    val iconView: ImageView
}
