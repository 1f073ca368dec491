// Stand-in for the half-open interval MultiCaseFunction case 25 prints as "[start, end)".
package unnamed;

public final class HalfOpenInterval {
    public final int start;
    public final int end;

    public HalfOpenInterval(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
