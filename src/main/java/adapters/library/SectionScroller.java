/*
 * SectionIndexer that can also invalidate its sections and report whether a position's section is
 * enabled.
 */
package adapters.library;

import android.widget.SectionIndexer;

public interface SectionScroller extends SectionIndexer
{
    void invalidateSections();
    
    boolean isSectionEnabled(final int position);
}
