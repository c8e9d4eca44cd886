/*
 * Orders view-state slots by ascending position, so slots left unplaced at -1 sort ahead of all
 * placed ones.
 */
package adapters.library;

import java.util.Comparator;

final class PositionComparator implements Comparator<ViewStateManager.Slot> {
        public int compare(final ViewStateManager.Slot slot1, final ViewStateManager.Slot slot2) {
            final int pos1 = slot1.position;
            final int pos2 = slot2.position;
            return pos1 < pos2 ? -1 : pos1 == pos2 ? 0 : 1;
        }
    }
