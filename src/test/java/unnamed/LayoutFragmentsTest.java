/*
 * Checks layout helpers with hand-built inputs: flow intrinsic sizes, a top arrangement, vertical
 * bias, packed integer offsets, child placement in a box, inset-based padding and window flags.
 * MeasuredItem fakes give a fixed size on each axis, and Scope fixes the layout direction to Ltr
 * and the density to 3. Every expected value below is worked out from those two inputs.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Ref;
import org.junit.Test;

public class LayoutFragmentsTest {
    /**
     * The main axis is the width and the cross axis is the height, each ignoring the size passed
     * in.
     */
    private static MeasuredItem item(int width, int height) {
        return new MeasuredItem() {
            @Override
            public int crossSize(int mainAxisSize) {
                return height;
            }

            @Override
            public int mainSize(int crossAxisSize) {
                return width;
            }
        };
    }

    /**
     * Density 3 makes each pixel-to-dp conversion below a division by 3.
     */
    private static final class Scope implements MeasureScope {
        @Override
        public LayoutDirection getLayoutDirection() {
            return LayoutDirection.Ltr;
        }

        @Override
        public float getDensity() {
            return 3f;
        }
    }

    @Test
    public void flowIntrinsicCrossSizeAddsWrappedLines() {
        List items = Arrays.asList(item(40, 10), item(40, 20), item(40, 30));
        // 40 + 8 + 40 fit in 100, the third item wraps: lines 20 and 30 with spacing 4.
        assertEquals(54, FlowMeasurePolicy.intrinsicCrossAxisSize(items, 100, 8, 4, FlowOverflow.Clip));
        // An empty list has no lines and therefore no spacing, so the result is 0.
        assertEquals(0, FlowMeasurePolicy.intrinsicCrossAxisSize(Collections.emptyList(), 100, 8, 4, FlowOverflow.Clip));
    }

    @Test
    public void topArrangementPacksFromZero() {
        int[] out = new int[2];
        SpaceArrangement top = new SpaceArrangement();
        top.arrange(100, new Scope(), new int[] {20, 30}, out);
        // Sizes 20 and 30 are packed from the start, so the second begins where the first ends,
        // and the 50 spare pixels of the 100 are left after them.
        assertArrayEquals(new int[] {0, 20}, out);
        assertEquals("Arrangement#Top", top.toString());
    }

    @Test
    public void verticalBiasSpreadsOverFreeSpace() {
        // The position is (100 - 20) * (1 + bias) / 2: bias -1 gives 0, bias 0 gives 40 and bias 1
        // gives 80.
        assertEquals(0, new VerticalBias(-1f).calculatePosition(20, 100));
        assertEquals(40, new VerticalBias(0f).calculatePosition(20, 100));
        assertEquals(80, new VerticalBias(1f).calculatePosition(20, 100));
        assertEquals("Vertical(bias=0.5)", new VerticalBias(0.5f).toString());
    }

    @Test
    public void packedOffsetKeepsBothSigns() {
        long packed = PackedIntOffset.pack(1, -1);
        // x goes in the high 32 bits and y in the low 32. -1 fills the low word with 0xFFFFFFFF
        // without spilling into x, so unpacking gives back 1 and -1.
        assertEquals(0x1FFFFFFFFL, packed);
        assertEquals("(1, -1)", new PackedIntOffset(packed).toString());
        assertEquals("(-7, 3)", new PackedIntOffset(PackedIntOffset.pack(-7, 3)).toString());
    }

    @Test
    public void boxChildrenArePlacedWithTheirOwnDataAndTheBoxStateAtPlacementTime() {
        PlacedChild plain = new PlacedChild(20, 10);
        PlacedChild aligned = new PlacedChild(30, 20);
        Ref.IntRef width = new Ref.IntRef();
        Ref.IntRef height = new Ref.IntRef();
        BoxAlignmentConfig box = new BoxAlignmentConfig(null);
        // This node's alignment returns the child's own size, so a child carrying it lands at its
        // own width.
        ModifierNode ownNode = new NodeElement((size, space, dir) -> size).create();
        // The second child is paired with the second parent data by index. Width and height are
        // shared references that the applier reads only when invoked.
        ChildLayoutApplier applier = new ChildLayoutApplier(new PlacedChild[] {plain, aligned},
                Arrays.asList(new LayoutData(null), new LayoutData(ownNode)), new Scope(), width, height, box);
        // The box size and alignment are read at placement time; the box alignment places a child at the box size.
        width.element = 100;
        height.element = 50;
        box.alignment = (size, space, dir) -> space;
        // The plain child has no node of its own, so it uses the box alignment, which places it at
        // the box size of 100 by 50.
        applier.invoke(new PlacementContext());
        assertEquals(100, plain.x);
        assertEquals(50, plain.y);
        // The second child gets the second parent data: its own alignment places it at its own size.
        assertEquals(30, aligned.x);
    }

    @Test
    public void insetsBecomeDpPadding() {
        WindowInsets insets = new WindowInsets() {
            @Override
            public int getLeft(Density density, LayoutDirection layoutDirection) {
                // Left and right swap with direction, so Rtl reads the left value from 90.
                return layoutDirection == LayoutDirection.Ltr ? 30 : 90;
            }

            @Override
            public int getTop(Density density) {
                return 60;
            }

            @Override
            public int getRight(Density density, LayoutDirection layoutDirection) {
                return layoutDirection == LayoutDirection.Ltr ? 90 : 30;
            }

            @Override
            public int getBottom(Density density) {
                return 120;
            }
        };
        InsetsPaddingValues padding = new InsetsPaddingValues(insets, new Scope());
        // Each side is pixels divided by density 3: 30 gives 10, 90 gives 30, 60 gives 20 and 120
        // gives 40.
        assertEquals(10f, padding.calculateLeftPadding(LayoutDirection.Ltr), 0f);
        assertEquals(30f, padding.calculateLeftPadding(LayoutDirection.Rtl), 0f);
        assertEquals(20f, padding.calculateTopPadding(), 0f);
        assertEquals(30f, padding.calculateRightPadding(LayoutDirection.Ltr), 0f);
        assertEquals(40f, padding.calculateBottomPadding(), 0f);
    }

    @Test
    public void windowFlagsFollowFocusSecurityAndClipping() {
        WindowFlags secure = new WindowFlags(true, SecurityMode.SecureOn, true, 0);
        // Every combination shown keeps 262144. SecureOn adds 0x2000 and does not inherit the
        // secure policy.
        assertEquals(262144 | 0x2000, secure.flags);
        assertFalse(secure.inheritSecurePolicy);
        WindowFlags inherit = new WindowFlags(false, SecurityMode.Inherit, false, 0);
        // Turning off both boolean arguments adds 8 and 0x200, and Inherit sets the inherit flag.
        assertEquals(262144 | 8 | 0x200, inherit.flags);
        assertTrue(inherit.inheritSecurePolicy);
        WindowFlags off = new WindowFlags(true, SecurityMode.SecureOff, true, 0);
        // SecureOff adds nothing beyond the base flag, even with both boolean arguments on.
        assertEquals(262144, off.flags);
        assertFalse(off.inheritSecurePolicy);
    }
}
