/*
 * Base for mine items that need no lifecycle work: resume, pause and destroy do nothing.
 */
package lorriren.component.mine.port;

public abstract class AbsMineItemComponent implements MineItemComponent {

    @Override
    public void onResume() {
        // no-op
    }

    @Override
    public void onPause() {
        // no-op
    }

    @Override
    public void onDestroy() {
        // no-op
    }
}
