/*
 * Loads kids-mode media and shows it in a mosaic. onViewCreated builds the screen in a loading
 * state and calls reload, which fetches the kids media list on an IO thread and, on the main
 * thread, sorts it by generation time and shows either the mosaic or an empty tip. The base reload
 * action and the preview view's media-list listener both call reload again and ignore what they
 * receive, so each change triggers a full fetch.
 */
package lorriren.component.kids;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import lorriren.B;
import lorriren.model.data.Media;
import lorriren.presentation.ControllerContainer;
import lorriren.presentation.IPreviewView;
import lorriren.presentation.util.functor.MediaComparators;
import lorriren.presentation.widget.mosaic.LayoutPreset;
import lorriren.ui.controller.mosaic.AbsGioneeMosaicController;

import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

class KidsMosaicController extends AbsGioneeMosaicController<KidsMosaicScreen> {

    KidsMosaicController(ControllerContainer container) {
        super(container);
    }

    @Override public int onCreate(Uri uri, Bundle arguments, Bundle savedInstanceState) {
        return lorriren.component.main.R.layout.controller_simple_mosaic;
    }

    @Override public void onViewCreated(View view) {
        // screen must be assigned before reload, whose callbacks use it.
        screen = new KidsMosaicScreen(getContainer(), view,
            getString(lorriren.component.main.R.string.kidsmode_title_name), LayoutPreset.MOSAIC);
        screen.empty.setVisibility(View.INVISIBLE);
        screen.mosaicView.setVisibility(View.VISIBLE);
        screen.llInit.setVisibility(View.VISIBLE);
        screen.tvInit.setText(lorriren.component.main.R.string.loading);
        reload();
    }

    @Override protected Action1<List<Media>> createReloadAction() {

        return mediaList -> reload();
    }


    private void reload() {

        Observable.fromCallable(() -> B.deviceMediaModel().loadKidsMediaList())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(mediaList -> {
                screen.llInit.setVisibility(View.INVISIBLE);
                // Sorted in place by generation time before it reaches the adapter.
                Collections.sort(mediaList, MediaComparators.byGeneratedAt);
                setMediaList(mediaList);
                // An empty result shows the no-photo tip in place of the mosaic.
                if (mediaList.size() == 0) {
                    screen.empty.setVisibility(View.VISIBLE);
                    screen.empty.setInfoText(lorriren.component.main.R.string.no_photo_tip);
                } else {
                    screen.empty.setVisibility(View.GONE);
                }
            }, error -> screen.llInit.setVisibility(View.INVISIBLE));
    }

    @Override protected IPreviewView createPreviewView(Context context) {
        return KidsModePreviewView.show(context, event -> {
            reload();
        });
    }
}
