package unnamed;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Nullary functions chosen by kind: 0 gives the default activity icon of the PackageManager held in an
 * ValueTriple's first field; 19 saves a SavedStateOwnerDelegate's state into a new Bundle; 20 is that
 * delegate's attach step, which recreates the classes listed under the restarter key once it is created.
 */
public final class HarborFactory implements Function0 {
    /** Key of the restarter's Bundle in the saved-state registry, and of its class list. */
    static final String RESTARTER_KEY = "androidx.savedstate.Restarter";
    static final String CLASSES_KEY = "classes_to_restore";

    public final int kind;
    public final Object target;

    public HarborFactory(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ((PackageManager) ((ValueTriple) target).first).getDefaultActivityIcon();
            case 19: {
                // A delegate whose controller was never made has nothing to save.
                FieldSlot controller = ((SavedStateOwnerDelegate) target).controller;
                Bundle out = new Bundle();
                if (controller != null) {
                    controller.save(out);
                }
                return out;
            }
            case 20: {
                SavedStateOwnerDelegate owner = (SavedStateOwnerDelegate) target;
                owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        if (event != Lifecycle.Event.ON_CREATE) {
                            throw new AssertionError("Next event must be ON_CREATE");
                        }
                        source.getLifecycle().removeObserver(this);
                        Bundle restarter = (Bundle) owner.getRegistrySlot().consumeRestored(RESTARTER_KEY);
                        if (restarter == null) {
                            return;
                        }
                        ArrayList<String> classes = restarter.getStringArrayList(CLASSES_KEY);
                        if (classes == null) {
                            throw new IllegalStateException("Bundle with restored state for the component \""
                                    + RESTARTER_KEY + "\" must contain list of strings by the key \"" + CLASSES_KEY + "\"");
                        }
                        for (String name : classes) {
                            recreate(name, owner);
                        }
                    }
                });
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("No factory of kind " + kind);
        }
    }

    private static void recreate(String className, StateOwner owner) {
        try {
            Class<? extends AutoRecreated> type = Class.forName(className, false, HarborFactory.class.getClassLoader())
                    .asSubclass(AutoRecreated.class);
            Constructor<? extends AutoRecreated> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            constructor.newInstance().onRecreated(owner);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Failed to recreate " + className, e);
        }
    }
}
