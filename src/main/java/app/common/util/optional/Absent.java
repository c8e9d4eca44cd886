package app.common.util.optional;

/**
 * The one {@link Optional} that holds no reference.
 */
final class Absent extends Optional<Object> {
    private static final Absent INSTANCE = new Absent();

    private Absent() {
        super(null);
    }

    @SuppressWarnings("unchecked")
    static <T> Optional<T> instance() {
        return (Optional<T>) (Optional<?>) INSTANCE;
    }
}
