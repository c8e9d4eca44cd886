package com.garnodor.wand.recyclerView

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.garnodor.wand.R.layout as Layout
import app.res.ViewIds
import app.shimmer.gone
import app.shimmer.isGone
import app.shimmer.visible

class WandTwoColumnDetailsCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val firstDetails: WandTwoRowDetailsCell
        get() = findViewById(ViewIds.firstItem)

    private val secondDetails: WandTwoRowDetailsCell
        get() = findViewById(ViewIds.secondItem)

    fun setDetails(firstData: CellViewModel, data: CellViewModel?) {
        firstDetails.setData(firstData)
        // A null second item hides its column, and the first column then takes the full padding.
        data?.let { secondDetails.setData(data).also { secondDetails.visible() } }
            ?: secondDetails.gone()
        updatePadding()
    }

    /**
     * Changing these fields directly has no effect until the next setDetails or
     * setPaddingRelative.
     */
    var startPadding: Int = 0

    var endPadding: Int = 0

    var btmPadding: Int = 0

    var topPadding: Int = 0

    /**
     * This view keeps zero padding. The requested values are stored and applied to the columns, so
     * each column pads its own content.
     */
    override fun setPaddingRelative(start: Int, top: Int, end: Int, bottom: Int) {
        super.setPaddingRelative(0, 0, 0, 0)
        startPadding = start
        topPadding = top
        endPadding = end
        btmPadding = bottom
        updatePadding()
    }

    // The stored padding goes to the children; with two columns the inner side is halved.
    private fun updatePadding() {
        // setPadding is not overridden, so the padding is zeroed here again.
        setPadding(0, 0, 0, 0)
        if (secondDetails.isGone) {
            firstDetails.setPaddingRelative(startPadding, topPadding, endPadding, btmPadding)
        } else {
            // With two columns the inner edges get half the padding. For example, 32 gives 16 on
            // each side of the gap, and shr rounds odd values down, so 33 gives 16.
            firstDetails.setPaddingRelative(startPadding, topPadding, endPadding shr 1, btmPadding)
            secondDetails.setPaddingRelative(
                startPadding shr 1,
                topPadding,
                endPadding,
                btmPadding
            )
        }
    }

    init {
        // Inflation must come first, because the column getters look up their views by id.
        View.inflate(context, Layout.wand_two_column_details_item, this)

        firstDetails.apply {
            title.gravity = Gravity.START
            subTitle?.gravity = Gravity.START
        }

        secondDetails.apply {
            title.gravity = Gravity.END
            subTitle?.gravity = Gravity.END
        }

        // Captures the XML padding before updatePadding zeroes it.
        startPadding = paddingStart
        endPadding = paddingEnd
        btmPadding = paddingBottom
        topPadding = paddingTop
        updatePadding()
    }

}
