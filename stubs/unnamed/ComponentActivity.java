// Stand-in for androidx.activity's ComponentActivity: an Activity that is a LifecycleOwner (LifecycleTracker driven
// from its callbacks) and registers activity-result callbacks (registerForActivityResult).
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public class ComponentActivity extends Activity implements LifecycleOwner {
    private final LifecycleTracker lifecycle = new LifecycleTracker(this, true);
    private final Map<Integer, Function1> resultCallbacks = new HashMap<>();
    private final Map<Integer, StartActivityForResult> resultContracts = new HashMap<>();
    private int nextRequestCode = 0x10000;
    LifecycleBoundScope lifecycleScope;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    /**
     * registerForActivityResult: gives a launcher whose launch(Intent) starts the contract's intent for a
     * result; the callback gets the contract's parsed result.
     */
    public final ValueTriple registerForActivityResult(StartActivityForResult contract, Function1 callback) {
        // Unlike the library, registering once the activity is started is not rejected, and
        // request codes count up from 0x10000 rather than being drawn at random.
        int requestCode = nextRequestCode++;
        resultCallbacks.put(requestCode, callback);
        resultContracts.put(requestCode, contract);
        ValueTriple launcher = new ValueTriple();
        launcher.first = this;
        launcher.second = requestCode;
        launcher.third = contract;
        return launcher;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Function1 callback = resultCallbacks.get(requestCode);
        if (callback == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // This stub keeps no callbacks or pending requests across recreation, unlike the library's
        // registry, which keeps them in saved state.
        callback.invoke(resultContracts.get(requestCode).parseResult(resultCode, data));
    }
}
