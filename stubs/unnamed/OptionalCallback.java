// Stand-in for the optional callback MultiCaseFunction case 27 runs: run() runs it.
package unnamed;

public interface OptionalCallback {
    void run();
}
