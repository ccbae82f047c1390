package lorriren.presentation.util;

/**
 * Location helpers.
 */
public final class LocationUtils {
    private LocationUtils() {
    }

    /**
     * A coarse test against the rectangle that encloses mainland China (longitude 72.004 to
     * 137.8347 east, latitude 0.8293 to 55.8271 north), the area where map coordinates are
     * offset. Points in neighbouring countries inside the rectangle also pass.
     */
    public static boolean isLocationInChina(double latitude, double longitude) {
        return longitude >= 72.004 && longitude <= 137.8347
                && latitude >= 0.8293 && latitude <= 55.8271;
    }
}
