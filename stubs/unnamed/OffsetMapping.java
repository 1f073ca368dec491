// Stand-in for Compose text's OffsetMapping between the original and the visually transformed text.
package unnamed;

public interface OffsetMapping {
    OffsetMapping IDENTITY = offset -> offset;

    int originalToTransformed(int offset);
}
