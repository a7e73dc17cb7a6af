/*
 * Holds projection and view matrices, a timed matrix queue and a dirty flag, plus a helper that
 * builds a billboard matrix.
 */
package app.core;

import android.opengl.Matrix;

import com.google.android.exoplayer2.util.TimedValueQueue;

public final class MatrixState {
    public final float[]
            projectionMatrix = new float[16],
            viewMatrix = new float[16];

    public final TimedValueQueue<float[]>
            matrixPool = new TimedValueQueue<>();

    public boolean dirty;

    public static void setBillboardMatrix(float[] a, float[] m) {
        Matrix.setIdentityM(a, 0);
        final float len = (float) Math.sqrt(m[10] * m[10] + m[8] * m[8]);

        // Builds a rotation about the Y axis from m's entries 8 and 10, normalized to unit length.
        a[0] = m[10] / len;
        a[2] = m[8] / len;
        a[8] = -m[8] / len;
        a[10] = m[10] / len;
    }
}
