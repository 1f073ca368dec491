package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Chooses rtlContent when rtl is set and ltrContent otherwise. cachedPlaceable is the attached
 * child: it is attached through P0 and detached through Q0.
 */
public final class DirectionalLayoutNode extends fw implements up, mx0 {

    @Override
    public final void A0() {
        boolean ltr = this.computeIsLtr();
        // Settings are pushed again only when the computed direction actually flips.
        if (this.isLtr != ltr) {
            this.isLtr = ltr;
            this.updateNode(this.ltrContent, this.alignment, this.arrangement, this.orientation, this.sizing, this.rtl, this.wrap);
        }
    }

    public final void updateNode(x7 ltrContent, dv alignment, fu0 arrangement, a01 orientation, ye1 sizing, boolean rtl, boolean wrap) {
        this.sizing = sizing;
        this.orientation = orientation;
        // Flipping rtl switches which content is used, so the cached child is dropped further
        // down.
        boolean invalidateMeasurement = this.rtl != rtl;
        if (invalidateMeasurement) {
            this.rtl = rtl;
        }
        boolean changed = true;
        // A new ltrContent only forces a reattach when rtl is off, because only then is it the
        // content shown.
        if (!Intrinsics.areEqual(this.ltrContent, ltrContent)){
            this.ltrContent = ltrContent;
        }
        else
        changed = false;
        if (invalidateMeasurement) {
            ew placeable = cachedPlaceable;
            if (placeable != null) Q0(placeable);

            // Detach comes before clearing the reference, so updateCurrentNode can attach the
            // replacement.
            this.cachedPlaceable = null;
            this.updateCurrentNode();
        }
        else if ( changed && !this.rtl){
            ew placeable = cachedPlaceable;
            if (placeable != null) Q0(placeable);

            this.cachedPlaceable = null;
            this.updateCurrentNode();
        }
        this.wrap = wrap;
        this.alignment = alignment;
        this.arrangement = arrangement;
        // This runs after orientation is assigned, because computeIsLtr reads orientation.
        this.isLtr = this.computeIsLtr();

        xe1 currentNode = this.node;
        if (currentNode != null) {
            currentNode.k1(this.rtl ? this.rtlContent : this.ltrContent, alignment, arrangement, orientation, sizing, wrap, this.isLtr);
        }
    }

    public final boolean computeIsLtr() {
        LayoutDirection direction = this.r ? this.requireLayoutNode().getLayoutDirection() : LayoutDirection.Ltr;
        // Vertical orientation always counts as LTR. The layout direction is read only when r is
        // set, and Ltr is assumed otherwise.
        return direction != LayoutDirection.Rtl || this.orientation == a01.Vertical;
    }

    @Override
    public final boolean E0() {
        return false;
    }

    @Override
    public final void H0() {
        // The node is created only once, on the first H0, and later updates go through k1.
        this.isLtr = this.computeIsLtr();
        this.updateCurrentNode();
        if (this.node == null) {
            ye1 sizing = this.sizing;
            x7 currentContent = this.rtl ? this.rtlContent : this.ltrContent;
            dv alignment = this.alignment;
            a01 orientation = this.orientation;
            boolean wrap = this.wrap;
            boolean isLtr = this.isLtr;
            fu0 arrangement = this.arrangement;
            xe1 node = new xe1(currentContent, alignment, arrangement, orientation, sizing, wrap, isLtr);
            this.P0(node);
            this.node = node;
        }
    }

    @Override
    public final void I0() {
        // Detaches but keeps the reference, so updateCurrentNode reattaches the same child later.
        ew placeable = this.cachedPlaceable;
        if (placeable != null) Q0(placeable);
    }

    @Override
    public final void L() {
        y7 config = (y7) xl.r(this, r01.a);
        if (!(Intrinsics.areEqual(config, this.config))) {
            this.config = config;
            // A new config clears rtlContent and the cached child, so both are rebuilt for it.
            this.rtlContent = null;
            ew currentPlaceable = this.cachedPlaceable;
            if (currentPlaceable != null) Q0(currentPlaceable);

            this.cachedPlaceable = null;
            this.updateCurrentNode();
            xe1 currentNode = this.node;
            if (currentNode != null) {
                currentNode.k1(this.rtl ? this.rtlContent : this.ltrContent, this.alignment, this.arrangement, this.orientation, this.sizing, this.wrap, this.isLtr);
            }
        }
    }

    public final void updateCurrentNode() {
        x7 content;
        if (this.cachedPlaceable == null) {
            // ls.K runs only when rtl is set and nothing is cached, before rtlContent is read.
            if(this.rtl) ls.K(this, new f5(21, this));

            if (this.rtl) {
                content = this.rtlContent;
            } else {
                content = this.ltrContent;
            }
            if (content != null) {
                us0 contentNode = content.i;
                // A content node whose e.r is set is not attached, and cachedPlaceable stays null,
                // so the next call tries again.
                if (!contentNode.e.r) {
                    this.P0(contentNode);
                    this.cachedPlaceable = contentNode;
                }
            }
        } else if (!((us0) this.cachedPlaceable).e.r) {
            P0(this.cachedPlaceable);
        }
    }

    public ye1 sizing;
    public x7 ltrContent;
    public x7 rtlContent;
    public boolean isLtr;
    public ew cachedPlaceable;

    public a01 orientation;
    public boolean rtl;
    public xe1 node;
    public boolean wrap;
    public dv alignment;
    public y7 config;

    public fu0 arrangement;
}
