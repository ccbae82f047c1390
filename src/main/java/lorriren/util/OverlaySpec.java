/*
 * Holds two constants, Trash and Auto, with no fields or methods.
 */
package lorriren.util;

public enum OverlaySpec {
    Trash,
    Auto
}
