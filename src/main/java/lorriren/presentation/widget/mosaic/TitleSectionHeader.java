/*
 * Section title from a fixed string; a null or empty name yields an empty string rather than null.
 */
package lorriren.presentation.widget.mosaic;

import android.text.TextUtils;

public class TitleSectionHeader implements SectionHeader {

    private String name;

    public TitleSectionHeader(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }
}
