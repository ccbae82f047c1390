/*
 * Builds the mine tab page from the item components registered under one item type, ordered by the
 * named sorter. Each item's view is inflated into a container in list order. The controller keeps
 * the list so that resume, pause and destroy reach every item. Items resume after the base
 * controller, and are paused or destroyed before it. Showing the page starts a timer keyed on this
 * controller and reports an enter event; hiding it stops that timer and reports a stay event.
 */
package lorriren.component.mine.adapter.main;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lorriren.component.EPComponents;
import lorriren.component.mine.R;
import lorriren.component.mine.port.MineItemComponent;
import lorriren.presentation.AbsPageController;
import lorriren.presentation.ControllerContainer;
import lorriren.util.analytics.AnalyticKit;
import lorriren.util.analytics.Tick;

import java.util.ArrayList;
import java.util.List;

public class MineTabController extends AbsPageController {

    private static final String TAG = "EPG_MineTabController";

    /**
     * Refilled on each view creation; the lifecycle loops below act on whatever it holds at the
     * time.
     */
    private List<MineItemComponent> itemList = new ArrayList<>();

    private final String itemType;

    public MineTabController(ControllerContainer container, @NonNull String itemType) {
        super(container);
        this.itemType = itemType;
    }

    @Override
    public int onCreate(Uri uri, Bundle args, Bundle savedInstanceState) {
        return R.layout.controller_mine;
    }

    @Override
    public void onViewCreated(View rootView) {
        Context context = rootView.getContext();
        ViewGroup itemContainer = rootView.findViewById(R.id.item_container);

        // Clearing first keeps a second view creation from adding the same items to the list
        // twice.
        itemList.clear();
        itemList.addAll(EPComponents.newComponentList(itemType, "page.main.tab.mine.item.sorter"));

        LayoutInflater inflater = LayoutInflater.from(context);
        int position = 0;
        int total = itemList.size();
        for (MineItemComponent item : itemList) {
            // Each item learns its index and the row count so it can tell whether it is last; with
            // three items, the final one gets position 2 and total 3.
            itemContainer.addView(item.newView(context, inflater, itemContainer, position, total));
            ++position;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (MineItemComponent item : itemList) {
            item.onResume();
        }
    }

    @Override
    public void onPause() {
        for (MineItemComponent item : itemList) {
            item.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        for (MineItemComponent item : itemList) {
            item.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onShow() {
        Tick.start(this);
        AnalyticKit.assistant("enter");
        super.onShow();
    }

    @Override
    public void onHide() {
        // The value Tick.stop returns for this controller goes out with the stay event; the timer
        // was started in onShow.
        AnalyticKit.assistant("stay", Tick.stop(this));
        super.onHide();
    }
}
