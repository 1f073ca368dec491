/*
 * Emits the main screen through explicit composer calls. In this code, each row or column opened
 * through the layout helpers is closed by an endGroup(true). Each conditional or loop wraps its
 * content in a replace group with its own key, which is closed by endGroup(false). As a result,
 * both branches of a condition leave the same group nesting. The screen reads its state from
 * MainScreenModel values and hands clicks back to model methods as lambdas. Kind 0 only applies
 * the theme around a new kind 1 instance.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import androidx.compose.runtime.Composer;

import com.galvavan.harbor.MainActivity;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * MainActivity's content. Kind 0 wraps kind 1 in the Harbor theme; kind 1 is the main screen: the
 * lighthouse header, the profile status, the privacy card, the work-profile apps with their freeze,
 * selection and shortcut controls, and the advanced tools of the privileged user service. Its state
 * and actions are a MainScreenModel remembered in the first slot.
 */
public final class StartupComposable implements Function2 {
    public final HarborServices services;
    public final MainActivity activity;
    /**
     * A value of 0 selects the themed wrapper; any other value renders the screen body.
     */
    public final int kind;

    public StartupComposable(HarborServices services, MainActivity activity, int kind) {
        this.services = services;
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Receives the composer and the changed-bits integer. When shouldExecute reports nothing to
     * redo, the whole group is skipped and no content is emitted.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        UiComposer composer = (UiComposer) first;
        int changed = (Integer) second;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The kind 0 path renders only the theme and passes a fresh kind 1 instance as its
        // content, so the screen body always runs inside the theme.
        if (kind == 0) {
            HarborThemeContainer.render(new StartupComposable(services, activity, 1), composer, 6);
            return Unit.INSTANCE;
        }
        // The model is created once and kept in the composer's remembered slot. Later
        // recompositions get the same instance back, so the model's state outlives each pass.
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new MainScreenModel(services, activity);
            composer.updateRememberedValue(remembered);
        }
        MainScreenModel model = (MainScreenModel) remembered;
        BaseModifier modifier = BaseModifier.INSTANCE;
        // This outer column is closed by the endGroup(true) at the end of invoke, after the
        // advanced section.
        column(composer, Modifiers.padding(Sizing.fillMaxWidth(modifier, 1.0F), 16.0F, 16.0F), 12.0F);
        Widgets.canvas(new UiModifier.Size(Float.NaN, 180.0F).then(Sizing.fillMaxWidth(modifier, 1.0F)), new MultiCaseFunction(13), composer);
        text(composer, "Harbor", Palette.PRIMARY, true);
        profileSection(composer, model);
        new ComposeLambda2(6, List.of(
                new PrivacyItem(GlyphType.Briefcase, "Work apps stay in the work profile", "Frozen apps cannot run or be seen"),
                new PrivacyItem(GlyphType.ShieldCheck, "No account, no tracking", "Everything stays on this device"))).invoke(composer, 0);
        message(composer, (String) model.message.getValue());
        // The apps section appears only when Harbor is profile owner. The empty group 1002 keeps
        // the else branch's slot structure distinct from 1001.
        if (model.profile.getValue().profileOwner) {
            composer.startReplaceGroup(1001);
            appsSection(composer, model);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(1002);
            composer.endGroup(false);
        }
        advancedSection(composer, model);
        composer.endGroup(true);
        return Unit.INSTANCE;
    }

    /**
     * For example, a managed profile owned here is listed as "This profile: managed profile, local
     * harbor profile owner", through describe on both enums.
     */
    private void profileSection(UiComposer composer, MainScreenModel model) {
        ProfileState profile = model.profile.getValue();
        text(composer, profile.profileOwner ? "Harbor manages this work profile" : "This is " + describe(profile.currentProfile)
                + "; Harbor is not a profile owner here", Palette.SECONDARY, false);
        composer.startReplaceGroup(2001);
        for (ProfileEntry entry : profile.profiles) {
            text(composer, (entry.current ? "This profile: " : "Profile: ") + describe(entry.kind) + ", " + describe(entry.owner), Palette.SECONDARY, false);
        }
        composer.endGroup(false);
        // The create-work-profile row is offered only where Harbor is not profile owner. The empty
        // group 1004 stands in for it otherwise.
        if (!profile.profileOwner) {
            composer.startReplaceGroup(1003);
            navigation(composer, "Create work profile", model::createWorkProfile);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(1004);
            composer.endGroup(false);
        }
    }

    /**
     * Shows a loading or list title, the list message and the freeze message, one row per app,
     * bulk actions when something is selected, the installs row, and the stored shortcuts.
     */
    private void appsSection(UiComposer composer, MainScreenModel model) {
        AppListState list = (AppListState) model.list.getValue();
        text(composer, list.loading ? "Loading apps..." : "Apps in the work profile", Palette.PRIMARY, true);
        message(composer, list.message);
        message(composer, model.apps.freeze.uiState.getValue().getMessage());
        composer.startReplaceGroup(2002);
        for (Object item : list.apps) {
            AppEntry entry = (AppEntry) item;
            // Each app row's group key is derived from its package name rather than from its
            // position in the list.
            composer.startReplaceGroup(entry.packageName.hashCode());
            // Selection keys are Checks objects built from package names, so the lookup wraps the
            // name the same way.
            boolean selected = list.selectedKeys.contains(new Checks(entry.packageName));
            row(composer, Sizing.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), 10.0F);
            Widgets.image((Drawable) entry.icon, Sizing.size(BaseModifier.INSTANCE, 36.0F), composer);
            column(composer, new LayoutWeight(1.0F, true), 2.0F);
            text(composer, entry.label, Palette.PRIMARY, false);
            // For example, an enabled system app whose status is a SuccessState holding
            // AllowedStatus reads "System app, running, cross-profile allowed". A disabled
            // non-system app starts with "frozen".
            text(composer, (entry.isSystem ? "System app, " : "") + (entry.enabled ? "running" : "frozen") + ", "
                    + crossProfile(entry.crossProfile), Palette.SECONDARY, false);
            composer.endGroup(true);
            button(composer, selected ? "Selected" : "Select", () -> model.select(entry));
            button(composer, "Pin", () -> model.pinShortcut(entry));
            // The switch shows entry.enabled and hands any change to model.toggle, which receives
            // the entry rather than the new switch value.
            Toggles.show(entry.enabled, null, new ToggleHandler(enabled -> {
                model.toggle(entry);
                return Unit.INSTANCE;
            }), true, null, composer, 0, 0);
            composer.endGroup(true);
            composer.endGroup(false);
        }
        composer.endGroup(false);
        // The bulk actions appear only while the selection is non-empty. Group 1006 is the empty
        // counterpart.
        if (!list.selectedKeys.isEmpty()) {
            composer.startReplaceGroup(1005);
            row(composer, BaseModifier.INSTANCE, 10.0F);
            button(composer, "Freeze selected", () -> model.applyToSelected(true));
            button(composer, "Unfreeze selected", () -> model.applyToSelected(false));
            button(composer, "Clear selection", model::clearSelection);
            composer.endGroup(true);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(1006);
            composer.endGroup(false);
        }
        navigation(composer, "Allow package installs in the work profile", model::allowInstalls);
        composer.startReplaceGroup(2003);
        // Each shortcut map entry pairs an id with its package. The row is keyed by the id's hash,
        // and Forget passes that id.
        for (Map.Entry<String, String> shortcut : model.shortcuts.getValue().entrySet()) {
            composer.startReplaceGroup(shortcut.getKey().hashCode());
            row(composer, Sizing.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), 10.0F);
            text(composer, "Shortcut to " + shortcut.getValue(), Palette.SECONDARY, false);
            button(composer, "Forget", () -> model.forgetShortcut(shortcut.getKey()));
            composer.endGroup(true);
            composer.endGroup(false);
        }
        composer.endGroup(false);
    }

    /**
     * A clickable header row flips the advanced flag, and a switch shows its value. When the flag
     * is off, only the empty group 1007 follows. When it is on, the section shows the load status
     * and a connect row until the load state is READY. After that it shows the action message, the
     * user tools, the new-user field and the package list.
     */
    private void advancedSection(UiComposer composer, MainScreenModel model) {
        boolean advanced = (Boolean) model.advanced.getValue();
        // The click lambda captures the advanced value read during this composition and writes its
        // negation. The next composition then captures the updated value.
        row(composer, UiModifier.clickable(Sizing.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), () -> {
            model.setAdvanced(!advanced);
            return Unit.INSTANCE;
        }), 10.0F);
        column(composer, new LayoutWeight(1.0F, true), 0.0F);
        text(composer, "Advanced tools", Palette.PRIMARY, true);
        composer.endGroup(true);
        new ComposeLambda2(24, new SwitchState(advanced, true)).invoke(composer, 0);
        composer.endGroup(true);
        if (!advanced) {
            composer.startReplaceGroup(1007);
            composer.endGroup(false);
            return;
        }
        composer.startReplaceGroup(1008);
        LoadStatus status = (LoadStatus) model.load.getValue();
        if (status.loadState != LoadState.READY) {
            composer.startReplaceGroup(1009);
            text(composer, status.message, Palette.SECONDARY, false);
            navigation(composer, "Connect to the user service", model::connect);
            composer.endGroup(false);
        } else {
            composer.startReplaceGroup(1010);
            ActivityUiState action = (ActivityUiState) model.action.getValue();
            // Shows "Working..." while the action is busy or the model's working flag is set.
            // Otherwise it shows the action's message, and a null message shows no banner.
            message(composer, action.busy || model.working.getValue() ? "Working..." : action.message);
            navigation(composer, "Resolve the parent user and work profile", model::resolveProfiles);
            navigation(composer, "List users", model::listUsers);
            ProfilePair pair = model.profiles.getValue();
            composer.startReplaceGroup(2004);
            for (AndroidUser user : model.users.getValue()) {
                composer.startReplaceGroup(user.id);
                // Users are matched to the work profile by id. When pair is null, no user is
                // marked as the work profile.
                boolean work = pair != null && user.id == pair.workProfile.id;
                column(composer, BaseModifier.INSTANCE, 2.0F);
                // For example, user 10 named Work that matches the pair reads "User 10 Work (work
                // profile)". A full user gets no suffix, and any other user gets " (profile)".
                text(composer, "User " + user.id + " " + user.name + (work ? " (work profile)" : user.isFullUser() ? "" : " (profile)"), Palette.PRIMARY, false);
                row(composer, BaseModifier.INSTANCE, 10.0F);
                button(composer, "Switch", () -> model.switchUser(user));
                button(composer, "Install Harbor", () -> model.installHarbor(user));
                // The key follows work, so adding or removing the Packages button changes the
                // group's identity instead of shifting the slots that follow.
                composer.startReplaceGroup(work ? 2005 : 2006);
                if (work) {
                    button(composer, "Packages", () -> model.listWorkPackages(user.id));
                }
                composer.endGroup(false);
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            composer.endGroup(false);
            row(composer, Sizing.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), 10.0F);
            // Every edit is written straight into newUserName, and the field shows that value on
            // the next composition.
            Widgets.textField(model.newUserName.getValue(), name -> {
                model.newUserName.setValue((String) name);
                return Unit.INSTANCE;
            }, Palette.PRIMARY, new LayoutWeight(1.0F, true), composer);
            button(composer, "Create user", model::createUser);
            composer.endGroup(true);
            HarborUiState packages = (HarborUiState) model.packages.getValue();
            message(composer, packages.error);
            composer.startReplaceGroup(2007);
            for (Object item : packages.items) {
                String packageName = (String) item;
                composer.startReplaceGroup(packageName.hashCode());
                row(composer, Sizing.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), 10.0F);
                column(composer, new LayoutWeight(1.0F, true), 0.0F);
                text(composer, packageName, Palette.SECONDARY, false);
                composer.endGroup(true);
                // The install button appears only when pair is set. Its lambda captures
                // pair.workProfile as it was at this composition.
                composer.startReplaceGroup(pair != null ? 2008 : 2009);
                if (pair != null) {
                    button(composer, "Install in work profile", () -> model.installExisting(packageName, pair.workProfile));
                }
                composer.endGroup(false);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            composer.endGroup(false);
            // Closes group 1010. The final endGroup below closes group 1008.
            composer.endGroup(false);
        }
        composer.endGroup(false);
    }

    /**
     * Lower-cases an enum name and turns underscores into spaces, so FULL_USER becomes "full
     * user". A null kind throws.
     */
    private static String describe(Object kind) {
        return kind.toString().toLowerCase().replace('_', ' ');
    }

    /**
     * A SuccessState maps its value to allowed, denied or unknown. Any other status is cast to
     * ErrorState, so an ErrorState with message "timeout" reads "cross-profile: timeout".
     */
    private static String crossProfile(Object status) {
        if (status instanceof SuccessState) {
            Object value = ((SuccessState) status).value;
            return value instanceof AllowedStatus ? "cross-profile allowed" : value instanceof DeniedStatus ? "cross-profile denied" : "cross-profile unknown";
        }
        return "cross-profile: " + ((ErrorState) status).message;
    }

    /** A text in the body style, or the title style when title. */
    private static void text(UiComposer composer, String text, long color, boolean title) {
        // Styles come from the TypeScale.LOCAL composition value. A title uses a copy of
        // titleStyle with the SEMI_BOLD weight, and body text uses bodyStyle unchanged.
        TypeStyles styles = (TypeStyles) composer.consume(TypeScale.LOCAL);
        TextBlock.show(text, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                title ? StyleSpec.copyOf(styles.titleStyle, 0L, 0L, FontWeights.SEMI_BOLD, null, 0L, 0L, null, 16777211) : styles.bodyStyle,
                composer, 0, 0, 131066);
    }

    /** A banner with the message, when there is one. */
    private static void message(UiComposer composer, String message) {
        // A null message still opens and closes group 1012, so the group structure is the same
        // whether or not a banner shows.
        if (message != null) {
            composer.startReplaceGroup(1011);
            new ComposeLambda2(25, new BannerData(GlyphType.Info, "Harbor", message, Palette.ACCENT)).invoke(composer, 0);
        } else {
            composer.startReplaceGroup(1012);
        }
        composer.endGroup(false);
    }

    /** A clickable navigation row (ComposeLambda2 case 13). */
    private static void navigation(UiComposer composer, String title, Runnable onClick) {
        // The whole row is the click target. Its group is closed by the endGroup(true) after the
        // label.
        row(composer, UiModifier.clickable(Sizing.fillMaxWidth(BaseModifier.INSTANCE, 1.0F), () -> {
            onClick.run();
            return Unit.INSTANCE;
        }), 0.0F);
        new ComposeLambda2(13, new RowLabel(title)).invoke(composer, 0);
        composer.endGroup(true);
    }

    /** A clickable label in the accent colour. */
    private static void button(UiComposer composer, String label, Runnable onClick) {
        // Adapts the Runnable to a Kotlin Function0 that returns Unit, as the clickable modifier
        // takes.
        Function0 click = () -> {
            onClick.run();
            return Unit.INSTANCE;
        };
        // The label is drawn in the accent colour with labelStyle, with padding of 6 around the
        // clickable area.
        TextBlock.show(label, Modifiers.padding(UiModifier.clickable(BaseModifier.INSTANCE, click), 6.0F, 6.0F), Palette.ACCENT, 0L, null, 0L, null, 0L, 0,
                false, 0, 0, ((TypeStyles) composer.consume(TypeScale.LOCAL)).labelStyle, composer, 0, 0, 131066);
    }

    /**
     * Opens a column whose children are start-aligned and separated by spacing. The caller must
     * close it with endGroup(true).
     */
    private static void column(UiComposer composer, UiModifier modifier, float spacing) {
        CommonWidgets.startLayout(composer, ColumnLayout.measurePolicy(new Spacing(spacing, new ErrorLogger(0)), Alignments.START, composer, 6), modifier);
    }

    /**
     * Opens a row whose children are vertically centred and separated by spacing. The caller must
     * close it with endGroup(true).
     */
    private static void row(UiComposer composer, UiModifier modifier, float spacing) {
        CommonWidgets.startLayout(composer, RowLayout.measurePolicy(new Spacing(spacing, new ErrorLogger(0)), Alignments.CENTER_VERTICAL, composer, 54), modifier);
    }
}
