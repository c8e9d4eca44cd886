/*
 * Stand-in for PhotoView 1.x's PhotoViewAttacher (not on Maven Central): zooms an ImageView
 * through its image matrix, with a double-tap listener; only the members the app calls.
 */
package uk.co.senab.photoview;

import android.graphics.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class PhotoViewAttacher implements View.OnTouchListener {

    private final ImageView imageView;
    private final GestureDetector gestureDetector;
    private final Matrix matrix = new Matrix();
    private float minScale = 1f;
    private float mediumScale = 1.75f;
    private float maxScale = 3f;
    private float scale = 1f;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;

    /**
     * Only double taps are handled; PhotoView also pinch-zooms and drags.
     */
    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        this.gestureDetector = new GestureDetector(imageView.getContext(), new GestureDetector.SimpleOnGestureListener());
        gestureDetector.setOnDoubleTapListener(new DefaultOnDoubleTapListener(this));
        imageView.setOnTouchListener(this);
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        imageView.setScaleType(scaleType);
    }

    /**
     * PhotoView throws when the minimum is not below the medium scale; this stub checks nothing.
     */
    public void setMinimumScale(float minimumScale) {
        this.minScale = minimumScale;
    }

    public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener) {
        gestureDetector.setOnDoubleTapListener(listener);
    }

    public float getScale() {
        return scale;
    }

    public float getMediumScale() {
        return mediumScale;
    }

    public float getMaximumScale() {
        return maxScale;
    }

    /**
     * Unlike PhotoView, animate is ignored and out-of-range scales are clamped rather than
     * refused.
     */
    public void setScale(float scale, float focalX, float focalY, boolean animate) {
        float target = Math.max(minScale, Math.min(maxScale, scale));
        if (target == 1f) {
            matrix.reset();
            imageView.setScaleType(scaleType);
        } else {
            if (imageView.getScaleType() != ImageView.ScaleType.MATRIX) {
                matrix.set(imageView.getImageMatrix());
                imageView.setScaleType(ImageView.ScaleType.MATRIX);
            }
            matrix.postScale(target / this.scale, target / this.scale, focalX, focalY);
            imageView.setImageMatrix(matrix);
        }
        this.scale = target;
    }

    public void cleanup() {
        imageView.setOnTouchListener(null);
        imageView.setScaleType(scaleType);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
}
