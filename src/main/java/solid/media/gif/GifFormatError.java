/*
 * Checked exception the GIF decoder throws on data it cannot parse.
 */
package solid.media.gif;

public class GifFormatError extends Exception {

  public GifFormatError() {
    super();
  }

  public GifFormatError( String message ) {
    super( message );
  }
}
