package com.obdavex.utils.view;

import android.view.View;

import java.util.Collections;
import java.util.LinkedHashMap;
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
