package unnamed;

/**
 * Three shared values held together; HarborServices fills first, second and third, and each task
 * casts them back to what it put there.
 */
public final class EdgeToEdgeStyle {
    public Object first;
    public Object second;
    public Object third;
}
