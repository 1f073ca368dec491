// Stand-in for Compose foundation's FlowRowOverflow (its Visible and Clip kinds, which show no indicator).
package unnamed;

public enum FlowOverflow {
    /** Lines past the cross-axis limit are still laid out. */
    Visible,
    /** Lines that would pass the cross-axis limit end the container. */
    Clip
}
