/*
 * Declares no methods; classes implement it only to carry its type.
 */
package image;

public interface EventStorage {
}
