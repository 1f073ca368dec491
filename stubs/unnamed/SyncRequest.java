// Stand-in for the gesture state HarborTask case 5 hands to both detectors (Compose foundation, not served).
package unnamed;

public interface SyncRequest {
}
