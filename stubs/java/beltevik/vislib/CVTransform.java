package beltevik.vislib;

import java.util.List;

/**
 * Stand-in for the native library's 2x3 affine transform (row-major values).
 */
public class CVTransform {
    private final List<Float> transform;

    public CVTransform(List<Float> transform) {
        this.transform = transform;
    }

    public List<Float> getTransform() {
        return transform;
    }
}
