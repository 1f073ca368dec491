// Stand-in for Compose UI's FocusManager (the focus owner implements it as FocusMoverImpl).
package unnamed;

public interface FocusMover {
}
