/*
 * Section title naming a user: empty or null names give an empty string, otherwise a fixed prefix
 * is placed before the name.
 */
package lorriren.presentation.widget.mosaic;

import android.text.TextUtils;

public class UserNameSectionHeader implements SectionHeader {

    private String name;

    public UserNameSectionHeader(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return TextUtils.isEmpty(name) ? "" : "来自 " + name;
    }
}
