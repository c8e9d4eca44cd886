/*
 * Gson adapter that writes date-times as UTC strings and reads them back with a fallback format.
 * Serialization always uses the first formatter; deserialization tries the formatters in array
 * order and returns the first successful parse, raising JsonParseException only when every one of
 * them fails.
 */
package com.obdavex.core.components.network.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.chrono.ISOChronology;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class GsonUtcDateAdapter implements JsonDeserializer, JsonSerializer {

    /**
     * Both formats print and parse in UTC. The first has seven fraction-of-second digits and a
     * colon-separated offset; the second has neither, so a string without an offset is read as
     * UTC.
     */
    private final DateTimeFormatter[] formatters = new DateTimeFormatter[]{
            DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSZZ")
                    .withLocale(Locale.US).withChronology(ISOChronology.getInstanceUTC()).withZoneUTC(),
            DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")
                    .withLocale(Locale.US).withChronology(ISOChronology.getInstanceUTC()).withZoneUTC()
    };

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return fromJsonDate(json, typeOfT, context);
    }

    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        // Casts to DateTime, so registering this adapter for any other type fails with
        // ClassCastException.
        return toJsonDate((DateTime) src, typeOfSrc, context);
    }

    public synchronized JsonElement toJsonDate(final DateTime date, final Type type, JsonSerializationContext context) {
        return new JsonPrimitive(formatters[0].print(date));
    }

    public synchronized DateTime fromJsonDate(final JsonElement json, final Type type, JsonDeserializationContext context) {
        final String dateString = json.getAsString();
        for (DateTimeFormatter formatter : formatters) {
            // A parse failure is swallowed here so the next format gets its turn.
            try {
                return formatter.parseDateTime(dateString);
            } catch (Exception ignored) {
            }
        }
        throw new JsonParseException("failed to parse date: " + dateString);
    }
}
