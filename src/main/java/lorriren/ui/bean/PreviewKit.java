/*
 * Initializes the preview Constants with the given Context when the bean is created, after the
 * base onCreate has run.
 */
package lorriren.ui.bean;

import android.content.Context;

import lorriren.preview.utils.Constants;

import solid.infrastructure.AbsBean;

public class PreviewKit extends AbsBean {
    private Context context;

    public PreviewKit(Context context) {
        this.context = context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Constants.init(context);
    }
}
