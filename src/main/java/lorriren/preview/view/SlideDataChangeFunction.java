/*
 * Package-private command with a single execute method that takes and returns nothing.
 */
package lorriren.preview.view;

interface SlideDataChangeFunction {

    void execute();
}
