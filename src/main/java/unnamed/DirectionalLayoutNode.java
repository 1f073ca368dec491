package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Chooses rtlContent when rtl is set and ltrContent otherwise. cachedPlaceable is the attached
 * child: it is attached through delegate and detached through undelegate.
 */
public final class DirectionalLayoutNode extends DelegatingNode implements CompositionLocalConsumerModifierNode, ObserverModifierNode {

    @Override
    public final void onLayoutDirectionChange() {
        boolean ltr = this.computeIsLtr();
        // Settings are pushed again only when the computed direction actually flips.
        if (this.isLtr != ltr) {
            this.isLtr = ltr;
            this.updateNode(this.rtl ? this.rtlContent : this.ltrContent, this.alignment, this.arrangement, this.orientation, this.sizing, this.rtl, this.wrap);
        }
    }

    public final void updateNode(OverscrollEffect ltrContent, dv alignment, fu0 arrangement, Orientation orientation, ye1 sizing, boolean rtl, boolean wrap) {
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
            ModifierNode placeable = cachedPlaceable;
            if (placeable != null) undelegate(placeable);

            // Detach comes before clearing the reference, so updateCurrentNode can attach the
            // replacement.
            this.cachedPlaceable = null;
            this.updateCurrentNode();
        }
        else if ( changed && !this.rtl){
            ModifierNode placeable = cachedPlaceable;
            if (placeable != null) undelegate(placeable);

            this.cachedPlaceable = null;
            this.updateCurrentNode();
        }
        this.wrap = wrap;
        this.alignment = alignment;
        this.arrangement = arrangement;
        // This runs after orientation is assigned, because computeIsLtr reads orientation.
        this.isLtr = this.computeIsLtr();

        ScrollableNode currentNode = this.node;
        if (currentNode != null) {
            currentNode.update(this.rtl ? this.rtlContent : this.ltrContent, alignment, arrangement, orientation, sizing, wrap, this.isLtr);
        }
    }

    public final boolean computeIsLtr() {
        LayoutDirection direction = this.isAttached ? this.requireLayoutNode().getLayoutDirection() : LayoutDirection.Ltr;
        // Vertical orientation always counts as LTR. The layout direction is read only when isAttached
        // is set, and Ltr is assumed otherwise.
        return direction != LayoutDirection.Rtl || this.orientation == Orientation.Vertical;
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        // The node is created only once, on the first onAttach, and later updates go through update.
        this.isLtr = this.computeIsLtr();
        this.updateCurrentNode();
        if (this.node == null) {
            ye1 sizing = this.sizing;
            OverscrollEffect currentContent = this.rtl ? this.rtlContent : this.ltrContent;
            dv alignment = this.alignment;
            Orientation orientation = this.orientation;
            boolean wrap = this.wrap;
            boolean isLtr = this.isLtr;
            fu0 arrangement = this.arrangement;
            ScrollableNode node = new ScrollableNode(currentContent, alignment, arrangement, orientation, sizing, wrap, isLtr);
            this.delegate(node);
            this.node = node;
        }
    }

    @Override
    public final void onDetach() {
        // Detaches but keeps the reference, so updateCurrentNode reattaches the same child later.
        ModifierNode placeable = this.cachedPlaceable;
        if (placeable != null) undelegate(placeable);
    }

    @Override
    public final void onObservedReadsChanged() {
        OverscrollFactory config = this.currentValueOf(OverscrollLocals.LocalOverscrollFactory);
        if (!(Intrinsics.areEqual(config, this.config))) {
            this.config = config;
            // A new config clears rtlContent and the cached child, so both are rebuilt for it.
            this.rtlContent = null;
            ModifierNode currentPlaceable = this.cachedPlaceable;
            if (currentPlaceable != null) undelegate(currentPlaceable);

            this.cachedPlaceable = null;
            this.updateCurrentNode();
            ScrollableNode currentNode = this.node;
            if (currentNode != null) {
                currentNode.update(this.rtl ? this.rtlContent : this.ltrContent, this.alignment, this.arrangement, this.orientation, this.sizing, this.wrap, this.isLtr);
            }
        }
    }

    public final void updateCurrentNode() {
        OverscrollEffect content;
        if (this.cachedPlaceable == null) {
            // observeReads runs only when rtl is set and nothing is cached, before rtlContent is read.
            if(this.rtl) observeReads(new f5(21, this));

            if (this.rtl) {
                content = this.rtlContent;
            } else {
                content = this.ltrContent;
            }
            if (content != null) {
                ModifierNode contentNode = content.node;
                // A content node whose node.isAttached is set is not attached, and cachedPlaceable stays null,
                // so the next call tries again.
                if (!contentNode.node.isAttached) {
                    this.delegate(contentNode);
                    this.cachedPlaceable = contentNode;
                }
            }
        } else if (!((ModifierNode) this.cachedPlaceable).node.isAttached) {
            delegate(this.cachedPlaceable);
        }
    }

    public ye1 sizing;
    public OverscrollEffect ltrContent;
    public OverscrollEffect rtlContent;
    public boolean isLtr;
    public ModifierNode cachedPlaceable;

    public Orientation orientation;
    public boolean rtl;
    public ScrollableNode node;
    public boolean wrap;
    public dv alignment;
    public OverscrollFactory config;

    public fu0 arrangement;
}
