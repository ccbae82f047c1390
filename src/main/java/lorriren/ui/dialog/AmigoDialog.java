/*
 * Base class for dialogs that need an Amigo-themed context. The constructor resolves the requested
 * theme id through AmigoAlertDialog, then passes Dialog both a theme-wrapped context and that
 * resolved id.
 */
package lorriren.ui.dialog;

import lorrotia.app.AmigoAlertDialog;
import lorrotia.theme.global.AmigoContextThemeWrapper;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.StyleRes;

public abstract class AmigoDialog extends Dialog {
  public AmigoDialog(Context context, int themeResId) {
    super(getDialogThemeContext(context, themeResId), resolveDialogThemeId(context, themeResId));
  }

  private static @StyleRes int resolveDialogThemeId(Context context, @StyleRes int themeId) {
    return AmigoAlertDialog.resolveDialogTheme(context, themeId);
  }

  /**
   * An existing AmigoContextThemeWrapper is reused as is, which keeps its theme. Any other context
   * is wrapped with the resolved theme, so the theme id is resolved a second time.
   */
  private static Context getDialogThemeContext(Context context, @StyleRes int themeId) {
    final Context themeContext =
        context instanceof AmigoContextThemeWrapper
            ? context : new AmigoContextThemeWrapper(context, resolveDialogThemeId(context, themeId));
    return themeContext;
  }
}
