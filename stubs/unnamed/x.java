// Stand-in for kotlin.collections.AbstractList as R8 left it: size is a(), and the int is the merged-class id.
package unnamed;

import kotlin.collections.AbstractList;

public abstract class x extends AbstractList {
    protected x(int classId) {
    }

    public abstract int a();

    @Override
    public final int getSize() {
        return a();
    }
}
