// Stand-in for Compose UI's IntrinsicMeasureScope: the Density intrinsic measurements run in.
package unnamed;

public interface IntrinsicScope extends Density {
}
