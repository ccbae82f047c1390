// Stand-in for the phone maker ROM's two-state preference of lorrotia.preference (its UI framework, not
// served by any registry): the checked state, click toggling and persistence of the platform
// android.preference.TwoStatePreference, on an AmigoPreference. Base of AmigoCheckBoxPreference and
// AmigoSwitchPreference.
package lorrotia.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

public abstract class AmigoTwoStatePreference extends AmigoPreference {

    private boolean checked;
    private boolean checkedSet;

    public AmigoTwoStatePreference(Context context, AttributeSet attrs, int widgetLayoutResId) {
        super(context, attrs);
        setWidgetLayoutResource(widgetLayoutResId);
    }

    /**
     * A tap asks the change listener and, if it agrees, flips the state.
     */
    @Override
    protected void onClick() {
        super.onClick();
        boolean newValue = !isChecked();
        if (callChangeListener(newValue)) {
            setChecked(newValue);
        }
    }

    public void setChecked(boolean checked) {
        // Persist and notify only on a change (or the first set).
        boolean changed = this.checked != checked;
        if (changed || !checkedSet) {
            this.checked = checked;
            checkedSet = true;
            persistBoolean(checked);
            if (changed) {
                notifyDependencyChange(shouldDisableDependents());
                notifyChanged();
            }
        }
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    public boolean shouldDisableDependents() {
        return !checked || super.shouldDisableDependents();
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getBoolean(index, false);
    }

    @Override
    protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
        setChecked(restorePersistedValue ? getPersistedBoolean(checked) : (Boolean) defaultValue);
    }

    /**
     * Shows the state on the widget with id android:id/checkbox.
     */
    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        View widget = view.findViewById(android.R.id.checkbox);
        if (widget instanceof Checkable) {
            ((Checkable) widget).setChecked(checked);
        }
    }
}
