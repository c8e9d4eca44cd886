/*
 * Generic BaseAdapter that keeps a full item list plus a derived list of visible items, and builds
 * rows through abstract create and bind hooks that subclasses supply. addItems appends items,
 * sorts them if asked, rebuilds the visible list, runs onItemsChanged and then notifies observers
 * if notification is on. setItems and clear reach it through replaceItems. Counts, positions and
 * views all read the visible list, which callers see only through a read-only wrapper. Drop-down
 * rows inflate through a lazily created ThemedSpinnerAdapter.Helper, so a drop-down theme set
 * earlier still applies.
 */
package adapters.library;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.ThemedSpinnerAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class FilterableListAdapter<T> extends BaseAdapter implements ThemedSpinnerAdapter
{
    /**
     * Starts true. When false, item changes still rebuild the visible list, but observers are not
     * told.
     */
    private boolean notifyEnabled;
    private List<T> items;
    private ItemFilter<T> filter;
    private Comparator<T> comparator;
    /**
     * Cleared and refilled on each rebuild and never reassigned, so the read-only wrapper in
     * visibleItemsView stays tied to it.
     */
    private List<T> visibleItems;
    private List<T> visibleItemsView;
    private ThemedSpinnerAdapter.Helper inflaterHelper;
    private Resources.Theme dropDownTheme;
    /**
     * Turns on natural-order sorting when no comparator is set. Items must then be Comparable, or
     * Collections.sort throws ClassCastException.
     */
    private boolean sorted;
    
    public FilterableListAdapter() {
        this.notifyEnabled = true;
        this.items = new ArrayList<T>();
        this.visibleItems = new ArrayList<T>();
        // Wraps the live list rather than a copy, so later rebuilds show through the list
        // getVisibleItems already returned.
        this.visibleItemsView = Collections.unmodifiableList((List<? extends T>)this.visibleItems);
    }
    
    protected boolean accept(final T item) {
        if (this.filter != null) {
            return this.filter.accepts(item);
        }
        return true;
    }
    
    public void clear() {
        this.setItems(Collections.emptyList());
    }
    
    protected void rebuildVisible() {
        // Clearing first means repeated rebuilds never duplicate entries.
        this.visibleItems.clear();
        if (this.filter != null) {
            this.filter.refresh();
            throw null;
        }
        this.visibleItems.addAll(this.filterItems());
    }
    
    /**
     * Keeps the source order, so any sorting has to happen on items before the rebuild. The list
     * is presized to the full count because at most every item passes. With no filter, every item
     * passes.
     */
    protected List<T> filterItems() {
        final List<T> vo = new ArrayList<T>(this.items.size());
        for (final T item : this.items) {
            if (this.accept(item)) {
                vo.add(item);
            }
        }
        return vo;
    }
    
    public List<T> getVisibleItems() {
        return this.visibleItemsView;
    }
    
    protected void notifyIfEnabled() {
        if (this.notifyEnabled) {
            this.notifyDataSetChanged();
        }
    }
    
    @Override
    public int getCount() {
        // getItem and both view methods index this same list, so a position at or past this count
        // throws IndexOutOfBoundsException.
        return this.visibleItems.size();
    }
    
    @Override
    public View getDropDownView(final int position, View view, final ViewGroup parent) {
        // Unlike getView, drop-down rows inflate through the themed helper so that they pick up
        // the drop-down theme.
        final LayoutInflater inflater = this.obtainInflater(parent.getContext());
        final T item = this.getItem(position);
        // A row is created only when no recycled view is passed in. Binding runs on every call, so
        // a recycled row always shows the current item.
        if (view == null) {
            view = this.createDropDownView(item, position, parent, inflater);
        }
        this.bindDropDownView(view, item, position);
        return view;
    }
    
    @Override
    public Resources.Theme getDropDownViewTheme() {
        // Once the helper exists, its theme is returned. Before the first drop-down inflation, the
        // stored theme is returned instead.
        return (this.inflaterHelper != null) ? this.inflaterHelper.getDropDownViewTheme() : this.dropDownTheme;
    }
    
    @Override
    public T getItem(final int position) {
        return this.visibleItems.get(position);
    }
    
    @Override
    public View getView(final int position, View view, final ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final T item = this.getItem(position);
        if (view == null) {
            view = this.createView(item, position, parent, inflater);
        }
        this.bindView(view, item, position);
        return view;
    }
    
    @Override
    public void setDropDownViewTheme(final Resources.Theme theme) {
        this.dropDownTheme = theme;
        if (this.inflaterHelper != null) {
            this.inflaterHelper.setDropDownViewTheme(theme);
        }
    }
    
    public void replaceItems(final Collection<T> newItems, final boolean sort) {
        this.items.clear();
        if (this.filter != null) {
            this.filter.reset();
            throw null;
        }
        this.addItems(newItems, sort);
    }
    
    public void setItems(final Collection<T> newItems) {
        this.replaceItems(newItems, true);
    }
    
    /**
     * A null collection throws NullPointerException at the loop. When sort is true, the whole list
     * is sorted, not just the new items, and this happens before the rebuild so the visible list
     * comes out in order before the hooks and observers run.
     */
    public void addItems(final Collection<T> newItems, final boolean sort) {
        for (final T item : newItems) {
            this.items.add(item);
        }
        if (sort) {
            this.sortItems(this.items);
        }
        this.rebuildVisible();
        this.onItemsChanged();
        this.notifyIfEnabled();
    }
    
    protected void onItemsChanged() {
    }
    
    /**
     * A comparator takes precedence over natural order; with neither, insertion order is kept. The
     * raw List parameter is what lets the natural-order branch compile for an unbounded T.
     */
    protected void sortItems(final List items) {
        if (this.comparator != null) {
            Collections.sort(items, this.comparator);
        }
        else if (this.sorted) {
            Collections.sort(items);
        }
    }
    
    /**
     * The helper is built from the first parent's context and reused afterwards. A theme stored
     * before that point is copied onto it here.
     */
    protected LayoutInflater obtainInflater(final Context context) {
        if (this.inflaterHelper == null) {
            this.inflaterHelper = new ThemedSpinnerAdapter.Helper(context);
            if (this.dropDownTheme != null) {
                this.inflaterHelper.setDropDownViewTheme(this.dropDownTheme);
            }
        }
        return this.inflaterHelper.getDropDownViewInflater();
    }
    
    protected View createDropDownView(final T item, final int position, final ViewGroup parent, final LayoutInflater inflater) {
        return this.createView(item, position, parent, inflater);
    }
    
    protected abstract View createView(final T item, final int position, final ViewGroup parent, final LayoutInflater inflater);
    
    protected abstract void bindView(final View view, final T item, final int position);
    
    protected void bindDropDownView(final View view, final T item, final int position) {
        this.bindView(view, item, position);
    }
    
    @Override
    public boolean areAllItemsEnabled() {
        // Returning false makes list views ask isEnabled for each position, and BaseAdapter
        // answers true there.
        return false;
    }
}
