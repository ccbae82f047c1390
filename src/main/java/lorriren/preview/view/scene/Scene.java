/*
 * Minimal contract for drawn pieces whose resources are freed by recycle.
 */
package lorriren.preview.view.scene;

public interface Scene {
    void recycle();
}
