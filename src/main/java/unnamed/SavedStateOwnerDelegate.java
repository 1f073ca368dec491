/*
 * Wraps a StateRegistry and also serves as a StateOwner, passing register, canSave, saveAll and
 * consume through to the wrapped registry. On construction it takes any Bundle stored under the
 * saved-state key, builds a controller and restores it from that Bundle, then registers a producer
 * under the same key. Otherwise the controller and the lifecycle tracker are each created on first
 * request and kept.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class SavedStateOwnerDelegate implements StateRegistry, StateOwner {
    public FieldSlot controller;
    public LifecycleTracker lifecycleRegistry;
    public final StateRegistry registry;

    public SavedStateOwnerDelegate(StateRegistry registry) {
        this.registry = registry;
        // consume removes the value from the wrapped registry as it reads it, so this key yields
        // its Bundle only once.
        Object restored = registry.consume("androidx.savedstate.SavedStateRegistry");
        Bundle bundle;
        if (restored instanceof Bundle) {
            bundle = (Bundle) restored;
        } else {
            bundle = null;
        }
        if (bundle != null && controller == null) {
            StateController stateController = new StateController(this, new HarborFactory(20, this));
            controller = new FieldSlot(stateController, 25);
            controller.restore(bundle);
        }
        registry.register("androidx.savedstate.SavedStateRegistry", new HarborFactory(19, this));
    }

    @Override
    public final RegistryEntry register(String str, Function0 producer) {
        return registry.register(str, producer);
    }

    @Override
    public final FieldSlot getRegistrySlot() {
        FieldSlot controller = this.controller;
        // Without a restored Bundle the controller is first built here and restored from null,
        // giving fresh state; later calls reuse it.
        if (controller == null) {
            controller = new FieldSlot(new StateController(this, new HarborFactory(20, this)), 25);
            this.controller = controller;
            controller.restore(null);
        }
        // Returns the slot held inside the controller, not the controller itself.
        return (FieldSlot) controller.slotValue;
    }

    @Override
    public final boolean canSave(Object key) {
        return registry.canSave(key);
    }

    @Override
    public final Map saveAll() {
        return registry.saveAll();
    }

    @Override
    public final Object consume(String key) {
        return registry.consume(key);
    }

    @Override
    public final LifecycleTracker getLifecycle() {
        LifecycleTracker lifecycle = this.lifecycleRegistry;
        if (lifecycle == null) {
            // Built once on first access and cached, so every caller shares the same tracker.
            lifecycleRegistry = new LifecycleTracker(this, false);
            lifecycle = lifecycleRegistry;
            this.lifecycleRegistry = lifecycle;
        }
        return lifecycle;
    }
}
