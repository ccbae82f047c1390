/*
 * Starts the Fyuse SDK with the client id and secret from FyuseHelper when the ApplicationCreated
 * phase is reported; calls for any other phase do nothing.
 */
package lorriren.component.fyuse.adapter.app;

import android.content.Context;

import com.beltevik.sdk.common.FyuseSDK;

import lorriren.component.base.port.IdleInitializer;
import lorriren.component.fyuse.util.FyuseHelper;

import solid.util.L;

public class FyuseInitializer implements IdleInitializer {
    @Override
    public void init(Context context, Phase phase) {
        if (phase == Phase.ApplicationCreated) {
            FyuseSDK.initWithUserConsent(context, FyuseHelper.CLIENT_ID, FyuseHelper.CLIENT_SECRET);
            L.i("EPG_FyuseInitializer", "FyuseSDK.init");
        }
    }
}
