// Stand-in for the Appboy (Braze) SDK, not on Maven Central: the properties of a custom event.
package com.appboy.models.outgoing;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class AppboyProperties {
    private final Map<String, Object> properties = new LinkedHashMap<>();

    public AppboyProperties addProperty(String key, double value) {
        properties.put(key, value);
        return this;
    }

    public AppboyProperties addProperty(String key, boolean value) {
        properties.put(key, value);
        return this;
    }

    public AppboyProperties addProperty(String key, String value) {
        properties.put(key, value);
        return this;
    }

    public AppboyProperties addProperty(String key, Date value) {
        properties.put(key, value);
        return this;
    }

    public Map<String, Object> getProperties() {
        return Collections.unmodifiableMap(properties);
    }
}
