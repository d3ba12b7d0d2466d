/*
 * Declares no methods, so implementing it adds only the type.
 */
package image;

public interface MetricsStorage {
}
