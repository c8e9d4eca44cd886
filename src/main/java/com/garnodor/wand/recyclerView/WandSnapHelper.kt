package com.garnodor.wand.recyclerView

import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

class WandSnapHelper : LinearSnapHelper() {

    /**
     * Helpers are created lazily and cached, and each is recreated when a different layout manager
     * is passed in.
     */
    private var verticalHelper: OrientationHelper? = null
    private var horizontalHelper: OrientationHelper? = null
    private var scroller: Scroller? = null

    private fun horizontalHelper2(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (horizontalHelper?.layoutManager !== layoutManager) {
            horizontalHelper = OrientationHelper
                .createHorizontalHelper(layoutManager)
        }
        return horizontalHelper!!
    }

    private fun verticalHelper2(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        if (verticalHelper?.layoutManager !== layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        }
        return verticalHelper!!
    }

    /**
     * Returns x and y offsets. An axis whose check on layoutManager (canScrollHorizontally() for x, canScrollVertically() for y) is
     * false stays 0.
     */
    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray? {
        val outs = IntArray(2)
        outs[0] = if (layoutManager.canScrollHorizontally()) {
            distanceToCenter(targetView, horizontalHelper2(layoutManager))
        } else {
            0
        }

        outs[1] = if (layoutManager.canScrollVertically()) {
            distanceToCenter(targetView, verticalHelper2(layoutManager))
        } else {
            0
        }
        return outs
    }

    /**
     * Flings from the origin within ±3000 on each axis and returns the end point, so a fling
     * ending past 3000 reports 3000. Both values stay 0 until attachToRecyclerView creates the scroller.
     */
    override fun calculateScrollDistance(velocityX: Int, velocityY: Int): IntArray {
        val outArr = IntArray(2)
        scroller?.fling(
            0, 0,
            velocityX, velocityY,
            minFlingX, maxFlingX, minFlingY, maxFlingY
        )
        outArr[0] = scroller?.finalX ?: 0
        outArr[1] = scroller?.finalY ?: 0
        return outArr
    }

    /**
     * Only LinearLayoutManager gets the custom choice; canScrollHorizontally() picks the horizontal helper, otherwise
     * the vertical one.
     */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        return if (layoutManager is LinearLayoutManager) {
            if (layoutManager.canScrollHorizontally()) {
                findSnapView(layoutManager, horizontalHelper2(layoutManager))
            } else {
                findSnapView(layoutManager, verticalHelper2(layoutManager))
            }
        } else {
            super.findSnapView(layoutManager)
        }
    }

    /**
     * Gives null when firstVisibleItem is NO_POSITION or when findLastCompletelyVisibleItemPosition() equals the last index, so
     * nothing snaps at the end.
     */
    private fun findSnapView(layoutManager: RecyclerView.LayoutManager, horizontalHelper: OrientationHelper): View? {
        return if (layoutManager is LinearLayoutManager) {
            val firstVisibleItem = (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
            val isLastItem =
                (layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1
            if (firstVisibleItem == RecyclerView.NO_POSITION || isLastItem) {
                null
            } else {
                val child = layoutManager.findViewByPosition(firstVisibleItem)
                // firstVisibleItem wins when getDecoratedEnd(child) is positive and at least half of
                // getDecoratedMeasurement(child). For example, 200 needs an end ≥ 100; otherwise position
                // firstVisibleItem + 1 is used.
                if (horizontalHelper.getDecoratedEnd(child) >= horizontalHelper.getDecoratedMeasurement(child) / 2 && horizontalHelper.getDecoratedEnd(child) > 0) {
                    child
                } else {
                    if ((layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition() ==
                        layoutManager.itemCount - 1
                    ) {
                        null
                    } else {
                        layoutManager.findViewByPosition(firstVisibleItem + 1)
                    }
                }
            }
        } else {
            super.findSnapView(layoutManager)
        }
    }

    /**
     * Creates the scroller that calculateScrollDistance depends on before delegating to super.
     */
    override fun attachToRecyclerView(view: RecyclerView?) {
        scroller = view?.let { Scroller(it.context, DecelerateInterpolator()) }
        super.attachToRecyclerView(view)
    }

    private fun distanceToCenter(targetView: View, helper: OrientationHelper): Int {
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding()
    }

    /**
     * As companion vars, these bounds are shared by every instance.
     */
    companion object {
        // Bounds passed to the scroller's fling
        private var minFlingX = -3000
        private var minFlingY = -3000
        private var maxFlingX = 3000
        private var maxFlingY = 3000
    }
}
