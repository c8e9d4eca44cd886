/*
 * Plugs Optional into Jackson's reference-type serialization: the base class asks these hooks
 * whether a value is present and what it holds, then writes the contents with the resolved value
 * serializer. Each reconfiguration returns a new serializer through the protected copy
 * constructor, so one instance is not changed after it is built.
 */
package app.json.jackson.datatype.optional.ser;

import app.common.util.optional.Optional;

import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.ser.std.ReferenceTypeSerializer;
import com.fasterxml.jackson.databind.type.ReferenceType;
import com.fasterxml.jackson.databind.util.NameTransformer;

/**
 * Writes Optional as its value, or null when absent.
 */
public class OptionalSerializer extends ReferenceTypeSerializer<Optional<?>> {
    private static final long serialVersionUID = 1L;

    public OptionalSerializer(ReferenceType fullType, boolean staticTyping,
                              TypeSerializer vts, JsonSerializer<Object> ser) {
        super(fullType, staticTyping, vts, ser);
    }

    /**
     * Copy constructor that carries the base serializer's settings while swapping in the given
     * property, serializers, unwrapper and inclusion options.
     */
    protected OptionalSerializer(OptionalSerializer base, BeanProperty property,
                                 TypeSerializer vts, JsonSerializer<?> valueSer, NameTransformer unwrapper,
                                 Object suppressableValue, boolean suppressNulls) {
        super(base, property, vts, valueSer, unwrapper, suppressableValue, suppressNulls);
    }

    @Override
    protected ReferenceTypeSerializer<Optional<?>> withResolved(BeanProperty prop, TypeSerializer vts,
                                                               JsonSerializer<?> valueSer, NameTransformer unwrapper) {
        // Keeps the current content-inclusion settings while taking the newly resolved property
        // and serializers.
        return new OptionalSerializer(this, prop, vts, valueSer, unwrapper, _suppressableValue, _suppressNulls);
    }

    @Override
    public ReferenceTypeSerializer<Optional<?>> withContentInclusion(Object suppressableValue, boolean suppressNulls) {
        // Keeps the resolved property and serializers while taking the new inclusion settings.
        return new OptionalSerializer(this, _property, _valueTypeSerializer, _valueSerializer, _unwrapper,
                suppressableValue, suppressNulls);
    }

    @Override
    protected boolean _isValuePresent(Optional<?> value) {
        // Decides whether the base class treats the Optional as empty for inclusion rules.
        return value.isPresent();
    }

    @Override
    protected Object _getReferenced(Optional<?> value) {
        // Reads the value without a presence check, so it expects a present Optional.
        return value.get();
    }

    @Override
    protected Object _getReferencedIfPresent(Optional<?> value) {
        // An absent Optional maps to null, which the base class writes as JSON null unless
        // inclusion settings leave it out.
        return value.isPresent() ? value.get() : null;
    }
}
