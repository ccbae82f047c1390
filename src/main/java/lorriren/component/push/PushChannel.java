/*
 * Contract for a push channel that can register and unregister itself.
 */
package lorriren.component.push;

public interface PushChannel {
    void register();
    void unRegister();
}
