/*
 * Contract for a preview view opened over an Activity. It is given arguments and saved state,
 * follows resume and pause, handles activity results, and reports changes to its media list
 * through a listener. It can be closed or dismissed, and OnPreviewEventListener offers a hook for
 * each.
 */
package lorriren.presentation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import lorriren.model.data.Media;
import lorriren.presentation.event.MediaListChangeEvent;

import java.util.List;

public interface IPreviewView {
    void open(Activity activity);
    View getView();

    void setArguments(Bundle args);
    void setSavedState(Bundle bundle);

    void close();
    void dismiss();

    void onResume();
    void onPause();
    boolean onActivityResult_2(int requestCode, int resultCode, Intent data);

    void setOnMediaListChangeListener(OnMediaListChangeListener onMediaListChangeListener);

    /**
     * Supplies the media to show together with a position in that list.
     */
    void setMediaList(List<Media> mediaList, int pos);
    Activity getActivity();

    /**
     * Both hooks return a boolean, so a listener can give a result for each close or dismiss.
     */
    interface OnPreviewEventListener{
        boolean onPreviewClose();
        boolean OnPreviewDismiss();
    }

    interface OnMediaListChangeListener {
        void onMediaListChange(MediaListChangeEvent event);
    }
}
