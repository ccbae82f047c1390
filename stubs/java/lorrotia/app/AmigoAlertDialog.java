// Stand-in for the phone maker ROM's lorrotia.app.AmigoAlertDialog (its UI framework's alert dialog, not
// served by any registry): a platform AlertDialog, with a Builder that builds this class.
package lorrotia.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The Builder only records its settings; create() makes the dialog with theme 0, so
 * resolveDialogTheme falls back to the context theme's alertDialogTheme. create() then applies the
 * settings in a fixed precedence: a custom title wins over a plain title, and an item list, shown
 * as platform simple_list_item_1 rows, wins over a set view, which wins over a layout id. The
 * cancel and dismiss listeners are set even when they are null. show() is create() followed by
 * show().
 */
public class AmigoAlertDialog extends AlertDialog {

    protected AmigoAlertDialog(Context context, int themeResId) {
        super(context, resolveDialogTheme(context, themeResId));
    }

    /**
     * A full theme id (package byte set) is used as given; anything else is replaced by the
     * context theme's alertDialogTheme, or 0 (the platform default) when the theme has none.
     */
    public static int resolveDialogTheme(Context context, int themeResId) {
        if (themeResId >= 0x01000000) {
            return themeResId;
        }
        TypedValue outValue = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, outValue, true)) {
            return outValue.resourceId;
        }
        return 0;
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private View customTitle;
        private CharSequence message;
        private View view;
        private int viewLayoutResId;
        private CharSequence positiveText;
        private DialogInterface.OnClickListener positiveListener;
        private CharSequence negativeText;
        private DialogInterface.OnClickListener negativeListener;
        private CharSequence[] items;
        private DialogInterface.OnClickListener itemsListener;
        private DialogInterface.OnCancelListener onCancelListener;
        private DialogInterface.OnDismissListener onDismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setTitle(int titleId) {
            return setTitle(context.getText(titleId));
        }

        public Builder setCustomTitle(View customTitleView) {
            this.customTitle = customTitleView;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int messageId) {
            return setMessage(context.getText(messageId));
        }

        public Builder setView(View view) {
            this.view = view;
            this.viewLayoutResId = 0;
            return this;
        }

        /**
         * The layout is inflated when the dialog is created.
         */
        public Builder setView(int layoutResId) {
            this.view = null;
            this.viewLayoutResId = layoutResId;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            return setPositiveButton(context.getText(textId), listener);
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getText(textId), listener);
        }

        /**
         * A list of items as the dialog's content; a tap reports the item's index and dismisses the
         * dialog.
         */
        public Builder setItems(int itemsId, DialogInterface.OnClickListener listener) {
            items = context.getResources().getTextArray(itemsId);
            itemsListener = listener;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
            this.onCancelListener = onCancelListener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        public AmigoAlertDialog create() {
            final AmigoAlertDialog dialog = new AmigoAlertDialog(context, 0);
            if (customTitle != null) {
                dialog.setCustomTitle(customTitle);
            } else if (title != null) {
                dialog.setTitle(title);
            }
            if (message != null) {
                dialog.setMessage(message);
            }
            if (items != null) {
                ListView list = new ListView(dialog.getContext());
                list.setAdapter(new ArrayAdapter<>(dialog.getContext(),
                        android.R.layout.simple_list_item_1, items));
                list.setOnItemClickListener((parent, v, position, id) -> {
                    itemsListener.onClick(dialog, position);
                    dialog.dismiss();
                });
                dialog.setView(list);
            } else if (view != null) {
                dialog.setView(view);
            } else if (viewLayoutResId != 0) {
                dialog.setView(LayoutInflater.from(dialog.getContext()).inflate(viewLayoutResId, null));
            }
            if (positiveText != null) {
                dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
            }
            if (negativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
            }
            dialog.setOnCancelListener(onCancelListener);
            dialog.setOnDismissListener(onDismissListener);
            return dialog;
        }

        public AmigoAlertDialog show() {
            AmigoAlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
