package app.common.util.optional;

import com.obdavex.utils.function.Supplier;

import java.util.NoSuchElementException;

/**
 * Holder for a reference that may be absent. A null value means absent.
 */
public class Optional<T> {

    private final T value;

    /**
     * Creates {@link Optional}.
     *
     * @param value could be {@code null}
     */
    Optional(T value) {
        // Only of and fromNullable call this with a value, and both reject null; absent() gets its
        // instance from Absent.
        this.value = value;
    }

    /**
     * Returns a {@link Optional} instance with no contained reference.
     *
     * @param <T> value type
     * @return {@link Optional} instance with no contained reference.
     */
    public static <T> Optional<T> absent() {
        return Absent.instance();
    }

    /**
     * Returns a {@link Optional} containing the given reference.
     *
     * @param reference to hold
     * @param <T> reference's type
     * @return {@link Optional} holding {@code reference}.
     * @throws NullPointerException if {@code reference} is {@code null}
     * @apiNote Don't use if you are not sure that the reference is not {@code null}, in other case use {@link #fromNullable}.
     */
    public static <T> Optional<T> of(T reference) {
        // Null is rejected here, so of() never yields an absent Optional.
        if (reference == null)
            throw new NullPointerException();
        return new Optional<>(reference);
    }

    /**
     * Used to probe if contains reference or not.
     *
     * @return {@code true} if {@code #value != null}, {@code false} otherwise.
     */
    public boolean isPresent() {
        return value != null;
    }

    /**
     * Used to compare with another {@link Object}.
     *
     * @param obj object to compare
     * @return {@code true} if {@code obj} is this instance, or if this instance holds a reference and {@code obj} is an
     * {@link Optional} holding an equal reference, otherwise {@code false}
     */
    @Override
    public boolean equals(Object obj) {
        // Only present instances compare by value. An absent instance equals only itself, so two
        // distinct absent instances are unequal.
        if (this == obj)
            return true;
        if (!(obj instanceof Optional))
            return false;
        if (isPresent()) {
            Optional<?> that = (Optional<?>)obj;
            // This calls value.equals(null) when obj is absent, so the answer then depends on how
            // the value's class treats null.
            return value.equals(that.value);
        }
        return false;
    }

    /**
     * Used to obtain hash code of the {@link Optional} instance.
     *
     * @return hash code of {@code value} if it is not {@code null}, otherwise {@code 0}
     */
    @Override
    public int hashCode() {
        // Equal present instances hash alike because they hash their values. Absent instances hash
        // to 0.
        return isPresent() ? value.hashCode() : 0;
    }

    /**
     * Used to obtain {@link String} description of the {@link Optional} object instance.
     *
     * @return {@link String} description of the instance, e.g. {@code "Optional[1]"} or {@code "Optional.absent"}.
     */
    @Override
    public String toString() {
        return isPresent() ? "Optional[" + value.toString() + "]" : "Optional.absent";
    }

    /**
     * Returns a {@link Optional} instance containing the given non-null reference. If {@code reference} is {@code null}, returns
     * {@link Optional#absent()}.
     *
     * @param <T> reference type
     * @param reference possibly-null reference.
     * @return {@link Optional} instance representation.
     */
    public static <T> Optional<T> fromNullable(T reference) {
        return reference != null ? new Optional<>(reference) : absent();
    }

    /**
     * Returns the current optional instance if it holds a reference, otherwise returns the optional provided by
     * {@code optional}.
     *
     * @param optional supplier of the alternative optional.
     * @return {@code this} if a reference is present, otherwise the supplied optional
     * @throws NullPointerException if no reference is present and {@code optional} or its result is {@code null}
     */
    public Optional<? extends T> or(Supplier<? extends Optional<? extends T>> optional) {
        // When present, this is returned at once and the supplier is never checked or called, even
        // if null.
        if (isPresent())
            return this;
        if (optional == null)
            throw new NullPointerException();
        Optional<? extends T> ret = optional.get();
        if (ret == null)
            throw new NullPointerException();
        return ret;
    }

    /**
     * Returns the contained reference.
     *
     * @return the contained reference
     * @throws NoSuchElementException if no reference is present
     */
    public T get() {
        if (isPresent())
            return value;
        throw new NoSuchElementException("No value present");
    }
}
