/*
 * Supplies an array of geometry type strings to its caller.
 */
package geo.model;

public interface GeometryProvider {
    String[] getGeometryType();
}
