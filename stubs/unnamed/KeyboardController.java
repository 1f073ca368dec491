// Stand-in for Compose UI's SoftwareKeyboardController (implemented by SoftKeyboard).
package unnamed;

public interface KeyboardController {
}
