/*
 * Immutable holder bundling a Profile with a token string and a schema string.
 */
package lorriren.model.data;

public final class ProfileToken {
  public final Profile profile;
  public final String token;
  public final String schema;

  public ProfileToken(Profile profile, String token, String schema) {
    this.profile = profile;
    this.token = token;
    this.schema = schema;
  }
}
