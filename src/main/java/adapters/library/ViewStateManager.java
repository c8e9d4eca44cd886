/*
 * Tracks loading and error placeholder rows at the START and END edges of an adapter's list and
 * maps list positions around them. Each edge has an enable flag and a ViewSlot holding its load
 * state and cached views, and a parallel Slot array records where that edge's placeholder sits in
 * the extended list. Slot positions stay -1 until updateSlots runs, so a host must call it with
 * its item count before hasViewAt, getView, getStateAt or adjustPosition give placed results. Most
 * state changes notify the given DataSetObserver. Preload requests are posted as Handler messages.
 */
package adapters.library;

import android.database.DataSetObserver;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class ViewStateManager {
    /**
     * Shared stateless comparators. assignSlots sorts by position to compute offsets, then sorts
     * back into LoadPosition order.
     */
    static Comparator<Slot> stateOrder = new StateComparator();
    static Comparator<Slot> positionOrder = new PositionComparator();
    /**
     * Built with the constructing thread's Looper, so the manager must be created on a thread that
     * has one. hasMessages checks on it coalesce repeated posts.
     */
    private Handler handler;
    private ViewFactory factory;
    private DataSetObserver observer;
    private StateListener listener;
    private float preloadRatio = 0.3f;
    /**
     * START begins disabled and END enabled. isEnabled unboxes the stored value, so it relies on
     * an entry existing for the position it is given.
     */
    private Map<LoadPosition, Boolean> enabled = new HashMap<LoadPosition, Boolean>();
    private Map<LoadPosition, ViewSlot> stateSlots = new HashMap<LoadPosition, ViewSlot>();
    /**
     * Kept in ordinal order outside assignSlots. Each position is the placeholder's row in the
     * extended list, or -1 when that edge shows nothing.
     */
    private Slot[] slots;

    public ViewStateManager(ViewFactory factory, DataSetObserver observer) {
        this.factory = factory;
        this.observer = observer;
        handler = new Handler(new EndlessHandlerCallback(this));
        enabled.put(LoadPosition.START, false);
        enabled.put(LoadPosition.END, true);
        stateSlots.put(LoadPosition.START, new ViewSlot());
        stateSlots.put(LoadPosition.END, new ViewSlot());
        slots = new Slot[LoadPosition.values().length];
        
        // Every slot starts unplaced, so adjustPosition and the lookups ignore it until
        // assignSlots runs.
        int i = 0;
        while(i < slots.length) {
            slots[i] = new Slot(LoadPosition.values()[i], -1);
            i++;
        }
    }

    private ViewSlot getSlot(LoadPosition position) {
        return stateSlots.get(position);
    }

    void startLoad(LoadPosition position) {
        ViewSlot slot = getSlot(position);
        // Only an enabled edge whose slot is enabled and in NONE moves to LOADING. setListener
        // must have been called first, because the listener is invoked directly here.
        if(isEnabled(position) && slot.isLoadable()) {
            slot.state = LoadState.LOADING;
            listener.onStateChanged(position);
            postRefresh();
        }
    }

    private void dispatchStateMessage(LoadPosition position) {
        // START posts code 2 and END posts code 1, each only if that code is not already queued.
        switch(position) {
            case START:
                postMessage(2);
                break;
            case END:
                postMessage(1);
                break;
            default:
                break;
        }
    }

    public boolean isError(LoadPosition position) {
        return isEnabled(position) && getSlot(position).state == LoadState.ERROR;
    }

    public void clearError(LoadPosition position) {
        // clearError and setError ignore a disabled edge: its state stays as it was and no
        // notification fires.
        if(isEnabled(position)) {
            ViewSlot slot = getSlot(position);
            slot.state = LoadState.NONE;
            notifyDataChanged();
        }
    }

    public void setError(LoadPosition position) {
        if(isEnabled(position)) {
            ViewSlot slot = getSlot(position);
            slot.state = LoadState.ERROR;
            notifyDataChanged();
        }
    }

    public void resetSlot(LoadPosition position) {
        // Unlike clearError, this acts even when the edge is disabled. It re-enables the slot but
        // leaves the edge flag in enabled untouched.
        ViewSlot slot = getSlot(position);
        slot.state = LoadState.NONE;
        slot.enabled = true;
        notifyDataChanged();
    }

    public void disableSlot(LoadPosition position) {
        // Turns off the slot, not the edge. isActive becomes false, so getExtendedCount drops the
        // placeholder row at once while isEnabled stays true.
        if(isEnabled(position)) {
            ViewSlot slot = getSlot(position);
            slot.enabled = false;
            slot.state = LoadState.NONE;
            notifyDataChanged();
        }
    }

    private void postMessage(int what) {
        // Skips the send when the same code is already queued, so many getView calls in one layout
        // pass yield a single request.
        if(!handler.hasMessages(what)) {
            handler.sendEmptyMessage(what);
        }
    }

    /**
     * Subtracts one for each placed slot at or before the position. Example: five items with START
     * at 0 and END at 6 turns position 5 into item index 4, and position 3 into 2.
     */
    public int adjustPosition(int position) {
        Slot[] slotArray = slots;
        int length = slotArray.length;
        int index = 0;
        int adjusted = position;
        while(index < length) {
            Slot slot = slotArray[index];
            if(slot.position != -1 && position >= slot.position) {
                adjusted = adjusted + -1;
            }
            
            index = index + 1;
        }
        
        return adjusted;
    }

    public void setListener(StateListener listener) {
        this.listener = listener;
    }

    private View findView(int position, ViewGroup parent, int count) {
        View view;
        // For an empty list the position is ignored. The first enabled edge in LoadPosition order
        // that yields a view wins, which matches the single row getExtendedCount adds. Otherwise
        // the view comes from the edge whose placed row equals the position.
        if(count == 0) {
            LoadPosition[] positions = LoadPosition.values();
            int length = positions.length;
            int index = 0;
            while(index < length) {
                LoadPosition loadPosition = positions[index];
                if(this.isEnabled(loadPosition)) {
                    view = this.getOrCreateView(this.getSlot(loadPosition), parent);
                    if(view != null) {
                        return view;
                    }
                }
                
                index = index + 1;
            }
            
            view = null;
        } else {
            ViewSlot slot = this.findStateAt(position);
            if(slot != null) {
                view = this.getOrCreateView(slot, parent);
            } else {
                view = null;
            }
        }
        return view;
    }

    public boolean isEnabled(LoadPosition position) {
        return enabled.get(position).booleanValue();
    }

    public void setEnabled(LoadPosition position, boolean enable) {
        // Only a real change resets the slot, dropping its cached views and state. The
        // notification fires either way.
        if(this.isEnabled(position) != enable) {
            this.getSlot(position).reset();
        }
        enabled.put(position, Boolean.valueOf(enable));
        notifyDataChanged();
    }

    /**
     * Example: ten items with both edges enabled and active gives 12. Zero items with the same
     * edges gives 1.
     */
    public int getExtendedCount(int count) {
        int active = 0;
        int extended = count;
        if(count == 0) {
            LoadPosition[] positions = LoadPosition.values();
            int length = positions.length;
            int index = 0;
            while(index < length) {
                LoadPosition loadPosition = positions[index];
                if(this.isEnabled(loadPosition) && this.getSlot(loadPosition).isActive()) {
                    active = active + 1;
                }
                
                index = index + 1;
            }
            // an empty list shows at most one state view
            extended = extended + Math.min(1, active);
        } else {
            active = 0;
            LoadPosition[] positions = LoadPosition.values();
            int length = positions.length;
            int index = 0;
            while(index < length) {
                LoadPosition loadPosition = positions[index];
                if(this.isEnabled(loadPosition) && this.getSlot(loadPosition).isActive()) {
                    active = active + 1;
                }
                
                index = index + 1;
            }
            
            extended = extended + active;
        }
        return extended;
    }

    public boolean hasViewAt(int position) {
        return this.findStateAt(position) != null;
    }

    public void updateSlots(int count) {
        this.assignSlots(count);
    }

    private ViewSlot findStateAt(int position) {
        LoadPosition[] positions = LoadPosition.values();
        int length = positions.length;
        int index = 0;
        while(index < length) {
            ViewSlot slot = this.getSlot(positions[index]);
            // Indexes slots by ordinal, which relies on assignSlots having restored ordinal order.
            // The slot must also be active and its edge enabled, so a stale position left over
            // from before disableSlot does not match.
            if(this.slots[positions[index].ordinal()].position == position && slot.isActive() && this.isEnabled(positions[index])) {
                return slot;
            }
            index = index + 1;
        }
        return null;
    }

    private void assignSlots(int count) {
        // Example with five items and both edges active: START gets 0 and END gets 5, then the
        // shift below leaves START at 0 and moves END to 6, so rows 1 to 5 are the items. Inactive
        // slots keep -1, sort first and are skipped.
        LoadPosition[] positions = LoadPosition.values();
        int length = positions.length;
        int index = 0;
        while(index < length) {
            LoadPosition loadPosition = positions[index];
            Slot slot = this.slots[loadPosition.ordinal()];
            slot.state = loadPosition;
            slot.position = this.getSlotPosition(loadPosition, count);
            index = index + 1;
        }

        // shift each visible slot by the number of slots placed before it
        Arrays.sort(slots, positionOrder);
        int offset = 0;
        Slot[] sortedSlots = slots;
        int sortedLength = sortedSlots.length;
        int sortedIndex = 0;
        while(sortedIndex < sortedLength) {
            Slot slot = sortedSlots[sortedIndex];
            if(slot.position >= 0) {
                slot.position = slot.position + offset;
                offset = offset + 1;
            }
            sortedIndex = sortedIndex + 1;
        }
        // Puts slots back in ordinal order, which findStateAt, getStateAt and this method's own
        // first loop rely on.
        Arrays.sort(slots, stateOrder);
    }

    private void postRefresh() {
        // Uses code 10, coalesced the same way as postMessage.
        if(!handler.hasMessages(10)) {
            handler.sendEmptyMessage(10);
        }
    }

    public void setPreloadRatio(float ratio) {
        // The ratio is used exactly as given. Values outside 0 to 1 move the shouldPreload
        // thresholds past the ends of the list.
        preloadRatio = ratio;
        notifyDataChanged();
    }

    protected View createLoadingView(ViewGroup parent) {
        return factory.createLoadingView(parent);
    }

    final void notifyDataChanged() {
        // Forwards to the observer given at construction. startLoad does not come through here; it
        // tells the listener instead.
        observer.onChanged();
    }

    public void resetAll() {
        LoadPosition[] positions = LoadPosition.values();
        int length = positions.length;
        int index = 0;
        while(index < length) {
            LoadPosition loadPosition = positions[index];
            // Only enabled edges are reset, and disabled slots among them are re-enabled. A single
            // notification covers all edges.
            if(this.isEnabled(loadPosition)) {
                ViewSlot slot = this.getSlot(loadPosition);
                slot.state = LoadState.NONE;
                slot.enabled = true;
            }
            index = index + 1;
        }
        this.notifyDataChanged();
    }

    // true when the position lies within the preload range of the given edge
    private boolean shouldPreload(LoadPosition loadPosition, int position, int count) {
        boolean result = true;
        // An empty list always preloads. With 20 items and ratio 0.3, START preloads for positions
        // up to (int)(19*0.3)=5. The default branch, which END takes, preloads from
        // (int)(19*0.7)=13 onward.
        if(count != 0) {
            switch(loadPosition) {
                case START:
                    if(position > (int)((float)(count - 1) * preloadRatio)) {
                        result = false;
                    } else {
                        result = true;
                    }
                    break;
                default:
                    if(position < (int)((float)(count - 1) * (1f - preloadRatio))) {
                        result = false;
                    }
            }
        }
        
        return result;
    }

    public View getView(int position, ViewGroup parent, int count) {
        View view;
        // Preload checks run before the lookup, so reaching an edge requests a load even when the
        // row is a normal item and null is returned for the host to draw.
        this.maybeLoad(position, count);
        View found = this.findView(position, parent, count);
        int i = (found == null) ? 0 : 1;
        if(i != 0) {
            view = found;
        } else {
            view = null;
        }
        return view;
    }

    private View getOrCreateView(ViewSlot slot, ViewGroup viewGroup) {
        View view;
        // ERROR takes precedence over active. Each view is created once per slot and cached until
        // reset; if the factory returns null, it is asked again on the next call.
        if(slot.state == LoadState.ERROR) {
            if(slot.errorView == null) {
                slot.errorView = createErrorView(viewGroup);
            }
            view = slot.errorView;
        } else if(slot.isActive()) {
            if(slot.loadingView == null) {
                slot.loadingView = createLoadingView(viewGroup);
            }
            view = slot.loadingView;
        } else {
            view = null;
        }
        return view;
    }

    private void maybeLoad(int position, int count) {
        LoadPosition[] positions = LoadPosition.values();
        int length = positions.length;
        int index = 0;
        while(index < length) {
            LoadPosition loadPosition = positions[index];
            ViewSlot slot = this.getSlot(loadPosition);
            // Only posts a message; no slot state changes here.
            if(this.isEnabled(loadPosition) && slot.isLoadable() && this.shouldPreload(loadPosition, position, count)) {
                this.dispatchStateMessage(loadPosition);
            }
            index = index + 1;
        }
    }

    protected View createErrorView(ViewGroup parent) {
        View errorView = factory.createErrorView(parent);
        // A null from the factory means getView returns null for that row. Otherwise a click on
        // the error view calls resetAll.
        if(errorView != null) {
            errorView.setClickable(true);
            errorView.setOnClickListener(new ViewStateRetryClickListener(this));
        }
        
        return errorView;
    }

    private int getSlotPosition(LoadPosition loadPosition, int i) {
        int i2;
        // Before the offset shift in assignSlots, START sits at 0 ahead of the items and END at
        // count, right after them. A disabled or inactive edge gets -1.
        if (this.isEnabled(loadPosition) && this.getSlot(loadPosition).isActive()) {
            switch(loadPosition) {
                case START:
                    i2 = 0;
                    break;

                default:
                    i2 = i;
                    break;
            }
        } else {
            i2 = -1;
        }
        return i2;
    }

    public LoadPosition getStateAt(int position) {
        LoadPosition[] positions = LoadPosition.values();
        int length = positions.length;
        int index = 0;
        while(index < length) {
            LoadPosition pos = positions[index];
            // Unlike findStateAt, this does not check that the slot is active, so any enabled edge
            // whose stored position matches is reported.
            if(this.isEnabled(pos) && this.slots[pos.ordinal()].position == position) {
                return pos;
            }

            index = index + 1;
        }

        return null;
    }

    /**
     * Position record for one edge. Its state field holds the LoadPosition, not a LoadState.
     */
    static class Slot {
        LoadPosition state;
        int position;

        public Slot(final LoadPosition state, final int position) {
            this.state = state;
            this.position = position;
        }

    }
    private static class ViewSlot
    {
        private View loadingView;
        private View errorView;
        private LoadState state;
        private boolean enabled;

        private ViewSlot() {
            this.loadingView = null;
            this.errorView = null;
            this.enabled = true;
            this.state = LoadState.NONE;
        }

        /**
         * A slot in LOADING or ERROR is not loadable, so it cannot start a second load.
         */
        public boolean isLoadable() {
            return this.enabled && this.state == LoadState.NONE;
        }

        public void reset() {
            this.loadingView = null;
            this.errorView = null;
            this.enabled = true;
            this.state = LoadState.NONE;
        }

        public boolean isActive() {
            // A slot stays active while enabled or while loading or in error. disableSlot clears
            // both, so the slot goes inactive.
            return this.enabled || this.state != LoadState.NONE;
        }

    }
    private enum LoadState
    {
        ERROR,
        LOADING,
        NONE;
    }
    /**
     * Supplies the placeholder views. Each result is cached per slot until that slot is reset.
     */
    public interface ViewFactory
    {
        View createLoadingView(ViewGroup loadingView);

        View createErrorView(ViewGroup errorView);
    }
}
