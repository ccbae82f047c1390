/*
 * Base screen that shows media in a day mosaic grid, with an optional month mosaic list, and runs
 * a multi-select edit mode over them. The constructor binds views, gets the adapter from the
 * subclass's createAdapter and subscribes to the adapter's selection-count and start-selection
 * events. A start-selection event opens edit mode through the container, whose callback builds
 * menu items from the command registry and records them by item id in menuItemSpecMap. A click on
 * one of those items publishes a MediaListActionEvent, and subscribers can close edit mode with
 * stopEditAction. Subclasses feed data through setMediaList, and setSupportMonthView decides
 * whether the scale switcher and month list are used.
 */
package lorriren.ui.controller.mosaic;

import lorrotia.app.AmigoActivity;
import lorrotia.widget.AmigoProgressBar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lorriren.R;
import lorriren.component.EPComponents;
import lorriren.component.base.port.CommandRegistry;
import lorriren.component.base.port.MediaListMenuItem;
import lorriren.model.data.Media;
import lorriren.model.data.MediaKey;
import lorriren.presentation.ControllerContainer;
import lorriren.presentation.EditMode;
import lorriren.presentation.ui.Screen;
import lorriren.presentation.widget.ViewScaleSwitcher;
import lorriren.presentation.widget.ViewState;
import lorriren.presentation.widget.mosaic.MediaSection;
import lorriren.presentation.widget.mosaic.MosaicAdapter;
import lorriren.presentation.widget.mosaic.MosaicSelection;
import lorriren.presentation.widget.mosaic.MosaicView;
import lorriren.presentation.widget.mosaic.YearMediaSection;
import lorriren.preview.view.PreviewChain;
import lorriren.ui.widget.EmptyView;
import lorriren.ui.widget.RecyclerViewFastScroller;
import lorriren.ui.widget.TextTitleCustomView;
import lorriren.ui.widget.mosaic.month.MonthMosaicAdapter;
import lorriren.ui.widget.mosaic.month.MonthMosaicView;
import lorriren.util.AmigoUtils;
import lorriren.util.StatusBarSpec;
import lorriren.util.analytics.AnalyticKit;
import lorriren.util.analytics.Tick;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import rx.functions.Action1;
import rx.subjects.PublishSubject;

public abstract class AbsGioneeMosaicScreen extends Screen {
    private static final String TAG = "EPG_AbsMosaicScreen";

    /**
     * Payload for one edit-mode menu click: the clicked item, a copy of the selection taken at
     * click time, and the registry spec that created the item.
     */
    public static class MediaListActionEvent {
        public final MenuItem item;
        public final List<Media> mediaList;
        public final MediaListMenuItem spec;

        public MediaListActionEvent(MenuItem item, List<Media> mediaList, MediaListMenuItem spec) {
            this.item = item;
            this.mediaList = mediaList;
            this.spec = spec;
        }
    }



    /**
     * Emits one event per menu click, and only when the selection is non-empty and the item id has
     * a spec.
     */
    public PublishSubject<MediaListActionEvent> mediaListActionEvent = PublishSubject.create();

    public MosaicAdapter adapter;

    @BindView(R.id.tabHost)
    public MosaicView mosaicView;
    @BindView(R.id.notification_media)
    public LinearLayout llInit;
    @BindView(R.id.path_switcher_tag)
    public TextView tvInit;
    @BindView(R.id.request_code_focus)
    public LinearLayout llMosaic;
    @Nullable
    @BindView(R.id.title_tv)
    public RecyclerViewFastScroller fastScroller;
    @BindView(R.id.request_code_fyuse)
    ViewScaleSwitcher mosaicSwitcher;
    @BindView(R.id.title_bar)
    MonthMosaicView monthMosaicView;
    @BindView(R.id.month_day_layout)
    public EmptyView empty;
    @BindView(R.id.menu_smartalbum)
    public AmigoProgressBar progressBar;

    public Activity activity;
    public ControllerContainer container;
    /**
     * Key handed to the command registry to choose which menu items appear in edit mode.
     */
    private final int menuSpec;
    /**
     * Maps menu item ids to the spec that created them; it is filled in onCreateActionMode and
     * read on prepare and click. Entries are never removed, so a later session overwrites entries
     * with the same ids.
     */
    private SparseArray<MediaListMenuItem> menuItemSpecMap = new SparseArray<>();

    /**
     * When false, the scale switcher stays disabled and setMediaList does not fill the month
     * adapter.
     */
    private boolean supportMonthView = false;

    public AbsGioneeMosaicScreen(ControllerContainer container, View rootView, Bundle arguments, StatusBarSpec statusBarSpec, final int menuSpec) {
        super();

        ButterKnife.bind(this, rootView);
        AmigoUtils.setLayoutFullScreen(rootView,true,statusBarSpec);

        this.activity = container.getActivity();
        this.container = container;
        this.menuSpec = menuSpec;
        // createAdapter runs inside this constructor, before subclass field initializers have run,
        // so implementations can rely only on the arguments and on the base state assigned above.
        this.adapter = createAdapter(arguments);
        this.selection = this.adapter.getSelection();

        mosaicView.setAdapter(this.adapter);
        mosaicView.setItemAnimator(null);


        monthMosaicAdapter = new MonthMosaicAdapter();
        monthMosaicView.setLayoutManager(new LinearLayoutManager(this.activity));
        monthMosaicView.setAdapter(monthMosaicAdapter);

        // Month view starts off; a subclass turns it on by calling setSupportMonthView(true) after
        // construction.
        setSupportMonthView(false);
        adapter.setShowIndicator(false);
        // Acts only while edit mode is open. setSelectAll(false) is used when the count equals the
        // media list size (for example 5 of 5), and setSelectAll(true) for any other count,
        // including zero.
        connect(adapter.selectionCountChangeEvent(), state -> {
            Log.i(TAG, "selection count change " + state);
            if (this.editMode != null) {
                this.setSelectedKeys(adapter.getSelectionKeys());
                if (state > 0) {
                   if(state==adapter.getMediaList().size()){
                       customTitleView.setSelectAll(false);
                   }else {
                       customTitleView.setSelectAll(true);
                   }
                    // The count is passed as both the plural quantity and the format argument, so
                    // 3 picks the plural form for 3 and inserts 3.
                    customTitleView.setTitle(activity.getResources().getQuantityString(lorriren.component.base.R.plurals.select_count, state, state));
                } else {
                    isSelectedAll=false;
                    customTitleView.setSelectAll(true);
                    customTitleView.setTitle(activity.getString(lorriren.component.base.R.string.select_photo));
                }

                // The menu refresh is posted to run after the current event. editMode is checked
                // again because edit mode may have ended in the meantime.
                mosaicView.post(() -> {
                    if (this.editMode != null) {
                        this.editMode.refreshMenu();
                    }
                });
            }
        });
        // Starts the timer that stopEditing later reads, logs the entry and opens edit mode with
        // the keys the adapter selected first.
        connect(adapter.startSelectionEvent(), keys -> {
            Tick.start(this);
            AnalyticKit.selector("enter");
            this.startEditing(keys);

        });
    }

    /**
     * Enables the switcher exactly when month view is supported. Edit mode disables it for the
     * session, and onDestroyActionMode turns it back on only if month view is supported.
     */
    public void setSupportMonthView(boolean supportMonthView) {
        this.supportMonthView = supportMonthView;

        if (supportMonthView) {
            mosaicSwitcher.setEnabled(true);
        } else {
            mosaicSwitcher.setEnabled(false);
        }
    }

    /**
     * Only the size of mediaList is used here: the fast scroller is shown for more than 30 items.
     * For example, 31 items show it, while 30 make it INVISIBLE, so it keeps its space. Day
     * sections are passed with selectedKeys, which stays null until a selection count change
     * happens during edit mode. Year sections reach the month adapter only when month view is
     * supported.
     */
    protected void setMediaList( @NonNull final List<? extends Media> mediaList,  @NonNull final List<MediaSection> daySectionList
                                ,@NonNull final List<YearMediaSection> yearSectionList) {

        if (fastScroller != null) {
            fastScroller.attachToRecyclerView(mosaicView);
            if (mediaList.size() > 30) {
                fastScroller.setVisibility(View.VISIBLE);
            } else {
                fastScroller.setVisibility(View.INVISIBLE);
            }
        }

        mosaicView.setSectionList(daySectionList, selectedKeys);

        if (supportMonthView) {
            monthMosaicAdapter.setSectionList(yearSectionList);
        }
    }

    /**
     * Last key set the adapter reported during edit mode; it is handed to the mosaic view on each
     * data update.
     */
    private Set<MediaKey> selectedKeys;

    protected MosaicSelection selection;

    public boolean isSelectedAll() {
        return isSelectedAll;
    }

    /**
     * Set by the title click handler and cleared when the count drops to zero; ending edit mode
     * leaves it unchanged.
     */
    private boolean isSelectedAll;

    public void setSelectedKeys(Set<MediaKey> selectedKeys) {

        this.selectedKeys = selectedKeys;
    }

    public Set<MediaKey> getSelectedKeys() {
        return selectedKeys;
    }

    /**
     * Hides with GONE, unlike setMediaList's INVISIBLE. A later setMediaList call resets
     * visibility by item count.
     */
    protected void setSupportFastScroll(boolean supportFastScroll) {
        if (fastScroller != null) {
            if (supportFastScroll) {
                fastScroller.setVisibility(View.VISIBLE);
            } else {
                fastScroller.setVisibility(View.GONE);
            }
        }
    }

    abstract protected MosaicAdapter createAdapter(Bundle arguments);

    /**
     * Hook that runs after the mosaic has entered edit state.
     */
    protected void onStartEditing() {
    }

    /**
     * Hook that runs last in onDestroyActionMode. The work of stopEditing is posted, so it may not
     * have run yet.
     */
    protected void onStopEditing() {
    }

    //editMode
    private EditMode editMode;
    private TextTitleCustomView customTitleView;

    /**
     * The title view is created after startEdit returns, because createEditModeTitleView attaches
     * it to editMode, which must already be assigned.
     */
    private void startEditing(final Set<MediaKey> selectedKeys) {
        editMode = this.container.startEdit(new EditMode.Callback() {

            @Override
            public void onCreateActionMode(MenuInflater menuInflater, Menu menu) {
                // If the registry is absent, the action mode gets no items.
                CommandRegistry commandRegistry = EPComponents.newComponent("/ui/command/registry");
                if (commandRegistry != null) {
                    List<MediaListMenuItem> menuItemList = commandRegistry.getMenuItemList(menuSpec);
                    for (MediaListMenuItem spec : menuItemList) {
                        MenuItem item = spec.newItem(menu);
                        menuItemSpecMap.put(item.getItemId(), spec);
                    }
                }
            }



            @Override
            public boolean onPrepareActionMode(Menu menu) {
                //disable mosaicSwitcher
                mosaicSwitcher.setEnabled(false);

                // The specs decide each item's state from a copy of the current selection. Items
                // without a spec are left untouched.
                List<Media> selectedMediaList = new ArrayList<>(adapter.getSelectionValues());
                for (int i = 0; i < menu.size(); ++i) {
                    MenuItem item = menu.getItem(i);

                    MediaListMenuItem spec = menuItemSpecMap.get(item.getItemId());
                    if (spec != null) {
                        spec.prepare(item, selectedMediaList);
                        item.setVisible(true);
                    }
                }

                // Only this activity type gets an explicit action bar refresh.
                if(activity instanceof AmigoActivity){
                    ((AmigoActivity)activity).getAmigoActionBar().updateActionMode();
                }
                return true;
            }

            @Override
            public boolean onActionItemClicked(MenuItem menuItem) {
                ArrayList<Media> selectedMediaList = new ArrayList<>(adapter.getSelectionValues());
                // An empty selection makes the click return false and publishes nothing.
                if (selectedMediaList.size() == 0) {
                    return false;
                }
                MediaListMenuItem spec = menuItemSpecMap.get(menuItem.getItemId());
                if (spec != null) {
                    mediaListActionEvent.onNext(new MediaListActionEvent(menuItem, selectedMediaList, spec));
                }
                return true;
            }

            @Override
            public void onDestroyActionMode() {
                // stopEditing is queued first. editMode is then cleared, so pending menu refreshes
                // and stopEditAction do nothing, and after that the switcher is restored.
                stopEditing();
                editMode = null;

                // switcher设置可用状态
                if (supportMonthView) {
                    mosaicSwitcher.setEnabled(true);
                }

                onStopEditing();
            }
        });

        customTitleView = createEditModeTitleView(activity);

        mosaicView.startEdit(selectedKeys);
        onStartEditing();
    }

    /**
     * Starts with the one-item title; the selection count handler replaces it as the count
     * changes. Call this only while editMode is non-null, because setCustomView is called on it.
     */
    protected TextTitleCustomView createEditModeTitleView(Context context) {
        TextTitleCustomView customTitleView = new TextTitleCustomView(context);
        customTitleView.setTitle(activity.getResources().getQuantityString(lorriren.component.base.R.plurals.select_count, 1, 1));
        editMode.setCustomView(customTitleView);
        customTitleView.setSelectAll(true);
        // Tapping the title chooses select-none or select-all from the view's getSelectedAll and
        // records the choice in isSelectedAll.
        customTitleView.text.setOnClickListener(v -> {
                    if (customTitleView.getSelectedAll()) {
                        isSelectedAll=false;
                        adapter.setSelectionNone();
                    } else {
                        isSelectedAll=true;
                        AnalyticKit.selector("clickAll");
                        adapter.setSelectionAll();
                    }
                }
        );
        return customTitleView;
    }

    /**
     * The returned action ignores the list it receives. It finishes edit mode, which reaches
     * onDestroyActionMode, and does nothing when no edit mode is open.
     */
    public Action1<List<Media>> stopEditAction() {
        return mediaList -> {
            if (editMode != null) {
                editMode.finish();
            }
        };
    }

    /**
     * Posted to the view. It logs the time elapsed since Tick.start, takes the mosaic out of edit
     * state and puts the adapter back into the View state.
     */
    public void stopEditing() {
        mosaicView.post(() -> {
            AnalyticKit.selector("stay", Tick.stop(this));
            mosaicView.stopEdit();
            adapter.setState(ViewState.View);
        });
    }


    //region month mosaic
    private MonthMosaicAdapter monthMosaicAdapter;

    //endregion

    public PreviewChain getItemPositioner() {
        // Lets the preview find a media item in the mosaic and scroll to it. A key that is not a
        // Media gives a null rect and no scroll.
        return new PreviewChain() {
            @Override
            public Rect getViewItemRectFromMosaic(Object key) {
                // The rect is relative to the mosaic view, not in screen coordinates.
                return key instanceof Media ? adapter.getMediaLocation(mosaicView, ((Media) key)) : null; //相对坐标, 不是屏幕坐标
            }

            @Override
            public void setMosaicViewPosition(Object key) {
                if (key instanceof Media) {
                    mosaicView.scrollToMedia(((Media) key));
                }
            }
        };
    }
}
