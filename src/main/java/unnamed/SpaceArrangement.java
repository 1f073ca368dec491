/*
 * Lays children end to end with no gaps. Mode 0 packs them against the far end of totalSize, and
 * any other mode packs them from zero. The no-argument constructor sets mode 1. outPositions must
 * be at least as long as sizes.
 */
package unnamed;

public final class SpaceArrangement implements VerticalArrangement {
    @Override
    public final void arrange(int totalSize, Density density, int[] sizes, int[] outPositions) {
        switch (mode) {
            case 0:
                int length = sizes.length;
                int index = 0;
                int sum = 0;
                while (index < length) {
                    sum += sizes[index];
                    index++;
                }
                // The first child starts at the space left after all sizes. For example, totalSize
                // 100 and sizes [20, 30] give a sum of 50 and positions [50, 70]. If the sizes
                // exceed totalSize, the start is negative.
                int position = totalSize - sum;
                int length2 = sizes.length;
                int sizeIndex = 0;
                int outIndex = 0;
                while (sizeIndex < length2) {
                    int size = sizes[sizeIndex];
                    outPositions[outIndex] = position;
                    position += size;
                    sizeIndex++;
                    outIndex++;
                }
                return;
            default:
                int length3 = sizes.length;
                int offset = 0;
                int itemIndex = 0;
                int positionIndex = 0;
                while (itemIndex < length3) {
                    int itemSize = sizes[itemIndex];
                    // totalSize is not used here. For sizes [20, 30] the positions are [0, 20].
                    outPositions[positionIndex] = offset;
                    offset += itemSize;
                    itemIndex++;
                    positionIndex++;
                }
                return;
        }
    }

    @Override
    public final String toString() {
        switch (mode) {
            case 0:
                return "Arrangement#Bottom";
            default:
                return "Arrangement#Top";
        }
    }

    public SpaceArrangement() {
        this.mode = 1;
    }

    public final int mode;
}
