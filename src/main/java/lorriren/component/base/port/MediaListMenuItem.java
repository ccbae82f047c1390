/*
 * Contract for a media-list menu command that is used in three steps: newItem adds the item to a
 * Menu, prepare sets its state from the current media list, and select executes it with the
 * Activity, an Operator, a CommandArg, the delete and stop-edit callbacks, and any
 * OperationListeners.
 */
package lorriren.component.base.port;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import lorriren.model.data.Media;
import lorriren.presentation.ActivityResultHandler;
import lorriren.util.blockingop.OperationListener;
import lorriren.util.blockingop.Operator;

import java.util.List;

import rx.functions.Action1;

public interface MediaListMenuItem {
    MenuItem newItem(Menu menu);
    void prepare(MenuItem item, List<Media> mediaList);

    // 如果返回null，表示这个命令直接执行完了，这个时候onDelete有可能已经被调度。
    // 如果返回非null, 表示需要用户做其他事情，完成以后需要调用onDelete.
    ActivityResultHandler select(Activity activity, Operator operator, MenuItem item, CommandArg arg, Action1<List<Media>> onDelete, Action1<List<Media>> onStopEdit, OperationListener... operationListener);
}
