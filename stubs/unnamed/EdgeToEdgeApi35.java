// Stand-in for androidx.activity's edge-to-edge implementation from API 35, where the system draws apps
// edge to edge; the API 30 set-up still gives the bars' icon appearance.
package unnamed;

public class EdgeToEdgeApi35 extends EdgeToEdgeApi30 {
}
