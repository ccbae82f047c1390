/*
 * Callback that receives a float degreeY value on draw.
 */
package lorriren.preview.view;

public interface DrawListener {

    void onDraw(float degreeY);
}
