package unnamed;

/// Selection key of one listed app, compared by its id.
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

    /** Throws IllegalArgumentException with message (the stdlib's require failure). */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
