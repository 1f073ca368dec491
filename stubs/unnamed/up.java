// Stand-in for Compose UI's CompositionLocalConsumerModifierNode under its R8 name up: a us0 that reads composition
// locals where it is attached (through xl.r).
package unnamed;

public interface up {
}
