/*
 * Packs many small two-argument callbacks into one Function2 class. The constructor stores a kind
 * number and one captured object, and invoke switches on kind. Each branch casts captured, first
 * and second to the types it expects and returns its own result. Composer branches open layout
 * nodes, apply the policy, locals, key hash, attach and modifier updates, and close the groups in
 * matching order. Other branches merge change sets into shared scatter sets under a lock and
 * resume a waiting continuation, or compute sheet anchors, alignment offsets, saved lists and
 * flow-context counts. No branch writes either field, so invoke can run repeatedly on one
 * instance.
 */
package unnamed;

import android.app.RemoteAction;
import android.graphics.RectF;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterSet;
import androidx.collection.ScatterSetKt;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.collection.ScatterSetWrapper;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * Arguments arrive as plain Objects, so a kind paired with the wrong captured value or argument
 * types only fails with ClassCastException at the cast inside the chosen branch.
 */
public final class ComposeLambda2 implements Function2 {
   /**
    * Selects the branch of invoke. Values 0 to 26 each have their own case, and any other value,
    * negatives included, falls through to the default alignment branch.
    */
   public final int kind;
   /**
    * The one input the selected branch casts to its own type, for example a RectRelation for kind
    * 1, a char array for kind 20 or a Function2 for kind 8.
    */
   public final Object captured;

   public ComposeLambda2(int kind, Object captured) {
      this.kind = kind;
      this.captured = captured;
   }

   /**
    * The arity argument is not stored, so this constructor behaves exactly like the two-argument
    * one.
    */
   public ComposeLambda2(int arity, int kind, Object captured) {
      this.kind = kind;
      this.captured = captured;
   }

   /**
    * Returns Unit.INSTANCE from branches run only for their effect. Branches that compute
    * something return a boxed result instead: a Boolean, Integer, String, Pair, list or position.
    */
   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.kind) {
         case 0: {
            UserInfo locus = (UserInfo) this.captured;
            UiComposer composer = (UiComposer) first;
            // Re-invokes show with changed flags rebuilt from 1 by updateChangedFlags, so the
            // captured receiver composes again. The second argument is not read.
            locus.show(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 1: {
            RectRelation scheme = (RectRelation) this.captured;
            RectF enclosing = (RectF) first;
            RectF enclosed = (RectF) second;
            Bounds a = StrokeOps.toBounds(enclosing);
            Bounds b = StrokeOps.toBounds(enclosed);
            boolean result;
            // Mode 1 passes the other bounds to intersects. Every other mode passes the center of
            // the enclosing bounds to contains on the enclosed bounds, so the argument order
            // matters here.
            switch (scheme.mode) {
               case 1:
                  result = a.intersects(b);
                  break;
               default:
                  result = b.contains(a.center());
                  break;
            }
            return result;
         }
         case 2: {
            DisposalHandler handler = (DisposalHandler) this.captured;
            // A value can match more than one of the three instanceof checks, and every check that
            // matches runs its own step.
            if (second instanceof RememberObserver) {
               RememberObserver remembered = (RememberObserver) second;
               MutableScatterSet rememberedSet = handler.rememberedSet;
               // The remembered set is created only on the first RememberObserver, so a handler
               // that never receives one keeps the field null.
               if (rememberedSet == null) {
                  ScatterSet value = ScatterSetKt.emptyScatterSet();
                  rememberedSet = ScatterSetKt.mutableScatterSetOf();
                  handler.rememberedSet = rememberedSet;
               }
               rememberedSet.add(remembered);
               // Each observer goes into both the remembered set and the abandoning collection.
               handler.abandoning.add(remembered);
            }
            if (second instanceof ComposeNodeLifecycleCallback) {
               // Lifecycle callbacks are handed to the handler's release, while recompose scopes
               // release themselves directly.
               handler.release((ComposeNodeLifecycleCallback) second);
            }
            if (second instanceof RecomposeScopeImpl) {
               ((RecomposeScopeImpl) second).release();
            }
            return Unit.INSTANCE;
         }
         case 3: {
            UiModeSpec uiMode = (UiModeSpec) this.captured;
            UiComposer composer = (UiComposer) first;
            // Same restart pattern as kind 0, with the captured value passed as a parameter to
            // showUiMode instead of being the receiver.
            StrokeOps.showUiMode(uiMode, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 4: {
            LabelHolder minViewportWidth = (LabelHolder) this.captured;
            UiComposer composer = (UiComposer) first;
            // The field read is wrapped in a replace group opened and closed within this call, so
            // the composer's group depth is the same on return. The start and end calls must stay
            // paired.
            composer.startReplaceGroup(666084174);
            String label = minViewportWidth.label;
            composer.endGroup(false);
            return label;
         }
         case 5: {
            UiComposer composer = (UiComposer) first;
            int changed = (Integer) second;
            // Bit 0 of changed and the test (changed & 3) != 2 are handed to shouldExecute. When
            // it returns false, skipToGroupEnd skips the group and emits nothing.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               throw null;
            }
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
         }
         case 6: {
            // Every modifier chain in this branch starts from the shared BaseModifier instance.
            BaseModifier modifier = BaseModifier.INSTANCE;
            // The captured list must hold PrivacyItem elements, since each one is cast inside the
            // loop.
            Iterable sections = (List) this.captured;
            UiComposer composer = (UiComposer) first;
            int changed = (Integer) second;
            VerticalBias centerVertically = Alignments.CENTER_VERTICAL;
            HorizontalBias start = Alignments.START;
            // Example: changed = 2 passes 0 and false to shouldExecute, and changed = 3 passes 1
            // and true. When it returns false, the whole column is skipped with skipToGroupEnd.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               ColumnPolicy column = ColumnLayout.measurePolicy(Arrangements.columnArrangement, start, composer, 0);
               // The key hash is read from the composer's current compound key before the node is
               // started, and is written to the node later through SET_HASH.
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               LocalMap locals = composer.currentLocalMap();
               UiModifier materialized = Modifiers.materialize(composer, modifier);
               NodeConstructor factory = UiNodeSetters.CONSTRUCTOR;
               // Every layout node here follows the same order: startReusableNode, then createNode
               // while inserting or useNode when reusing an existing node. The policy, locals,
               // hash, attach and modifier updates follow, and a matching endGroup(true) comes
               // later.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               NodeSetter setPolicy = UiNodeSetters.SET_POLICY;
               Updater.set(setPolicy, composer, column);
               NodeSetter setLocals = UiNodeSetters.SET_LOCALS;
               Updater.set(setLocals, composer, locals);
               Integer hash = keyHash;
               NodeSetter setHash = UiNodeSetters.SET_HASH;
               Updater.set(setHash, composer, hash);
               NodeAction attach = UiNodeSetters.ATTACH;
               // ATTACH is applied as an action through Updater.apply, not set as a value, and
               // runs after the hash and before the modifier.
               Updater.apply(composer, attach);
               NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
               Updater.set(setModifier, composer, materialized);

               // header: lock icon beside the title and tagline
               UiModifier headerModifier = Modifiers.padding(modifier, 18.0F, 16.0F);
               ErrorLogger headerAlign = new ErrorLogger(0);
               // The header row spaces its children 12 apart and centers them vertically.
               RowPolicy headerRow = RowLayout.measurePolicy(new Spacing(12.0F, headerAlign), centerVertically, composer, 54);
               int headerHash = Long.hashCode(composer.compoundKeyHash);
               LocalMap headerLocals = composer.currentLocalMap();
               UiModifier headerMaterialized = Modifiers.materialize(composer, headerModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               Updater.set(setPolicy, composer, headerRow);
               Updater.set(setLocals, composer, headerLocals);
               // updateHash bundles the hash setter and the attach action, which the outer column
               // applied as two separate calls.
               HashUpdater.updateHash(headerHash, composer, setHash, composer, attach);
               Updater.set(setModifier, composer, headerMaterialized);
               GlyphType lock = GlyphType.Lock;
               UiModifier lockSize = Sizing.size(modifier, 25.0F);
               long secondary = Palette.SECONDARY;
               StrokeOps.icon(lock, lockSize, secondary, null, composer, 438, 8);
               ErrorLogger textAlign = new ErrorLogger(0);
               // The title and tagline stack in a column with spacing 2, aligned to the start.
               ColumnPolicy textColumn = ColumnLayout.measurePolicy(new Spacing(2.0F, textAlign), start, composer, 6);
               int textHash = Long.hashCode(composer.compoundKeyHash);
               LocalMap textLocals = composer.currentLocalMap();
               UiModifier textMaterialized = Modifiers.materialize(composer, modifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               Updater.set(setPolicy, composer, textColumn);
               Updater.set(setLocals, composer, textLocals);
               HashUpdater.updateHash(textHash, composer, setHash, composer, attach);
               Updater.set(setModifier, composer, textMaterialized);
               long primary = Palette.PRIMARY;
               LocalKey typeKey = TypeScale.LOCAL;
               // The title style is the titleStyle read from the TypeScale.LOCAL composition
               // local, copied with FontWeights.SEMI_BOLD as its weight.
               TextBlock.show("Privacy by default", null, primary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                     StyleSpec.copyOf(((TypeStyles) composer.consume(typeKey)).titleStyle, 0L, 0L, FontWeights.SEMI_BOLD, null, 0L, 0L, null, 16777211), composer, 390, 0,
                     131066);
               TextBlock.show("Built for calm. Designed for control.", null, secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                     ((TypeStyles) composer.consume(typeKey)).bodyStyle, composer, 390, 0, 131066);
               // The first endGroup(true) closes the text column and the second closes the header
               // row. This leaves the outer column open for the item rows.
               composer.endGroup(true);
               composer.endGroup(true);

               // The item rows sit inside their own replace group, which the endGroup(false) after
               // the loop closes.
               composer.startReplaceGroup(1758824699);
               int index = 0;
               for (Object element : sections) {
                  int next = index + 1;
                  // index only turns negative after counting past Integer.MAX_VALUE elements, and
                  // that case goes to throwIndexOverflow.
                  if (index < 0) {
                     CollectionsKt.throwIndexOverflow();
                     throw null;
                  }
                  PrivacyItem item = (PrivacyItem) element;
                  // divider between entries, not before the first one
                  if (index > 0) {
                     // The two arms open replace groups with different keys, and the single
                     // endGroup(false) after the if closes whichever one was opened. Example:
                     // index 0 opens the empty group, while index 1 and later open the group that
                     // holds the divider.
                     composer.startReplaceGroup(-1970975441);
                     CommonWidgets.divider(null, 0.0F, Palette.DIVIDER, composer, 384, 3);
                  } else {
                     composer.startReplaceGroup(-970652319);
                  }
                  composer.endGroup(false);
                  // Each item row fills the full width and is padded 18 and 14 around its content.
                  UiModifier rowModifier = Modifiers.padding(Sizing.fillMaxWidth(modifier, 1.0F), 18.0F, 14.0F);
                  ErrorLogger rowAlign = new ErrorLogger(0);
                  // Children of the row are spaced 14 apart and centered vertically.
                  RowPolicy itemRow = RowLayout.measurePolicy(new Spacing(14.0F, rowAlign), centerVertically, composer, 54);
                  int rowHash = Long.hashCode(composer.compoundKeyHash);
                  LocalMap rowLocals = composer.currentLocalMap();
                  UiModifier rowMaterialized = Modifiers.materialize(composer, rowModifier);
                  NodeConstructor rowFactory = UiNodeSetters.CONSTRUCTOR;
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(rowFactory);
                  } else {
                     composer.useNode();
                  }
                  NodeSetter rowSetPolicy = UiNodeSetters.SET_POLICY;
                  Updater.set(rowSetPolicy, composer, itemRow);
                  NodeSetter rowSetLocals = UiNodeSetters.SET_LOCALS;
                  Updater.set(rowSetLocals, composer, rowLocals);
                  Integer rowHashValue = rowHash;
                  NodeSetter rowSetHash = UiNodeSetters.SET_HASH;
                  Updater.set(rowSetHash, composer, rowHashValue);
                  NodeAction rowAttach = UiNodeSetters.ATTACH;
                  Updater.apply(composer, rowAttach);
                  NodeSetter rowSetModifier = UiNodeSetters.SET_MODIFIER;
                  Updater.set(rowSetModifier, composer, rowMaterialized);
                  GlyphType icon = item.icon;
                  UiModifier iconSize = Sizing.size(modifier, 28.0F);
                  long iconTint = Palette.PRIMARY;
                  StrokeOps.icon(icon, iconSize, iconTint, null, composer, 432, 8);
                  // The text column gets a weight of 1 with fill true, placing it between the
                  // leading icon and the trailing circle.
                  LayoutWeight weight = new LayoutWeight(1.0F, true);
                  ErrorLogger textsAlign = new ErrorLogger(0);
                  ColumnPolicy texts = ColumnLayout.measurePolicy(new Spacing(3.0F, textsAlign), start, composer, 6);
                  int textsHash = Long.hashCode(composer.compoundKeyHash);
                  LocalMap textsLocals = composer.currentLocalMap();
                  UiModifier textsMaterialized = Modifiers.materialize(composer, weight);
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(rowFactory);
                  } else {
                     composer.useNode();
                  }
                  Updater.set(rowSetPolicy, composer, texts);
                  Updater.set(rowSetLocals, composer, textsLocals);
                  HashUpdater.updateHash(textsHash, composer, rowSetHash, composer, rowAttach);
                  Updater.set(rowSetModifier, composer, textsMaterialized);
                  String title = item.title;
                  LocalKey itemTypeKey = TypeScale.LOCAL;
                  // The item title uses labelStyle with medium weight and the same PRIMARY color
                  // as the icon tint.
                  TextBlock.show(title, null, iconTint, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        StyleSpec.copyOf(((TypeStyles) composer.consume(itemTypeKey)).labelStyle, 0L, 0L, FontWeights.MEDIUM, null, 0L, 0L, null, 16777211), composer, 384, 0,
                        131066);
                  TextBlock.show(item.subtitle, null, Palette.SECONDARY, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TypeStyles) composer.consume(itemTypeKey)).bodyStyle, composer, 384,
                        0, 131066);
                  // Closes the text column, so the following SurfaceBox is its sibling inside the
                  // row.
                  composer.endGroup(true);
                  RoundShape shape = Shapes.circle();
                  long accent = Palette.ACCENT;
                  // Each row ends with a circle of size 28 filled with the ACCENT color.
                  SurfaceBox.show(Sizing.size(modifier, 28.0F), shape, accent, 0L, 0.0F, 0.0F, null, Modifiers.DEFAULT_CONTENT, composer, 12583302, 120);
                  // Closes the item row before the loop moves to the next element.
                  composer.endGroup(true);
                  index = next;
               }
               composer.endGroup(false);
               // Closes the outer column opened at the top of the branch.
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 7: {
            ComposableBlock block = (ComposableBlock) this.captured;
            UiComposer composer = (UiComposer) first;
            // Same restart pattern as kind 0, but render takes the flags first and the composer
            // second.
            block.render(RecomposeScopeImplKt.updateChangedFlags(1), composer);
            return Unit.INSTANCE;
         }
         case 8: {
            Function2 save = (Function2) this.captured;
            SaveScope saverScope = (SaveScope) first;
            // The wrapped save function must return a List; the items in that list are then
            // checked one by one.
            List it = (List) save.invoke(saverScope, second);
            int size = it.size();
            for (int i = 0; i < size; i++) {
               Object item = it.get(i);
               // Null items are skipped. Non-null items are checked only when the scope has a
               // registry, so without a registry nothing is rejected.
               if (item != null) {
                  SaveRegistry canBeSaved = saverScope.registry;
                  if (canBeSaved != null && !canBeSaved.canBeSaved(item)) {
                     String message = ("item at index " + i + " can't be saved: " + item).toString();
                     // The message names the first failing index, so a rejected third element
                     // reports "item at index 2".
                     throw new IllegalArgumentException(message);
                  }
               }
            }
            // An empty result is stored as null, and a nonempty one as a new ArrayList copy.
            return !it.isEmpty() ? new ArrayList<>(it) : null;
         }
         case 9: {
            LayoutListener listener = (LayoutListener) this.captured;
            // Only the second argument is used: its packed value goes to onSize, and first is
            // ignored.
            listener.onSize(((PointerOffset) second).packed);
            return Unit.INSTANCE;
         }
         case 10: {
            ComposableSlot playheadX = (ComposableSlot) this.captured;
            UiComposer composer = (UiComposer) first;
            playheadX.render(RecomposeScopeImplKt.updateChangedFlags(1), composer);
            return Unit.INSTANCE;
         }
         case 11: {
            // Builds sheet anchors from the measured size and the layout bounds, then picks a
            // target from the current anchored value.
            SheetPosition partiallyExpanded = SheetPosition.PartiallyExpanded;
            SheetPosition expanded = SheetPosition.Expanded;
            SheetStateHolder sheet = (SheetStateHolder) this.captured;
            PackedSize size = (PackedSize) first;
            // The maximum height from the bounds becomes the Hidden anchor.
            float fullHeight = LayoutBounds.maxHeight(((LayoutBounds) second).value);
            Map<SheetPosition, Float> anchors = new LinkedHashMap<>();
            SheetPosition hidden = SheetPosition.Hidden;
            anchors.put(hidden, fullHeight);
            // The sheet height is the low 32 bits of the packed size, read as an int and widened
            // to float.
            float sheetHeight = (int) (size.packed & 0xffffffffL);
            float halfHeight = fullHeight / 2.0F;
            // Example: with full height 1000 and sheet height 700, the anchors are Hidden 1000,
            // PartiallyExpanded 500 and Expanded 300. With sheet height 400 the partial anchor is
            // left out and Expanded is 600. skipPartial also leaves the partial anchor out.
            if (sheetHeight > halfHeight && !sheet.skipPartial) {
               anchors.put(partiallyExpanded, halfHeight);
            }
            int height = (int) (size.packed & 0xffffffffL);
            if (height != 0) {
               // A zero height adds no Expanded anchor, and a sheet taller than the bounds is
               // clamped so that Expanded is 0.
               anchors.put(expanded, Math.max(0.0F, fullHeight - height));
            }
            // The LinkedHashMap keeps the insertion order Hidden, PartiallyExpanded, Expanded.
            AnchorMap anchorMap = new AnchorMap(anchors);
            int ordinal = ((SheetPosition) sheet.anchored.currentValue.getValue()).ordinal();
            SheetPosition target;
            // Ordinal 0 always targets Hidden. Ordinal 1 targets Expanded when that anchor exists.
            // Ordinal 2 prefers PartiallyExpanded, then Expanded. Each falls back to Hidden. Any
            // other ordinal reaches noWhenBranchMatched, and the branch returns null.
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     ErrorLogger.noWhenBranchMatched();
                     return null;
                  }
                  if (anchors.containsKey(partiallyExpanded)) {
                     target = partiallyExpanded;
                  } else if (anchors.containsKey(expanded)) {
                     target = expanded;
                  } else {
                     target = hidden;
                  }
               } else if (anchors.containsKey(expanded)) {
                  target = expanded;
               } else {
                  target = hidden;
               }
            } else {
               target = hidden;
            }
            return new Pair(anchorMap, target);
         }
         case 12: {
            ChangeWatcher watcher = (ChangeWatcher) this.captured;
            Set changed = (Set) first;
            // Both scatter sets are walked and the waiters cleared while holding watcher.lock.
            synchronized (watcher.lock) {
               ScatterSet pending = watcher.pendingSet;
               // Every full slot of the pending set is passed to this consumer, which was built
               // from changed and the watcher.
               ListenerCallback consumer = new ListenerCallback(18, changed, watcher);
               Coroutines.checkArity(1, consumer);
               Object[] elements = pending.elements;
               long[] metadata = pending.metadata;
               // The metadata holds one long per group of eight one-byte slots, and lastGroup is
               // the length minus 2. A negative lastGroup means there are no groups to walk.
               int lastGroup = metadata.length - 2;
               if (lastGroup >= 0) {
                  int group = 0;
                  while (true) {
                     // -9187201950435737472L is 0x8080808080808080 as a signed long, so the test
                     // below compares the masked bits against the full mask.
                     long slots = metadata[group];
                     // skip groups whose slots are all empty or deleted
                     if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // count is 8 for every group before lastGroup and 7 for lastGroup itself.
                        // Example: group 3 with lastGroup 5 gives ~(-2) = 1 and 1 >>> 31 = 0, so
                        // count is 8; group 5 gives ~0 = -1 and -1 >>> 31 = 1, so count is 7.
                        int count = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < count; slot++) {
                           // a full slot has its high bit clear
                           if ((slots & 0xffL) < 128L) {
                              // The element index is group times 8 plus slot, so group 2 slot 3
                              // reads elements[19].
                              consumer.accept(elements[(group << 3) + slot]);
                           }
                           // Shifting right by 8 brings the next slot's byte into the low bits.
                           slots >>= 8;
                        }
                        // Only lastGroup yields a short count, so this ends the walk after its
                        // slots.
                        if (count != 8) {
                           break;
                        }
                     }
                     // This ends the walk when lastGroup was skipped as all empty or deleted,
                     // because the count check is bypassed then.
                     if (group == lastGroup) {
                        break;
                     }
                     group++;
                  }
               }
               // Every continuation in waiters is resumed with Unit using the same metadata scan.
               MutableScatterSet waiters = watcher.waiters;
               Object[] waiterElements = waiters.elements;
               long[] waiterMetadata = waiters.metadata;
               int lastWaiterGroup = waiterMetadata.length - 2;
               if (lastWaiterGroup >= 0) {
                  int group = 0;
                  while (true) {
                     long slots = waiterMetadata[group];
                     if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        int count = 8 - (~(group - lastWaiterGroup) >>> 31);
                        for (int slot = 0; slot < count; slot++) {
                           if ((slots & 0xffL) < 128L) {
                              ((Continuation) waiterElements[(group << 3) + slot]).resumeWith(Unit.INSTANCE);
                           }
                           slots >>= 8;
                        }
                        if (count != 8) {
                           break;
                        }
                     }
                     if (group == lastWaiterGroup) {
                        break;
                     }
                     group++;
                  }
               }
               // The waiters are cleared after the resume loop, so a later notification resumes a
               // continuation again only if it was added again.
               watcher.waiters.clear();
            }
            return Unit.INSTANCE;
         }
         case 13: {
            RowLabel rowLabel = (RowLabel) this.captured;
            UiComposer composer = (UiComposer) first;
            int changed = (Integer) second;
            // Same skip rule as kind 5, using the changed flags in the second argument.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               BaseModifier modifier = BaseModifier.INSTANCE;
               UiModifier padded = Modifiers.paddingDefault(Sizing.fillMaxWidth(modifier, 1.0F), 20.0F, 0.0F, 2);
               VerticalBias centerVertically = Alignments.CENTER_VERTICAL;
               // The row centers its children vertically and is padded from its full-width base.
               RowPolicy row = RowLayout.measurePolicy(Arrangements.rowArrangement, centerVertically, composer, 54);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               LocalMap locals = composer.currentLocalMap();
               UiModifier materialized = Modifiers.materialize(composer, padded);
               NodeConstructor factory = UiNodeSetters.CONSTRUCTOR;
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               Updater.set(UiNodeSetters.SET_POLICY, composer, row);
               Updater.set(UiNodeSetters.SET_LOCALS, composer, locals);
               Integer hash = keyHash;
               Updater.set(UiNodeSetters.SET_HASH, composer, hash);
               Updater.apply(composer, UiNodeSetters.ATTACH);
               Updater.set(UiNodeSetters.SET_MODIFIER, composer, materialized);
               TextBlock.show(rowLabel.title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                     StyleSpec.copyOf(((TypeStyles) composer.consume(TypeScale.LOCAL)).titleStyle, 0L, 0L, FontWeights.SEMI_BOLD, null, 0L, 0L, null, 16777211), composer, 0, 0,
                     131070);
               // The weighted spacer sits between the title and the arrow icon, taking the width
               // the row has left over.
               Spacers.spacer(composer, new LayoutWeight(1.0F, true));
               StrokeOps.icon(GlyphType.ArrowRight, Sizing.size(modifier, 25.0F), Palette.ACCENT, null, composer, 54, 8);
               // Closes the row node opened above.
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 14: {
            ChangeDispatcher dispatcher = (ChangeDispatcher) this.captured;
            Set changes = (Set) first;
            Object work = null;
            synchronized (dispatcher.stateLock) {
               // Changes are recorded only while the state compares at or after Idle. Below that
               // the set is dropped, and no work is taken or resumed.
               if (((LoopState) dispatcher.state.getValue()).compareTo(LoopState.Idle) >= 0) {
                  MutableScatterSet destination = dispatcher.pendingChanges;
                  // A ScatterSetWrapper is walked through its backing scatter set with the
                  // metadata scan, while any other Set uses its iterator. Both paths apply the
                  // same filter.
                  if (changes instanceof ScatterSetWrapper) {
                     ScatterSet backing = ((ScatterSetWrapper) changes).getSet$runtime();
                     Object[] elements = backing.elements;
                     long[] metadata = backing.metadata;
                     int lastGroup = metadata.length - 2;
                     if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                           long slots = metadata[group];
                           if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                              int count = 8 - (~(group - lastGroup) >>> 31);
                              for (int slot = 0; slot < count; slot++) {
                                 if ((slots & 0xffL) < 128L) {
                                    Object element = elements[(group << 3) + slot];
                                    // An ObservedState is kept only when isReadIn(1) is true, and
                                    // every other value is added unconditionally.
                                    if (!(element instanceof ObservedState) || ((ObservedState) element).isReadIn(1)) {
                                       destination.add(element);
                                    }
                                 }
                                 slots >>= 8;
                              }
                              if (count != 8) {
                                 break;
                              }
                           }
                           if (group == lastGroup) {
                              break;
                           }
                           group++;
                        }
                     }
                  } else {
                     for (Object element : changes) {
                        if (element instanceof ObservedState && !((ObservedState) element).isReadIn(1)) {
                           continue;
                        }
                        destination.add(element);
                     }
                  }
                  // takeWork runs under the lock after the merge, so it sees the changes just
                  // added.
                  work = dispatcher.takeWork();
               }
            }
            // The continuation is resumed after the synchronized block ends, so the code it
            // continues does not run while stateLock is held.
            if (work != null) {
               Unit done = Unit.INSTANCE;
               ((Continuation) work).resumeWith(done);
            }
            return Unit.INSTANCE;
         }
         case 15: {
            // Folds over the emitting coroutine context, comparing each element with the
            // collector's collectContext. The returned count becomes the accumulator for the next
            // element.
            CheckedCollector collector = (CheckedCollector) this.captured;
            int count = (Integer) first;
            CoroutineContext.Element element = (CoroutineContext.Element) second;
            CoroutineContext.Key key = element.getKey();
            CoroutineContext.Element collectElement = collector.collectContext.get(key);
            // For the Job key, the emitting job, after skipping ScopeCoroutine wrappers, must be
            // the collector's job, or an IllegalStateException is thrown.
            if (key == Job.Key) {
               Job previousChild = (Job) collectElement;
               Job childJob = (Job) element;
               Object emitter = null;
               // walk up past scoped jobs to the job that actually emits
               while (childJob != null) {
                  // The walk stops at the first job that equals the collector's job or is not a
                  // ScopeCoroutine. A scope with no parent handle ends the walk with emitter left
                  // null.
                  if (childJob == previousChild || !(childJob instanceof ScopeCoroutine)) {
                     emitter = childJob;
                     break;
                  }
                  ChildHandle link = ((ScopeCoroutine) childJob).getParentHandle$kotlinx_coroutines_core();
                  if (link != null) {
                     childJob = link.getParent();
                     continue;
                  }
                  childJob = null;
               }
               // When both the emitter and the collector's job are null, the check passes.
               if (emitter != previousChild) {
                  String message = ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                        + emitter + ", expected child of " + previousChild
                        + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                        .toString();
                  throw new IllegalStateException(message);
               }
               // The Job element adds to the count only when the collector's context also holds a
               // Job.
               if (previousChild != null) {
                  count++;
               }
            } else if (element != collectElement) {
               // Integer.MIN_VALUE marks a mismatched element, and later increments from that
               // value stay negative.
               count = Integer.MIN_VALUE;
            } else {
               count++;
            }
            return count;
         }
         case 16: {
            ScrollNode node = (ScrollNode) this.captured;
            float start = (Float) first;
            float velocity = (Float) second;
            // Launches the fling as a coroutine in the node's scope and returns true without
            // waiting for it to finish.
            Coroutines.launch(node.coroutineScope(), null, new FlingTask(node, start, velocity, null), 3);
            return Boolean.TRUE;
         }
         case 17: {
            DragTracker tracker = (DragTracker) this.captured;
            PointerInput change = (PointerInput) first;
            PointerOffset offset = (PointerOffset) second;
            // The pointer change is consumed before the tracker stores the latest packed offset.
            change.consume();
            tracker.lastOffset = offset.packed;
            return Unit.INSTANCE;
         }
         case 18: {
            ReadObserver observer = (ReadObserver) this.captured;
            Set changed = (Set) first;
            Continuation waiter = null;
            synchronized (observer.lock) {
               MutableScatterSet reads = observer.readSet;
               // Without a read set, the observer tracks only singleRead and checks it by
               // membership in changed.
               if (reads == null) {
                  if (CollectionsKt.contains((Iterable) changed, observer.singleRead)) {
                     waiter = observer.waiter;
                  }
               } else {
                  Object[] elements = reads.elements;
                  long[] metadata = reads.metadata;
                  int lastGroup = metadata.length - 2;
                  if (lastGroup >= 0) {
                     int group = 0;
                     search:
                     while (true) {
                        long slots = metadata[group];
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                           int count = 8 - (~(group - lastGroup) >>> 31);
                           for (int slot = 0; slot < count; slot++) {
                              // The search stops at the first read found in changed, and the
                              // labelled break leaves both loops at once.
                              if ((slots & 0xffL) < 128L && changed.contains(elements[(group << 3) + slot])) {
                                 waiter = observer.waiter;
                                 break search;
                              }
                              slots >>= 8;
                           }
                           if (count != 8) {
                              break;
                           }
                        }
                        if (group == lastGroup) {
                           break;
                        }
                        group++;
                     }
                  }
               }
            }
            // waiter stays null when no read matched. Otherwise it is resumed after observer.lock
            // has been released.
            if (waiter != null) {
               waiter.resumeWith(Unit.INSTANCE);
            }
            return Unit.INSTANCE;
         }
         case 19: {
            ApplyObserver callbackFlow = (ApplyObserver) this.captured;
            Set changes = (Set) first;
            // pendingChanges holds null, one Set, or a List of sets. A notification turns null
            // into the set, a Set into a two-element list, and a List into the list with the new
            // set appended.
            AtomicReference pending = callbackFlow.pendingChanges;
            retry:
            while (true) {
               Object current = pending.get();
               Collection collection;
               if (current == null) {
                  collection = (Collection) changes;
               } else if (current instanceof Set) {
                  collection = CollectionsKt.listOf(new Set[]{(Set) current, changes});
               } else {
                  // Any other stored value is reported through composeImmediateRuntimeError and
                  // illegalState, and the branch returns null.
                  if (!(current instanceof List)) {
                     ComposerKt.composeImmediateRuntimeError("Unexpected notification");
                     ErrorLogger.illegalState();
                     return null;
                  }
                  collection = CollectionsKt.plus((Collection) current, CollectionsKt.listOf(changes));
               }
               // compareAndSet is retried while pending still holds current. Once another thread
               // has replaced the value, the merge restarts from the new one.
               while (!pending.compareAndSet(current, collection)) {
                  if (pending.get() != current) {
                     continue retry;
                  }
               }
               // After the merged value is published, shouldSchedule decides whether a QueuedTask
               // of kind 26 is posted to the scheduler.
               if (callbackFlow.shouldSchedule()) {
                  callbackFlow.scheduler.post(new QueuedTask(26, callbackFlow));
               }
               return Unit.INSTANCE;
            }
         }
         case 20: {
            char[] delimiters = (char[]) this.captured;
            CharSequence text = (CharSequence) first;
            int startIndex = (Integer) second;
            // Finds the first delimiter at or after startIndex, case-sensitively, and returns its
            // position with length 1, or null when none is found. Example: text "a,b;c",
            // delimiters ',' and ';', and start 2 give (3, 1).
            int index = StringsKt.indexOfAny(text, delimiters, startIndex, false);
            if (index >= 0) {
               Integer position = index;
               Integer length = 1;
               return new Pair(position, length);
            }
            return null;
         }
         case 21: {
            TextClassification classification = (TextClassification) this.captured;
            UiComposer composer = (UiComposer) first;
            composer.startReplaceGroup(950061013);
            // Same paired replace-group wrapper as kind 4, around reading the classification
            // label.
            String label = String.valueOf(classification.getLabel());
            composer.endGroup(false);
            return label;
         }
         case 22: {
            RemoteAction action = (RemoteAction) this.captured;
            UiComposer composer = (UiComposer) first;
            composer.startReplaceGroup(-1376593684);
            // Same wrapper again, returning the action title as a String.
            String title = action.getTitle().toString();
            composer.endGroup(false);
            return title;
         }
         case 23: {
            Function1 forEach = (Function1) this.captured;
            // Passes first to the wrapped function, ignoring second and the function's result.
            forEach.invoke(first);
            return Unit.INSTANCE;
         }
         case 24: {
            SwitchState state = (SwitchState) this.captured;
            UiComposer composer = (UiComposer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               boolean animateEntrance = state.checked;
               boolean enabled = state.enabled;
               Object remembered = composer.rememberedValue();
               // rememberedValue returns the empty sentinel the first time this slot is composed.
               // The ToggleLambda is created and stored then, and later recompositions reuse that
               // instance.
               if (remembered == Composer.Companion.getEmpty()) {
                  remembered = new ToggleLambda(22);
                  composer.updateRememberedValue(remembered);
               }
               Function1 onChange = (Function1) remembered;
               AtomicInteger counter = Ids.COUNTER;
               // The toggle is drawn from the state's checked and enabled flags, with the
               // remembered function wrapped in a ToggleHandler.
               Toggles.show(animateEntrance, null, new ToggleHandler(onChange), enabled, null, composer, 48, 104);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 25: {
            BannerData banner = (BannerData) this.captured;
            UiComposer composer = (UiComposer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Shows the captured banner unless shouldExecute says to skip.
               CommonWidgets.banner(banner, null, null, composer, 6);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 26: {
            VerticalBias bias = (VerticalBias) this.captured;
            PackedSize size = (PackedSize) first;
            // Takes the height from the low 32 bits of the packed size, aligns a zero-height item
            // within it, and keeps only the low 32 bits of the result. The upper half of the
            // IntPosition is therefore 0.
            long offset = bias.align(0, (int) (size.packed & 0xffffffffL)) & 0xffffffffL;
            return new IntPosition(offset);
         }
         default: {
            // Every kind without its own case ends here, aligning a zero size within the packed
            // size for the given layout direction.
            BoxAlign alignment = (BoxAlign) this.captured;
            PackedSize size = (PackedSize) first;
            LayoutDirection direction = (LayoutDirection) second;
            long offset = alignment.align(0L, size.packed, direction);
            return new IntPosition(offset);
         }
      }
   }
}
