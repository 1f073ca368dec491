// Stand-in for the callback type MultiCaseFunction case 2 runs: run() runs it.
package unnamed;

public interface Callback {
    void run();
}
