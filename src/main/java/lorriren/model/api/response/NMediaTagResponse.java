/*
 * Response type for media tag calls; it adds no fields to NResponse.
 */
package lorriren.model.api.response;

public class NMediaTagResponse extends NResponse {
}
