/*
 * Plugs Optional into Jackson's reference-type deserialization: the base class reads the contained
 * value and calls these hooks to wrap or unwrap it. A JSON null becomes absent, and so does any
 * read value that comes back null.
 */
package app.json.jackson.datatype.optional.deser;

import app.common.util.optional.Optional;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.deser.ValueInstantiator;
import com.fasterxml.jackson.databind.deser.std.ReferenceTypeDeserializer;
import com.fasterxml.jackson.databind.jsontype.TypeDeserializer;

/**
 * Reads a JSON value into Optional: null and a missing value give Optional.absent().
 */
public class OptionalDeserializer extends ReferenceTypeDeserializer<Optional<?>> {
    private static final long serialVersionUID = 1L;

    public OptionalDeserializer(JavaType fullType, ValueInstantiator inst,
                                TypeDeserializer typeDeser, JsonDeserializer<?> deser) {
        super(fullType, inst, typeDeser, deser);
    }

    @Override
    protected OptionalDeserializer withResolved(TypeDeserializer typeDeser, JsonDeserializer<?> valueDeser) {
        // Jackson calls this once the content deserializers are resolved; the full type and
        // instantiator carry over unchanged.
        return new OptionalDeserializer(_fullType, _valueInstantiator, typeDeser, valueDeser);
    }

    @Override
    public Optional<?> getNullValue(DeserializationContext ctxt) {
        // JSON null is read as absent, never as a null Optional reference.
        return Optional.absent();
    }

    @Override
    public Optional<?> referenceValue(Object contents) {
        return Optional.fromNullable(contents);
    }

    @Override
    public Optional<?> updateReference(Optional<?> reference, Object contents) {
        // The previous reference is not reused; a new Optional is built from the contents.
        return Optional.fromNullable(contents);
    }

    @Override
    public Object getReferenced(Optional<?> reference) {
        // Absent unwraps to null for the base class.
        return reference.isPresent() ? reference.get() : null;
    }
}
