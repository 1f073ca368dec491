/*
 * Draws the import outcome in a padded, full-width column. Any ImportErrorState,
 * ImportFinishedState included, gets a title that depends on whether a file was copied, one line
 * per copied name, the message when there is one, and a row with Install (only when there is an
 * intent) and Done. Every other state gets the progress title. button wraps a label in a clickable
 * ACCENT surface and reads the label style from the composer it is handed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The import screen: a progress line while the files are copied, then the names of the copied
 * files, the message of a failure, an Install control for a copied package file and Done.
 */
public final class ImportFilesScreen {
    private ImportFilesScreen() {
    }

    public static void content(ImportFilesUiState state, Function0 onFinish, Function1 onOpenInstaller, UiComposer composer,
            int changed) {
        UiModifier modifier = BaseModifier.INSTANCE;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TypeStyles styles = (TypeStyles) composer.consume(TypeScale.LOCAL);
            // Opens the column group that the endGroup(true) at the end of the executed branch
            // closes.
            CommonWidgets.startLayout(composer, ColumnLayout.measurePolicy(new Spacing(12.0F, null), Alignments.START, composer, 0),
                    Modifiers.padding(Sizing.fillMaxWidth(modifier, 1.0F), 24.0F, 24.0F));
            // Group keys stay distinct and constant, since they identify slots across recompositions.
            if (state instanceof ImportErrorState) {
                composer.startReplaceGroup(-1203754380);
                ImportErrorState result = (ImportErrorState) state;
                // An empty list, as when nothing was shared or the first copy failed, gives
                // "Nothing was imported".
                String title = result.items.isEmpty() ? "Nothing was imported" : "Saved to Download/Harbor";
                TextBlock.show(title, null, Palette.PRIMARY, 0L, null, 0L, null, 0L, 0, false, 0, 0, styles.titleStyle, composer, 0, 0,
                        131066);
                for (Object item : result.items) {
                    TextBlock.show((String) item, null, Palette.SECONDARY, 0L, null, 0L, null, 0L, 0, false, 0, 0, styles.bodyStyle,
                            composer, 0, 0, 131066);
                }
                // Each branch opens its own replace group, so the endGroup after them always has
                // one to close, and the slot with a message is kept apart from the slot without
                // one.
                if (result.message != null) {
                    composer.startReplaceGroup(1349905127);
                    TextBlock.show(result.message, null, Palette.ACCENT, 0L, null, 0L, null, 0L, 0, false, 0, 0, styles.bodyStyle,
                            composer, 0, 0, 131066);
                } else {
                    composer.startReplaceGroup(1350050662);
                }
                composer.endGroup(false);
                CommonWidgets.startLayout(composer, RowLayout.measurePolicy(new Spacing(12.0F, null), Alignments.CENTER_VERTICAL,
                        composer, 0), modifier);
                if (result.intent != null) {
                    composer.startReplaceGroup(-530912547);
                    // The click hands this state's own intent to onOpenInstaller.
                    button("Install", () -> onOpenInstaller.invoke(result.intent), composer);
                } else {
                    composer.startReplaceGroup(-530769309);
                }
                composer.endGroup(false);
                // Done is shown in every finished state, with or without an intent or message.
                button("Done", onFinish, composer);
                // endGroup(true) closes the row layout; the next call closes the replace group
                // opened for a finished state.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1202926455);
                TextBlock.show("Importing shared files\u2026", null, Palette.PRIMARY, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        styles.titleStyle, composer, 0, 0, 131066);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            // The composer reports nothing to redo, so the stored output of the whole body is
            // reused.
            composer.skipToGroupEnd();
        }
    }

    /** A rounded ACCENT control with its label in SURFACE; a click runs onClick. */
    private static void button(String label, Function0 onClick, UiComposer composer) {
        UiModifier modifier = BaseModifier.INSTANCE;
        Function2 text = (c, changed) -> {
            TextBlock.show(label, Modifiers.padding(modifier, 20.0F, 10.0F), Palette.SURFACE, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, ((TypeStyles) ((UiComposer) c).consume(TypeScale.LOCAL)).labelStyle, (UiComposer) c, 0, 0, 131066);
            return Unit.INSTANCE;
        };
        SurfaceBox.show(UiModifier.clickable(modifier, onClick), IconSizes.sizeMedium, Palette.ACCENT, Palette.SURFACE, 0.0F, 0.0F,
                null, new ComposeLambda(label.hashCode(), text, true), composer, 0, 0);
    }
}
