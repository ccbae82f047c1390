/*
 * Declares the CV executor with 3 concurrent workers. fillCVMediaList reuses the same cap to bound
 * the number of in-flight media.
 */
package lorriren.component.syncsmart.adapter.taskscheduler;

import lorriren.taskscheduler.EPTaskExecutorSpec;

public class GMediaCVExecutorSpec extends EPTaskExecutorSpec {

    public static final String EXECUTOR_TYPE = "EPGuestMediaCVExecutor";
    public static final int MAX_CONCURRENT_WORKER = 3;

    public GMediaCVExecutorSpec() {
        super(EXECUTOR_TYPE, MAX_CONCURRENT_WORKER);
    }

}
