// Stand-in for Compose UI's fling-to-focus handler state: the view holder, the fling axis (1 horizontal, 2 vertical)
// and whether flings are ignored.
package unnamed;

public final class FlingFocusState {
    public final ComposeViewHolder viewHolder;
    public final int axis;
    public boolean ignoreFlings;

    public FlingFocusState(ComposeViewHolder viewHolder, int axis) {
        this.viewHolder = viewHolder;
        this.axis = axis;
    }
}
