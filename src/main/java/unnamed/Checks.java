package unnamed;

/// Selection key of one listed app, compared by its id; and the stdlib's argument checks.
public final class Checks {
    public final Object id;

    public Checks(Object id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Checks && java.util.Objects.equals(((Checks) other).id, id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(id);
    }

    /** Kotlin's non-null check of a parameter: a null value throws NullPointerException. */
    public static void validate(String value) {
        java.util.Objects.requireNonNull(value);
    }

    /** Throws IllegalArgumentException with message (the stdlib's require failure). */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
