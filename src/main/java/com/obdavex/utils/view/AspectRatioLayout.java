/*
 * RelativeLayout that, after its normal measure pass, can derive one side from the other and then
 * measure again with both sizes fixed. Direction and multiplier come from XML attributes or from
 * the setters, which request a new layout.
 */
package com.obdavex.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.obdavex.res.StyleableAttrs;

public class AspectRatioLayout extends RelativeLayout {

    /**
     * -1 disables resizing, 1 derives width from height, 2 derives height from width. Other values
     * re-measure at the unchanged size. The one-argument constructor leaves it at 0.
     */
    private int direction;
    private float multiplier;

    public AspectRatioLayout(Context context) {
        super(context);
    }

    public AspectRatioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public AspectRatioLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableAttrs.AspectRatioLayout);
            direction = a.getInt(0, -1);
            multiplier = a.getFloat(1, 1);
            a.recycle();
        }
    }

    public void setDirection(int direction) {
        this.direction = direction;
        requestLayout();
    }

    public void setMultiplier(float multiplier) {
        this.multiplier = multiplier;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (direction != -1) {
            int newWidth = getMeasuredWidth();
            int newHeight = getMeasuredHeight();
            switch (direction) {
                case 1:
                    newWidth = (int) Math.floor(newHeight * multiplier);
                    break;
                case 2:
                    newHeight = (int) Math.floor(newWidth * multiplier);
                    break;
            }
            int newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.EXACTLY);
            int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY);
            super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec);
        }
    }
}
