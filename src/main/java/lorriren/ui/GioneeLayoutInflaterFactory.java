/*
 * Supplies replacement widgets while layouts are inflated. onCreateView maps a fixed set of bare
 * framework tag names to Amigo widget subclasses, building each with the same context and
 * attributes, and returns null for any other tag so the inflater creates that view itself. A
 * separate reflective path, createViewFromTag and then createView, turns a tag into a class by
 * trying framework package prefixes for unqualified names. It caches each constructor it finds in
 * a static map shared by all instances and passes constructor arguments through a reusable
 * per-instance array.
 */
package lorriren.ui;

import lorrotia.widget.AmigoAutoCompleteTextView;
import lorrotia.widget.AmigoCheckBox;
import lorrotia.widget.AmigoCheckedTextView;
import lorrotia.widget.AmigoEditText;
import lorrotia.widget.AmigoListView;
import lorrotia.widget.AmigoProgressBar;
import lorrotia.widget.AmigoRadioButton;
import lorrotia.widget.AmigoSeekBar;
import lorrotia.widget.AmigoSpinner;
import lorrotia.widget.AmigoTabHost;
import lorrotia.widget.AmigoTabWidget;
import lorrotia.widget.AmigoTextView;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.support.v4.view.LayoutInflaterFactory;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.View;
import android.view.Window;

import java.lang.reflect.Constructor;
import java.util.Map;

public class GioneeLayoutInflaterFactory implements LayoutInflaterFactory {
    private Window window;
    /**
     * Matches the two-argument View constructor that inflation relies on, so only classes
     * declaring a public (Context, AttributeSet) constructor can be created reflectively.
     */
    private static Class<?>[] sConstructorSignature = new Class<?>[] { Context.class, AttributeSet.class };
    /**
     * Keyed by the tag name as passed in, without the prefix, and static, so one lookup serves
     * every factory instance.
     */
    private static Map<String, Constructor<? extends View>> sConstructorMap = new ArrayMap<>();
    /**
     * Prefixes are tried in this order and the first that loads wins, e.g. "WebView" fails under
     * android.widget. and android.view. and then resolves under android.webkit.
     */
    private static String[] sClassPrefixList = { "android.widget.", "android.view.", "android.webkit.", };

    public GioneeLayoutInflaterFactory(Window window) {

        this.window = window;
    }

    @Override
    public View onCreateView(View view, String name, Context context, AttributeSet attrs) {
        View newView = null;
        // Matching is exact and case-sensitive on the bare tag, so "android.widget.TextView" or
        // any custom subclass falls through and gets null; the parent view argument is not
        // consulted.
        switch (name) {
            case "TextView":
                newView = new AmigoTextView(context, attrs);
                break;
            case "EditText":
                newView = new AmigoEditText(context, attrs);
                break;
            case "Spinner":
                newView = new AmigoSpinner(context, attrs);
                break;
            case "CheckBox":
                newView = new AmigoCheckBox(context, attrs);
                break;
            case "RadioButton":
                newView = new AmigoRadioButton(context, attrs);
                break;
            case "CheckedTextView":
                newView = new AmigoCheckedTextView(context, attrs);
                break;
            case "AutoCompleteTextView":
                newView = new AmigoAutoCompleteTextView(context, attrs);
                break;
            case "SeekBar":
                newView = new AmigoSeekBar(context, attrs);
                break;
            case "ListView":
                newView = new AmigoListView(context, attrs);
                break;
            case "ProgressBar":
                newView = new AmigoProgressBar(context, attrs);
                break;
            case "TabHost":
                newView = new AmigoTabHost(context, attrs);
                break;
            case "TabWidget":
                newView = new AmigoTabWidget(context, attrs);
                break;
        }

        return newView;
    }

    /**
     * Filled by createViewFromTag just before createView reads it in newInstance, and emptied
     * again in the finally block.
     */
    private final Object[] constructorArgs = new Object[2];


    private View createViewFromTag(Context context, String name, AttributeSet attrs) {
        // A "view" tag names its real class in the unprefixed "class" attribute, so that value
        // replaces the tag before any lookup.
        if (name.equals("view")) {
            name = attrs.getAttributeValue(null, "class");
        }

        try {
            constructorArgs[0] = context;
            constructorArgs[1] = attrs;

            // A name with no dot is treated as a framework short name, e.g. "Button" is tried
            // first as "android.widget.Button".
            if (-1 == name.indexOf('.')) {
                for (int i = 0; i < sClassPrefixList.length; i++) {
                    final View view = createView(context, name, sClassPrefixList[i]);
                    if (view != null) {
                        return view;
                    }
                }
                // Reached only when every prefix produced null, so the caller falls back to
                // default inflation.
                return null;
            } else {
                return createView(context, name, null);
            }
        } catch (Exception e) {
            // Return null and let the actual LayoutInflater try
            return null;
        } finally {
            // Don't retain references on context.
            constructorArgs[0] = null;
            constructorArgs[1] = null;
        }
    }

    private View createView(Context context, String name, String prefix)
            throws ClassNotFoundException, InflateException {
        // Once a name is cached, later calls reuse its constructor and ignore the prefix they were
        // given.
        Constructor<? extends View> constructor = sConstructorMap.get(name);

        View view = null;
        try {
            if (constructor == null) {
                // Class not found in the cache, see if it's real, and try to add it
                Class<? extends View> clazz = context.getClassLoader().loadClass(
                        prefix != null ? (prefix + name) : name).asSubclass(View.class);

                constructor = clazz.getConstructor(sConstructorSignature);
                // Stored only after the class loads and the constructor is found, so a failing
                // name is looked up again on every call.
                sConstructorMap.put(name, constructor);
            }
            constructor.setAccessible(true);
            // Reads the shared constructorArgs array, so createViewFromTag must fill it before
            // calling here.
            view = constructor.newInstance(constructorArgs);
        } catch (Exception e) {
            // Any failure yields null so the next prefix can be tried
        }

        return view;
    }
}
