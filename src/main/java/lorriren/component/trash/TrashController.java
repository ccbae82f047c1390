/*
 * Drives the trash grid by loading recycled media page by page from LibPresenter, appending each
 * page to the inherited mediaList, sorting it by generation time and pushing it to
 * TrashMosaicScreen with loading, has-more and empty-state flags. loadSectionList restarts from
 * the first page and runs on view creation, on date/time change events and from the reload action.
 * The delegate's load-more callback calls loadMoreSectionList for later pages. onCreate must run
 * before any load because it creates the presenter.
 */
package lorriren.component.trash;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import lorriren.B;
import lorriren.model.data.Media;
import lorriren.model.data.MediaKey;
import lorriren.model.error.EPError;
import lorriren.presentation.ControllerContainer;
import lorriren.presentation.IPreviewView;
import lorriren.presentation.presenter.LibPresenter;
import lorriren.presentation.util.functor.MediaComparators;
import lorriren.ui.controller.mosaic.AbsGioneeMosaicController;
import lorriren.util.DatetimeChangeReceiver;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import solid.rx.IgnoreErrorSubscriber;

class TrashController extends AbsGioneeMosaicController<TrashMosaicScreen> {

  private LibPresenter libPresenter;
  private List<Media> newPageList;
  /**
   * The in-flight page request, which a full reload cancels so that a stale page cannot be
   * appended after mediaList is cleared.
   */
  private Subscription loadSubscription;

  TrashController(ControllerContainer container) {
    super(container);
  }

  @Override
  public int onCreate(Uri data, Bundle extras, Bundle savedInstanceState) {
    this.libPresenter = new LibPresenter();
    return lorriren.component.main.R.layout.controller_simple_mosaic;
  }

  @Override
  public void onViewCreated(View view) {
    screen = new TrashMosaicScreen(getContainer(), view);
    getContainer().setTitle(lorriren.component.main.R.string.trash);

    screen.delegate.setCallback(() -> {
      loadMoreSectionList();
      return true;
    });

    screen.empty.setVisibility(View.GONE);
    screen.progressBar.setVisibility(View.VISIBLE);
    connect(DatetimeChangeReceiver.getDatetimeChangeEvent(), aVoid -> loadSectionList());
    loadSectionList();
  }

  @Override protected Action1<List<Media>> createReloadAction() {
    return medias -> {
      // Leaves edit mode before reloading from the first page.
      screen.stopEditAction().call(mediaList);
      loadSectionList();
    };
  }

  @Override
  protected IPreviewView createPreviewView(Context context) {
    return TrashPreviewView.show(context, event -> removeAndRefresh(event.mediaList));
  }

  private void loadSectionList() {
    if (loadSubscription != null) {
      loadSubscription.unsubscribe();
    }
    // Clearing pagination marks the next load as the first page.
    pagination = null;
    mediaList.clear();
    loadMoreSectionList();
  }

  private void loadMoreSectionList() {
    // This is captured before the request is made, so it describes the page being asked for; it is
    // also true when the last response had no next cursor.
    boolean firstPage = pagination == null || TextUtils.isEmpty(pagination.next);

    loadSubscription = libPresenter.loadRecyclerMediaList(pagination)
        .map(pageList -> {
          this.pagination = pageList.pagination;
          mediaList.addAll(pageList.list);
          newPageList = pageList.list;
          return mediaList;
        })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new IgnoreErrorSubscriber<List<Media>>() {
          @Override public void onNext(List<Media> list) {
            // sort by generation time
            Collections.sort(list, MediaComparators.byGeneratedAt);

            // Only later pages extend an active select-all; the first page leaves the selection
            // unchanged.
            if (!firstPage && screen.isSelectedAll()) {
              updateSelectionKeys();
            }

            setMediaList(list);
            screen.delegate.setLoadingMore(false);
            if (pagination != null && pagination.hasMore) {
              screen.delegate.setHasMore(true);
            } else {
              screen.delegate.setHasMore(false);
            }
            screen.progressBar.setVisibility(View.GONE);
            if (list.size() == 0) {
              screen.empty.setInfoText(lorriren.component.main.R.string.no_trash_tip);
              screen.empty.setVisibility(View.VISIBLE);
            } else {
              screen.empty.setVisibility(View.GONE);
            }
          }

          @Override public void onError(Throwable e) {
            screen.delegate.setHasMore(false);
            screen.progressBar.setVisibility(View.GONE);
            // Items already shown are kept on error. An empty list shows the network tip when the
            // monitor is off or the error is an EPError flagged as a network error.
            if (mediaList.size() == 0) {
              if (B.networkMonitor().isOn() && !(e instanceof EPError
                  && ((EPError) e).isNetworkError())) {
                screen.empty.setInfoText(lorriren.component.main.R.string.no_trash_tip);
              } else {
                screen.empty.setInfoText(lorriren.component.main.R.string.no_trash_network_tip);
              }
              setMediaList(mediaList);
              screen.empty.setVisibility(View.VISIBLE);
            } else {
              screen.empty.setVisibility(View.GONE);
            }
          }
        });
  }

  // keeps "select all" in effect by adding the newly loaded page to the selection
  private void updateSelectionKeys() {
    Set<MediaKey> selectedKeys = screen.getSelectedKeys();
    Set<MediaKey> newKeys = new HashSet<>();
    // For example, with {a,b} selected and a new page holding c and d, the selection becomes
    // {a,b,c,d}.
    for (Media media : newPageList) {
      newKeys.add(media.getKey());
    }
    newKeys.addAll(selectedKeys);
    screen.setSelectedKeys(newKeys);
  }
}
