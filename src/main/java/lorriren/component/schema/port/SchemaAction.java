/*
 * One step in a schema action chain: act reports success, and next lets the following step run.
 */
package lorriren.component.schema.port;

import android.content.Context;

public abstract class SchemaAction {

    private boolean goNext;

    public abstract boolean act(Context context, SchemaActionParam params);

    protected void next() {
        goNext = true;
    }

    public boolean isGoNext() {
        return goNext;
    }

    public void setGoNext(boolean goNext) {
        this.goNext = goNext;
    }
}
