// Stand-in for Compose UI's PointerInputChange with consume().
package unnamed;

public final class PointerInput {
    public boolean consumed;

    public void consume() {
        consumed = true;
    }
}
