// Stand-in for Compose UI's VelocityTracker1D with its default least-squares (Lsq2) strategy: a quadratic is
// fitted to the recent samples and its slope at the newest sample is the velocity.
package unnamed;

public final class VelocityTracker1D {
    private static final int HISTORY_SIZE = 20;
    private static final long HORIZON_MILLIS = 100;
    private static final long ASSUME_STOPPED_MILLIS = 40;
    private static final int MIN_SAMPLES = 3;

    private final long[] times = new long[HISTORY_SIZE];
    private final float[] values = new float[HISTORY_SIZE];
    private int count;
    private int newest = -1;

    /** Records the position dataPoint at timeMillis; the oldest of 20 samples is dropped. */
    public void addDataPoint(long timeMillis, float dataPoint) {
        newest = (newest + 1) % HISTORY_SIZE;
        times[newest] = timeMillis;
        values[newest] = dataPoint;
        count = Math.min(count + 1, HISTORY_SIZE);
    }

    /**
     * Velocity in units per second, clamped to [-maximumVelocity, maximumVelocity]. Samples older than
     * 100 ms or behind a gap of more than 40 ms are ignored; fewer than 3 samples give 0.
     */
    public float calculateVelocity(float maximumVelocity) {
        if (!(maximumVelocity > 0f)) {
            throw new IllegalArgumentException("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
        }
        float[] x = new float[HISTORY_SIZE];
        float[] y = new float[HISTORY_SIZE];
        int n = 0;
        int index = newest;
        long previousTime = count == 0 ? 0 : times[newest];
        while (n < count) {
            long age = times[newest] - times[index];
            if (age > HORIZON_MILLIS || Math.abs(times[index] - previousTime) > ASSUME_STOPPED_MILLIS) {
                break;
            }
            previousTime = times[index];
            x[n] = -age;
            y[n] = values[index];
            n++;
            index = (index == 0 ? HISTORY_SIZE : index) - 1;
        }
        if (n < MIN_SAMPLES) {
            return 0f;
        }
        float velocity = slopeAtZero(x, y, n) * 1000f;
        if (velocity == 0f || Float.isNaN(velocity)) {
            return 0f;
        }
        return velocity > 0 ? Math.min(velocity, maximumVelocity) : Math.max(velocity, -maximumVelocity);
    }

    /** Fits y = a + b x + c x^2 by least squares (normal equations) and returns b, or 0 when singular. */
    private static float slopeAtZero(float[] x, float[] y, int n) {
        double[][] m = new double[3][4];
        for (int i = 0; i < n; i++) {
            double[] powers = {1, x[i], (double) x[i] * x[i]};
            for (int r = 0; r < 3; r++) {
                for (int c = 0; c < 3; c++) {
                    m[r][c] += powers[r] * powers[c];
                }
                m[r][3] += powers[r] * y[i];
            }
        }
        for (int col = 0; col < 3; col++) {
            int pivot = col;
            for (int r = col + 1; r < 3; r++) {
                if (Math.abs(m[r][col]) > Math.abs(m[pivot][col])) {
                    pivot = r;
                }
            }
            if (Math.abs(m[pivot][col]) < 1e-9) {
                return 0f;
            }
            double[] swap = m[col];
            m[col] = m[pivot];
            m[pivot] = swap;
            for (int r = 0; r < 3; r++) {
                if (r != col) {
                    double f = m[r][col] / m[col][col];
                    for (int c = col; c < 4; c++) {
                        m[r][c] -= f * m[col][c];
                    }
                }
            }
        }
        return (float) (m[1][3] / m[1][1]);
    }
}
