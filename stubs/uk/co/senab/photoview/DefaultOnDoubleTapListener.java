/*
 * Stand-in for PhotoView 1.x's DefaultOnDoubleTapListener: steps the attacher's scale on a double
 * tap (1, medium, maximum, then back to 1).
 */
package uk.co.senab.photoview;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class DefaultOnDoubleTapListener implements GestureDetector.OnDoubleTapListener {

    private PhotoViewAttacher attacher;

    public DefaultOnDoubleTapListener(PhotoViewAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTap(MotionEvent ev) {
        if (attacher == null) return false;
        float scale = attacher.getScale();
        if (scale < attacher.getMediumScale()) {
            attacher.setScale(attacher.getMediumScale(), ev.getX(), ev.getY(), true);
        } else if (scale < attacher.getMaximumScale()) {
            attacher.setScale(attacher.getMaximumScale(), ev.getX(), ev.getY(), true);
        } else {
            // PhotoView returns to the minimum scale; this asks for 1, raised by setScale when the
            // minimum exceeds 1.
            attacher.setScale(1f, ev.getX(), ev.getY(), true);
        }
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }
}
