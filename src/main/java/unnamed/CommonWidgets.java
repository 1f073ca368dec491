package unnamed;

/** Small widgets shared by the screens: the divider between list rows and the notice banner. */
public final class CommonWidgets {
    private CommonWidgets() {
    }

    /** HorizontalDivider(modifier, thickness, color): mask bit 0 defaults the modifier, bit 1 the 1 dp thickness. */
    public static void divider(UiModifier modifier, float thickness, long color, UiComposer composer, int changed, int mask) {
        UiNode node = composer.startLeaf(UiNode.DIVIDER);
        node.modifier = (mask & 1) != 0 || modifier == null ? BaseModifier.INSTANCE : modifier;
        node.thickness = (mask & 2) != 0 ? 1.0F : thickness;
        node.color = color;
        composer.endGroup(true);
    }

    /**
     * A full-width rounded card in SURFACE: the banner's glyph (24 dp, its tint) beside its title (PRIMARY,
     * title style SemiBold) and message (SECONDARY, body style).
     */
    public static void banner(BannerData banner, UiModifier modifier, Object unused, UiComposer composer, int changed) {
        UiModifier base = BaseModifier.INSTANCE;
        UiModifier outer = Sizing.fillMaxWidth(modifier == null ? base : modifier, 1.0F);
        SurfaceBox.show(outer, IconSizes.sizeMedium, Palette.SURFACE, Palette.PRIMARY, 0.0F, 0.0F, null,
                new ComposeLambda(-1436072466, new BannerContent(banner), true), composer, 0, 0);
    }

    private static final class BannerContent implements kotlin.jvm.functions.Function2 {
        private final BannerData banner;

        BannerContent(BannerData banner) {
            this.banner = banner;
        }

        @Override
        public Object invoke(Object first, Object second) {
            UiComposer composer = (UiComposer) first;
            UiModifier base = BaseModifier.INSTANCE;
            startLayout(composer, RowLayout.measurePolicy(new Spacing(12.0F, null), Alignments.CENTER_VERTICAL, composer, 0),
                    Modifiers.padding(base, 16.0F, 14.0F));
            StrokeOps.icon(banner.icon, Sizing.size(base, 24.0F), banner.tint, null, composer, 0, 8);
            startLayout(composer, ColumnLayout.measurePolicy(new Spacing(2.0F, null), Alignments.START, composer, 0),
                    new LayoutWeight(1.0F, true));
            TypeStyles styles = (TypeStyles) composer.consume(TypeScale.LOCAL);
            TextBlock.show(banner.title, null, Palette.PRIMARY, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    StyleSpec.copyOf(styles.titleStyle, 0L, 0L, FontWeights.SEMI_BOLD, null, 0L, 0L, null, 16777211), composer, 0, 0, 131066);
            TextBlock.show(banner.message, null, Palette.SECONDARY, 0L, null, 0L, null, 0L, 0, false, 0, 0, styles.bodyStyle,
                    composer, 0, 0, 131066);
            composer.endGroup(true);
            composer.endGroup(true);
            return kotlin.Unit.INSTANCE;
        }
    }

    /** Starts a layout node with policy and modifier, as Compose's Layout does; the caller ends its group. */
    static void startLayout(UiComposer composer, Object policy, UiModifier modifier) {
        int hash = Long.hashCode(composer.compoundKeyHash);
        LocalMap locals = composer.currentLocalMap();
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeSetters.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(UiNodeSetters.SET_POLICY, composer, policy);
        Updater.set(UiNodeSetters.SET_LOCALS, composer, locals);
        HashUpdater.updateHash(hash, composer, UiNodeSetters.SET_HASH, composer, UiNodeSetters.ATTACH);
        Updater.set(UiNodeSetters.SET_MODIFIER, composer, Modifiers.materialize(composer, modifier));
    }
}
