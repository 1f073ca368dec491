package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Chooses factoryOverscrollEffect when useLocalOverscrollFactory is set and userOverscrollEffect
 * otherwise. overscrollNode is the attached child: it is attached through delegate and detached
 * through undelegate.
 */
public final class DirectionalLayoutNode extends DelegatingNode implements CompositionLocalConsumerModifierNode, ObserverModifierNode {

    @Override
    public final void onLayoutDirectionChange() {
        boolean reverseDirection = this.shouldReverseDirection();
        // Settings are pushed again only when the computed direction actually flips.
        if (this.shouldReverseDirection != reverseDirection) {
            this.shouldReverseDirection = reverseDirection;
            this.update(this.userOverscrollEffect, this.flingBehavior, this.interactionSource, this.orientation, this.state, this.useLocalOverscrollFactory, this.enabled);
        }
    }

    public final void update(OverscrollEffect userOverscrollEffect, FlingBehavior flingBehavior, MutableInteractionSource interactionSource, Orientation orientation, ScrollableState state, boolean useLocalOverscrollFactory, boolean enabled) {
        this.state = state;
        this.orientation = orientation;
        // Flipping useLocalOverscrollFactory switches which effect is used, so the cached child is
        // dropped further down.
        boolean useLocalOverscrollFactoryChanged = this.useLocalOverscrollFactory != useLocalOverscrollFactory;
        if (useLocalOverscrollFactoryChanged) {
            this.useLocalOverscrollFactory = useLocalOverscrollFactory;
        }
        boolean overscrollEffectChanged = true;
        // A new userOverscrollEffect only forces a reattach when useLocalOverscrollFactory is off,
        // because only then is it the effect shown.
        if (!Intrinsics.areEqual(this.userOverscrollEffect, userOverscrollEffect)){
            this.userOverscrollEffect = userOverscrollEffect;
        }
        else
        overscrollEffectChanged = false;
        if (useLocalOverscrollFactoryChanged) {
            DelegatableNode currentOverscrollNode = overscrollNode;
            if (currentOverscrollNode != null) undelegate(currentOverscrollNode);

            // Detach comes before clearing the reference, so attachOverscrollNodeIfNeeded can attach the
            // replacement.
            this.overscrollNode = null;
            this.attachOverscrollNodeIfNeeded();
        }
        else if ( overscrollEffectChanged && !this.useLocalOverscrollFactory){
            DelegatableNode currentOverscrollNode = overscrollNode;
            if (currentOverscrollNode != null) undelegate(currentOverscrollNode);

            this.overscrollNode = null;
            this.attachOverscrollNodeIfNeeded();
        }
        this.enabled = enabled;
        this.flingBehavior = flingBehavior;
        this.interactionSource = interactionSource;
        // This runs after orientation is assigned, because shouldReverseDirection reads orientation.
        this.shouldReverseDirection = this.shouldReverseDirection();

        ScrollableNode currentScrollableNode = this.scrollableNode;
        if (currentScrollableNode != null) {
            currentScrollableNode.update(this.useLocalOverscrollFactory ? this.factoryOverscrollEffect : this.userOverscrollEffect, flingBehavior, interactionSource, orientation, state, enabled, this.shouldReverseDirection);
        }
    }

    public final boolean shouldReverseDirection() {
        LayoutDirection direction = this.isAttached ? this.requireLayoutNode().getLayoutDirection() : LayoutDirection.Ltr;
        // A vertical container ignores the layout direction. The layout direction is read only when
        // the node is attached, and Ltr is assumed otherwise.
        return direction != LayoutDirection.Rtl || this.orientation == Orientation.Vertical;
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        // The node is created only once, on the first onAttach, and later updates go through update.
        this.shouldReverseDirection = this.shouldReverseDirection();
        this.attachOverscrollNodeIfNeeded();
        if (this.scrollableNode == null) {
            ScrollableState state = this.state;
            OverscrollEffect overscrollEffect = this.useLocalOverscrollFactory ? this.factoryOverscrollEffect : this.userOverscrollEffect;
            FlingBehavior flingBehavior = this.flingBehavior;
            Orientation orientation = this.orientation;
            boolean enabled = this.enabled;
            boolean shouldReverseDirection = this.shouldReverseDirection;
            MutableInteractionSource interactionSource = this.interactionSource;
            ScrollableNode node = new ScrollableNode(overscrollEffect, flingBehavior, interactionSource, orientation, state, enabled, shouldReverseDirection);
            this.delegate(node);
            this.scrollableNode = node;
        }
    }

    @Override
    public final void onDetach() {
        // Detaches but keeps the reference, so attachOverscrollNodeIfNeeded reattaches the same child later.
        DelegatableNode currentOverscrollNode = this.overscrollNode;
        if (currentOverscrollNode != null) undelegate(currentOverscrollNode);
    }

    @Override
    public final void onObservedReadsChanged() {
        AndroidEdgeEffectOverscrollFactory localOverscrollFactory = (AndroidEdgeEffectOverscrollFactory) CompositionLocalConsumerModifierNode.currentValueOf(this, OverscrollLocals.LocalOverscrollFactory);
        if (!(Intrinsics.areEqual(localOverscrollFactory, this.localOverscrollFactory))) {
            this.localOverscrollFactory = localOverscrollFactory;
            // A new factory clears factoryOverscrollEffect and the cached child, so both are rebuilt
            // for it.
            this.factoryOverscrollEffect = null;
            DelegatableNode currentOverscrollNode = this.overscrollNode;
            if (currentOverscrollNode != null) undelegate(currentOverscrollNode);

            this.overscrollNode = null;
            this.attachOverscrollNodeIfNeeded();
            ScrollableNode currentScrollableNode = this.scrollableNode;
            if (currentScrollableNode != null) {
                currentScrollableNode.update(this.useLocalOverscrollFactory ? this.factoryOverscrollEffect : this.userOverscrollEffect, this.flingBehavior, this.interactionSource, this.orientation, this.state, this.enabled, this.shouldReverseDirection);
            }
        }
    }

    public final void attachOverscrollNodeIfNeeded() {
        OverscrollEffect effect;
        if (this.overscrollNode == null) {
            // observeReads runs only when useLocalOverscrollFactory is set and nothing is cached,
            // before factoryOverscrollEffect is read.
            if(this.useLocalOverscrollFactory) ObserverModifierNode.observeReads(this, new OverscrollFactoryLambda(21, this));

            if (this.useLocalOverscrollFactory) {
                effect = this.factoryOverscrollEffect;
            } else {
                effect = this.userOverscrollEffect;
            }
            if (effect != null) {
                ModifierNode effectNode = effect.node;
                // An effect node that is already attached is not delegated, and overscrollNode
                // stays null, so the next call tries again.
                if (!effectNode.node.isAttached) {
                    this.delegate(effectNode);
                    this.overscrollNode = effectNode;
                }
            }
        } else if (!((ModifierNode) this.overscrollNode).node.isAttached) {
            delegate(this.overscrollNode);
        }
    }

    public ScrollableState state;
    public OverscrollEffect userOverscrollEffect;
    public OverscrollEffect factoryOverscrollEffect;
    public boolean shouldReverseDirection;
    public DelegatableNode overscrollNode;

    public Orientation orientation;
    public boolean useLocalOverscrollFactory;
    public ScrollableNode scrollableNode;
    public boolean enabled;
    public FlingBehavior flingBehavior;
    public AndroidEdgeEffectOverscrollFactory localOverscrollFactory;

    public MutableInteractionSource interactionSource;
}
