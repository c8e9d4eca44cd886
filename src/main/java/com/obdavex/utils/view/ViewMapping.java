package com.obdavex.utils.view;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Which view shows the errors of which validated field; a field maps to the id of its view.
 */
public final class ViewMapping {

    private final Map<Object, Integer> viewIds;

    private ViewMapping(Map<Object, Integer> viewIds) {
        this.viewIds = Collections.unmodifiableMap(new LinkedHashMap<>(viewIds));
    }

    /**
     * The id of the view mapped to the field, or View.NO_ID when none is.
     */
    public int getViewId(Object field) {
        Integer id = viewIds.get(field);
        return id != null ? id : View.NO_ID;
    }

    /**
     * The mapped views found under root, in the order they were added; none when root is null.
     */
    public List<View> getViews(View root) {
        List<View> views = new ArrayList<>();
        if (root == null) {
            return views;
        }
        for (int id : viewIds.values()) {
            View view = root.findViewById(id);
            if (view != null) {
                views.add(view);
            }
        }
        return views;
    }

    /**
     * The field mapped to the view's id, or null when none is.
     */
    public Object getField(View view) {
        for (Map.Entry<Object, Integer> entry : viewIds.entrySet()) {
            if (entry.getValue() == view.getId()) {
                return entry.getKey();
            }
        }
        return null;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private final Map<Object, Integer> viewIds = new LinkedHashMap<>();

        public Builder add(View view, Object field) {
            viewIds.put(field, view.getId());
            return this;
        }

        public Builder add(ViewMapping other) {
            viewIds.putAll(other.viewIds);
            return this;
        }

        public ViewMapping build() {
            return new ViewMapping(viewIds);
        }
    }
}
