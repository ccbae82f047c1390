/*
 * A task whose type the kit's dispatcher ignores, so submitting it only logs and drops it.
 */
package lorriren.taskscheduler;

public class VoidResultTask implements EPTask {

    static final String TYPE = "VoidResultTask";

    @Override
    public String getType() {
        return TYPE;
    }
}
