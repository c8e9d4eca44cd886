/*
 * Orders view-state slots by the ordinal of their LoadPosition, which puts each slot back at its
 * ordinal index in the slots array.
 */
package adapters.library;

import java.util.Comparator;

final class StateComparator implements Comparator<ViewStateManager.Slot> {
        public int compare(final ViewStateManager.Slot slot1, final ViewStateManager.Slot slot2) {
            final int ordinal1 = slot1.state.ordinal();
            final int ordinal2 = slot2.state.ordinal();
            return ordinal1 < ordinal2 ? -1 : ordinal1 == ordinal2 ? 0 : 1;
        }
    }
