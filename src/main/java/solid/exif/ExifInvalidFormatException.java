/*
 * Checked exception that carries only a message, with no cause.
 */
package solid.exif;

public class ExifInvalidFormatException extends Exception
{
    public ExifInvalidFormatException(String meg)
    {
        super(meg);
    }
}
