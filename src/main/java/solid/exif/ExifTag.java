package solid.exif;

/**
 * One EXIF tag read by {@link ExifInterface}: its id and its value as the file gives it (several
 * values are comma-separated).
 */
public class ExifTag {
    private final int tagId;
    private final String value;

    ExifTag(int tagId, String value) {
        this.tagId = tagId;
        this.value = value;
    }

    /**
     * The first value as an int, or defaultValue when the tag holds no number.
     */
    public int getValueAsInt(int defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        String first = value.split(",", 2)[0].trim();
        try {
            return Integer.parseInt(first);
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(first);
            } catch (NumberFormatException e2) {
                return defaultValue;
            }
        }
    }

    @Override
    public String toString() {
        return "ExifTag{" + Integer.toHexString(tagId) + "=" + value + "}";
    }
}
