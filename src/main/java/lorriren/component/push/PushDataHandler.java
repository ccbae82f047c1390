/*
 * Callback contract that takes one raw push payload string per call.
 */
package lorriren.component.push;

public interface PushDataHandler {
    void handlePushData(String data);
}
