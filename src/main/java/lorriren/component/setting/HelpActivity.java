/*
 * Shows a help page of question-and-answer pairs and offers a menu action that opens the feedback
 * page. onCreate sets up the action bar, pairs the amigo_q and amigo_a string arrays by index, and
 * inflates one item_qa view per pair into the container.
 */
package lorriren.component.setting;

import lorrotia.app.AmigoActionBar;
import lorrotia.app.AmigoActivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatec.feedback.FeedbackApi;

public class HelpActivity extends AmigoActivity {

  LinearLayout mContainerView;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final AmigoActionBar actionBar = getAmigoActionBar();
    actionBar.setTitle(R.string.help_and_feedback);
    actionBar.setDisplayHomeAsUpEnabled(true);
    setContentView(R.layout.activity_help);
    mContainerView = findViewById(R.id.ll_container);
    final String[] q = getResources().getStringArray(R.array.amigo_q);
    final String[] a = getResources().getStringArray(R.array.amigo_a);
    // Loops over the question count, so the answer array needs at least as many entries; with 3
    // questions and 2 answers, a[2] throws.
    for (int i = 0; i < q.length; i++) {
      addQA(q[i], a[i]);
    }
  }

  private void addQA(String q, String a) {
    // Inflated with attachToRoot false so the container's layout params apply; the view is then
    // added explicitly below.
    final View itemView = LayoutInflater.from(this).inflate(R.layout.item_qa, mContainerView, false);
    ((TextView) itemView.findViewById(R.id.question)).setText("Q:" + q);
    ((TextView) itemView.findViewById(R.id.answer)).setText("A:" + a);
    mContainerView.addView(itemView);
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.feedback_action, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem menuItem) {
    boolean result;
    final int id = menuItem.getItemId();
    if (id == R.id.action_feedback) {
      // Errors from the feedback call are printed, and the item still counts as handled.
      try {
        FeedbackApi.createFeedbackApi(getApplicationContext()).gotoFeedback(this);
      } catch (Exception e) {
        e.printStackTrace();
      }
      result = true;
    } else {
      result = super.onOptionsItemSelected(menuItem);
    }
    return result;
  }

}
