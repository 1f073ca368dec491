package unnamed;

/** State of a settings row's trailing switch (ComposeLambda2 case 24). */
public final class SwitchState {
    public final boolean checked;
    public final boolean enabled;

    public SwitchState(boolean checked, boolean enabled) {
        this.checked = checked;
        this.enabled = enabled;
    }
}
