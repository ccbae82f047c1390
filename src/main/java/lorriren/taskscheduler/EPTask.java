/*
 * Contract for a schedulable task: getType() names it so its spec can be looked up.
 */
package lorriren.taskscheduler;

public interface EPTask {
    String getType();
}
