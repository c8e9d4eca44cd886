/*
 * A Drawable that also reports a tint list through TintAwareDrawable. As written, every override,
 * getTintList included, ends in throw null, which raises a NullPointerException, so no drawing,
 * alpha, filter or opacity value is ever produced.
 */
package app.common.android.widget.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

/**
 * Drawable that also implements TintAwareDrawable, so getTintList is declared next to the standard Drawable
 * overrides.
 */
public class CDDPresenter extends Drawable implements androidx.core.graphics.drawable.TintAwareDrawable {
    public ColorStateList getTintList() {
        throw null;
    }

    @Override
    public void draw(Canvas canvas) {
        throw null;
    }

    @Override
    public void setAlpha(int alpha) {
        throw null;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        throw null;
    }

    @Override
    public int getOpacity() {
        throw null;
    }
}
