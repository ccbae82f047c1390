package com.arcsoft.aisfimage;

/**
 * One plane of an image handed to the native processors in plane form (see AISFImage). The Java
 * side only passes plane arrays through; it reads nothing from them.
 */
public class AISFPlane {
}
