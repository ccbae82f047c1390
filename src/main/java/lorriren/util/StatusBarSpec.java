/*
 * Holds three constants, Light, Dark and Auto, with no fields or methods.
 */
package lorriren.util;

public enum StatusBarSpec {
    Light,
    Dark,
    Auto
}
