/*
 * Entrance activity that takes a link intent, records click statistics, passes the link to
 * SchemaKit through SchemaPresenter and, when nothing acted, to a UriHandler component, then
 * closes itself. The controller returned by createController does the work in onViewCreated, where
 * the container's activity and its intent are available.
 */
package lorriren.component.schema;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import lorriren.component.EPComponents;
import lorriren.component.schema.port.UriHandler;
import lorriren.model.data.LogsJournal;
import lorriren.presentation.AbsController;
import lorriren.presentation.BeanManager;
import lorriren.presentation.Controller;
import lorriren.presentation.ControllerContainer;
import lorriren.service.JournalManager;
import lorriren.ui.BaseActivity;
import lorriren.util.analytics.AnalyticKit;
import lorriren.util.precondition.ActivityPrecondition;
import lorriren.util.precondition.IPrecondition;

import solid.util.L;

public class SchemaActivity extends BaseActivity {

  private static final String TAG = "EPG_SchemaActivity";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected IPrecondition onCreatePrecondition() {
    return ActivityPrecondition.getInstance();
  }

  @Override
  protected boolean isEntranceActivity() {
    return true;
  }

  @Override
  public Controller createController() {
    return new SchemaController(this);
  }

  static class SchemaController extends AbsController {

    private SchemaPresenter presenter;

    SchemaController(ControllerContainer container) {
      super(container);
    }

    @Override
    public int onCreate(Uri initUri, Bundle args, Bundle savedInstanceState) {
      return 0;
    }

    @Override
    public void onViewCreated(View rootView) {
      // The presenter is built here rather than in onCreate because it and every later step need
      // the container's activity.
      presenter = new SchemaPresenter(getContainer().getActivity());
      Intent inputIntent = getContainer().getActivity().getIntent();
      String statKey = inputIntent.getStringExtra("stat_key");
      if (!TextUtils.isEmpty(statKey)) {
        // A click with a stat key is written to the journal and reportNow is called right away,
        // before the activity finishes.
        JournalManager journalManager =
            (JournalManager) BeanManager.getInstance().get("journal_model");
        journalManager.writeLog(LogsJournal.fromAlert(statKey, "click"));
        journalManager.reportNow(0);
      }
      String pushType = inputIntent.getStringExtra("push_type");
      if (!TextUtils.isEmpty(pushType)) {
        AnalyticKit.push("click", pushType, statKey);
        long pushTime = inputIntent.getLongExtra("push_time", 0);
        // Stay time is now minus push_time; for push_time 1000 and now 4000 it is 3000, and a
        // missing extra defaults to 0, so the value becomes the current epoch milliseconds.
        // statKey may be null here.
        AnalyticKit.push("stay", System.currentTimeMillis() - pushTime, pushType, statKey);
      }
      // An alert without a link (NotifyKit) comes without data; the fallback then opens the app.
      Uri uri = inputIntent.getData();
      handleSchema(uri != null ? uri : Uri.EMPTY);
    }

    private void handleSchema(Uri uri) {
      L.i(TAG, "receiver schema: " + uri);
      // False means no prefix or route matched, the route had no actions, or a run action returned
      // false; only then is the fallback handler tried.
      if (!presenter.action(getContainer().getActivity(), uri.toString())) {
        UriHandler uriHandler = (UriHandler) EPComponents.newComponent(SchemaComponent.SCHEMA_URI_HANDLER);
        // newComponent may give null, and the link is then dropped.
        if (uriHandler != null) {
          uriHandler.handle(getContainer().getActivity(), uri);
        }
      }
      // The activity always finishes, whatever the outcome.
      getContainer().getActivity().finish();
    }
  }
}
