/*
 * Builds a placeholder panel for empty content. It is a RelativeLayout that inflates its own
 * layout, binds an indicator image, an info line and an action label, and offers setters that
 * return this so they can be chained. Every constructor goes through init, which also takes the
 * first info text from the android:text attribute and applies the same padding on all sides.
 * clearContent returns the panel to a blank state with the action hidden.
 */
package lorriren.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lorriren.R;

public class EmptyView extends RelativeLayout {
  private static final String TAG = "EPG_EmptyView";
  @BindView(R.id.mirror)
  ImageView indicator;
  @BindView(R.id.repeat)
  TextView info;
  @BindView(R.id.clean_board)
  TextView action;

  public EmptyView(Context context) {
    super(context);
    init(context, null);
  }

  public EmptyView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {
    // Inflating with attachToRoot true adds the layout's views as children of this panel, so
    // binding has to come after this step.
    View view = LayoutInflater.from(getContext()).inflate(lorriren.component.base.R.layout.view_empty, this, true);
    ButterKnife.bind(this, view);
    if (attrs != null) {
      TypedArray ta = context.obtainStyledAttributes(attrs, lorriren.component.base.R.styleable.EmptyView);
      if (ta != null) {
        String textStr = ta.getString(lorriren.component.base.R.styleable.EmptyView_android_text);
        // The string is read before recycle because the TypedArray must not be used afterwards.
        ta.recycle();
        setInfoText(textStr);
      }
    }

    int dimen = getResources().getDimensionPixelOffset(lorriren.component.base.R.dimen.empty_padding);
    setPadding(dimen, dimen, dimen, dimen);
  }

  public EmptyView clearContent() {
    info.setText("");
    action.setText("");
    action.setOnClickListener(null);
    action.setVisibility(GONE);
    setOnClickListener(null);
    return this;
  }

  public EmptyView setInfoText(@StringRes int res) {
    Log.i(TAG, "hashCode" + hashCode());
    info.setText(res);
    return this;
  }

  public EmptyView setInfoText(@Nullable String text) {
    info.setText(text);
    return this;
  }

  /**
   * Only sets the click handler; the action stays hidden until one of the setActionText overloads
   * makes it visible.
   */
  public EmptyView setActionListener(@NonNull View.OnClickListener listener) {
    action.setOnClickListener(listener);
    return this;
  }

  public EmptyView setActionText(@StringRes int res) {
    action.setVisibility(VISIBLE);
    action.setText(res);
    return this;
  }

  public EmptyView setActionText(@Nullable String text) {
    action.setVisibility(VISIBLE);
    action.setText(text);
    return this;
  }
}
