package unnamed;

import static org.junit.Assert.*;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import java.util.*;

import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.TextValues.*;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SaverFragmentsTest {
    private static final SaveScope SCOPE = new SaveScope(null);

    private static Object roundTrip(ValueSaver saver, Object value) {
        return saver.restore(saver.save(SCOPE, value));
    }

    private static TextUnit sp(float v) {
        return new TextUnit(v, TextUnitType.SP);
    }

    private static SpanStyle span(long argb) {
        return new SpanStyle(new ColorValue(argb << 32), sp(14f), new FontWeight(500), new FontStyle(1),
                new FontSynthesis(3), "smcp", new TextUnit(0.1f, TextUnitType.EM), new BaselineShift(0.5f),
                new TextGeometricTransform(1.5f, -0.25f), new LocaleList(List.of(Locale.forLanguageTag("de-CH"))),
                new ColorValue(0xff000000L << 32), new TextDecoration(3), new Shadow(new ColorValue(0x80ff0000L << 32),
                new Offset(2f, 3f), 4f));
    }

    @Test
    public void stylesRoundTrip() {
        SpanStyle span = span(0xff112233L);
        assertEquals(span, roundTrip(PreferenceDefinitions.prefSpec08, span));
        ParagraphStyle paragraph = new ParagraphStyle(new TextAlign(3), new TextDirection(2), sp(20f),
                new TextIndent(sp(8f), sp(0f)), new PlatformParagraphStyle(false, 1),
                new LineHeightStyle(new LineHeightAlignment(0.5f), new LineHeightTrim(17), new LineHeightMode(1)),
                new LineBreak(0x10203), new Hyphens(2), new TextMotion(1, true));
        assertEquals(paragraph, roundTrip(PreferenceDefinitions.prefSpec07, paragraph));
        TextLinkStyles links = new TextLinkStyles(span, null, span(0xff00ff00L), null);
        assertEquals(links, roundTrip(PreferenceDefinitions.prefSpec09, links));
        assertEquals(new TextRange(2, 7), roundTrip(new FieldSlot(26, new SaveStep(16), new RestoreStep(13)),
                new TextRange(2, 7)));
    }

    @Test
    public void unspecifiedValuesSaveAsFalseAndComeBack() {
        ColorValue noColor = new ColorValue(TextValues.UNSPECIFIED_COLOR);
        assertEquals(Boolean.FALSE, PreferenceDefinitions.prefSpec16.save(SCOPE, noColor));
        SpanStyle bare = new SpanStyle(noColor, TextUnit.UNSPECIFIED, null, null, null, null, TextUnit.UNSPECIFIED,
                null, null, null, noColor, null, new Shadow(noColor, Offset.UNSPECIFIED, 0f));
        assertEquals(bare, roundTrip(PreferenceDefinitions.prefSpec08, bare));
        assertEquals(new TextUnit(1f, TextUnitType.UNSPECIFIED),
                roundTrip(PreferenceDefinitions.prefSpec22, new TextUnit(1f, new TextUnitType(3L << 32))));
    }

    @Test
    public void annotatedStringRoundTripsEveryAnnotationKind() {
        List<Object> items = List.of(span(0xff445566L), new ParagraphStyle(new TextAlign(1), new TextDirection(1),
                TextUnit.UNSPECIFIED, null, null, null, new LineBreak(1), new Hyphens(1), null),
                new VerbatimTts("one"), new UrlAnnotation("https://a.b"), new LinkUrl("https://c.d", null),
                new LinkClickable("tap", new TextLinkStyles(null, span(1L), null, null)), new StringAnnotation("s"));
        List<Object> ranges = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            ranges.add(new AnnotationRange(i, i + 2, items.get(i), "tag" + i));
        }
        FieldSlot saver = new FieldSlot(26, new SaveStep(8), new RestoreStep(7));
        AnnotatedText restored = (AnnotatedText) roundTrip(saver, new AnnotatedText("Harbor text", ranges));
        assertEquals("Harbor text", restored.text);
        assertEquals(items.size(), restored.annotations.size());
        for (int i = 0; i < items.size(); i++) {
            AnnotationRange range = (AnnotationRange) restored.annotations.get(i);
            assertEquals(items.get(i), range.item);
            assertEquals(i, range.start);
            assertEquals(i + 2, range.end);
            assertEquals("tag" + i, range.tag);
        }
        assertNull(((AnnotatedText) roundTrip(saver, new AnnotatedText("plain"))).annotations);
    }

    @Test
    public void resolveOrFalseAndChainedInvoker() {
        assertEquals(Boolean.FALSE, PreferenceDefinitions.resolveOrFalse(null, PreferenceDefinitions.prefSpec13, SCOPE));
        assertEquals(700, PreferenceDefinitions.resolveOrFalse(new FontWeight(700), PreferenceDefinitions.prefSpec13, SCOPE));
        List<Object> seen = new ArrayList<>();
        ChainedInvoker invoker = new ChainedInvoker((scope, value) -> { seen.add(scope); seen.add(value); return null; },
                value -> "restored " + value);
        assertEquals(Boolean.FALSE, PreferenceDefinitions.resolveOrFalse("x", invoker, SCOPE));
        assertEquals(List.of(SCOPE, "x"), seen);
        assertEquals("restored y", invoker.restore("y"));
    }

    static final class MapRegistry implements StateRegistry {
        final Map<String, List<Object>> restored;
        final Map<String, Function0> providers = new LinkedHashMap<>();

        MapRegistry(Map<String, List<Object>> restored) {
            this.restored = new HashMap<>(restored);
        }

        public RegistryEntry register(String key, Function0 provider) {
            providers.put(key, provider);
            return () -> providers.remove(key);
        }

        public boolean canSave(Object value) {
            return value instanceof Bundle;
        }

        public Map saveAll() {
            Map<String, List<Object>> out = new HashMap<>();
            providers.forEach((key, provider) -> out.put(key, List.of(provider.invoke())));
            return out;
        }

        public Object consume(String key) {
            List<Object> list = restored.remove(key);
            return list == null ? null : list.get(0);
        }
    }

    public static final class Recreated implements AutoRecreated {
        static StateOwner lastOwner;

        public void onRecreated(StateOwner owner) {
            lastOwner = owner;
        }
    }

    @Test
    public void delegateSavesIntoBundleAndRestoresFromIt() {
        Bundle component = new Bundle();
        component.putInt("x", 1);
        Bundle restarter = new Bundle();
        restarter.putStringArrayList("classes_to_restore", new ArrayList<>(List.of(Recreated.class.getName())));
        Bundle components = new Bundle();
        components.putBundle("a", component);
        components.putBundle("androidx.savedstate.Restarter", restarter);
        Bundle state = new Bundle();
        state.putBundle(StateController.SAVED_COMPONENTS_KEY, components);
        String key = "androidx.savedstate.SavedStateRegistry";

        MapRegistry first = new MapRegistry(Map.of(key, List.of(state)));
        SavedStateOwnerDelegate delegate = new SavedStateOwnerDelegate(first);
        // Moving to CREATED runs the restarter: it recreates the listed class and consumes its entry.
        delegate.getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        assertSame(delegate, Recreated.lastOwner);
        Bundle saved = (Bundle) ((List) first.saveAll().get(key)).get(0);
        Bundle savedComponents = saved.getBundle(StateController.SAVED_COMPONENTS_KEY);
        assertEquals(Set.of("a"), savedComponents.keySet());

        MapRegistry second = new MapRegistry(first.saveAll());
        SavedStateOwnerDelegate restored = new SavedStateOwnerDelegate(second);
        restored.getLifecycle().handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertEquals(1, ((Bundle) restored.getRegistrySlot().consumeRestored("a")).getInt("x"));
        assertNull(restored.getRegistrySlot().consumeRestored("a"));
        // Everything consumed: the next save is an empty Bundle.
        assertTrue(((Bundle) ((List) second.saveAll().get(key)).get(0)).isEmpty());
    }
}
