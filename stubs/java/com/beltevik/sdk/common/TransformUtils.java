package com.beltevik.sdk.common;

/**
 * Stand-in for the 3-D photo SDK's 2-D transform helpers: affine transforms and 3x3 matrices
 * (row-major, as android.graphics.Matrix takes them).
 */
public final class TransformUtils {
    private TransformUtils() {
    }

    /**
     * x' = a x + c y + e, y' = b x + d y + f.
     */
    public static class Affine {
        public float a = 1;
        public float b;
        public float c;
        public float d = 1;
        public float e;
        public float f;
    }

    public static class Matrix3 {
        public final float[] m = {1, 0, 0, 0, 1, 0, 0, 0, 1};
    }

    public static Affine scale(float sx, float sy) {
        Affine t = new Affine();
        t.a = sx;
        t.d = sy;
        return t;
    }

    public static Affine translate(float tx, float ty) {
        Affine t = new Affine();
        t.e = tx;
        t.f = ty;
        return t;
    }

    public static Matrix3 toMatrix(Affine t) {
        Matrix3 r = new Matrix3();
        r.m[0] = t.a;
        r.m[1] = t.c;
        r.m[2] = t.e;
        r.m[3] = t.b;
        r.m[4] = t.d;
        r.m[5] = t.f;
        return r;
    }

    /**
     * The product l * r: r is applied to a point first.
     */
    public static Matrix3 multiply(Matrix3 l, Matrix3 r) {
        Matrix3 p = new Matrix3();
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                float s = 0;
                for (int k = 0; k < 3; k++) {
                    s += l.m[i * 3 + k] * r.m[k * 3 + j];
                }
                p.m[i * 3 + j] = s;
            }
        }
        return p;
    }

    public static void copyToArray(Matrix3 m, float[] out) {
        System.arraycopy(m.m, 0, out, 0, 9);
    }
}
