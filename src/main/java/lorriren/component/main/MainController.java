/*
 * Builds the main screen: a ViewPager of tabs supplied by pluggable components, with the title bar
 * tabs and the options menu tied to the current page. The constructor reads login state and loads
 * the resume and double pull-down listeners from component ports. onViewCreated then collects and
 * sorts the tab components into tabSpecList and wires the title bar, pager and adapter to that
 * list. The menu methods use the same list, the pager and the two id maps, so onViewCreated must
 * run before them.
 */
package lorriren.component.main;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import lorriren.B;
import lorriren.component.EPComponents;
import lorriren.component.main.port.MainDoublePullDownListener;
import lorriren.component.main.port.MainMenuItem;
import lorriren.component.main.port.MainResumeListener;
import lorriren.component.main.port.MainTabComponent;
import lorriren.presentation.AbsController;
import lorriren.presentation.BeanManager;
import lorriren.presentation.ControllerContainer;
import lorriren.presentation.TitleBar;
import lorriren.service.SyncManager;
import lorriren.ui.widget.ViewPager;
import lorriren.util.rx.observable.ExDialogObservable;

import java.util.ArrayList;
import java.util.List;

import solid.util.OsUtils;
import solid.util.ToastUtils;

class MainController extends AbsController {
    private static final String TAG = "EPG_MainController";

    private final Intent initialIntent;
    /**
     * Read once at construction, so a login during the controller's life does not start the sync
     * on resume.
     */
    private boolean hasLogin;
    private MainDoublePullDownListener doublePullDownListener;
    private ViewPager viewPager;
    private List<TabSpec> tabSpecList = new ArrayList<>();
    // key: MenuItem Id, value: Menu Item Spec
    private SparseArray<MainMenuItem> menuItemSpecMap = new SparseArray<>();
    // key: MenuItem Id, value: Tab Index of TabSpecList
    private SparseIntArray menuItemSpecTabMap = new SparseIntArray();

    private List<MainResumeListener> resumeListeners = new ArrayList<>();
    private boolean firstResume = true;

    MainController(ControllerContainer container, Intent intent) {
        super(container);
        this.initialIntent = intent;
        this.hasLogin = B.appModel().hasLoggedIn();

        doublePullDownListener = (MainDoublePullDownListener) EPComponents.newComponent(MainComponent.UI_MAIN_GESTURE_DOWNPULLDOWN);
        resumeListeners = EPComponents.newComponentList(MainComponent.UI_MAIN_RESUME);
    }

    @Override
    public int onCreate(Uri uri, Bundle args, Bundle savedInstanceState) {
        return R.layout.controller_main;
    }

    @Override
    public void onViewCreated(View rootView) {
        // When free external space is below 100,000,000 as reported by OsUtils, a dialog offers to
        // clean storage.
        if (OsUtils.getExternalAvailableSize() < 100 * 1000 * 1000) {
            ExDialogObservable.showCleanInternalStorageDialog(rootView.getContext());
        }
        viewPager = rootView.findViewById(R.id.viewpager);
        // while the session is still initializing, taps only show a waiting hint
        if (hasLogin && B.sessionModel().getInitPhase() != 100) {
            rootView.setOnClickListener(v -> ToastUtils.show(getContainer().getActivity(),
                    R.string.wait_for_initializing));
            connect(B.sessionModel().initPhaseChangeEvent,
                    integer -> {
                        // The waiting hint is removed as soon as the init phase reaches 100.
                        if (integer == 100) {
                            rootView.setOnClickListener(null);
                        }
                    });
        }

        final TitleBar titleBar = getContainer().getTitleBar();
        titleBar.setNavigationMode();
        tabSpecList.clear();

        // Tabs come from the tab port in the order set by the sorter port, and list position is
        // the tab index used everywhere below.
        List<MainTabComponent> tabList =
                EPComponents.newComponentList(MainComponent.UI_MAIN_TAB,
                        MainComponent.UI_MAIN_TAB_SORTER);
        for (MainTabComponent tab : tabList) {
            tabSpecList.add(new TabSpec(tab.getName(),
                    tab.getDisplayName(getContainer().getActivity()),
                    tab));
        }

        String[] tabNameArray = new String[tabSpecList.size()];
        for (int i = 0; i < tabNameArray.length; i++) {
            tabNameArray[i] = tabSpecList.get(i).displayName;
        }
        titleBar.setTabs(tabNameArray, new TitleBar.TabListener() {
            @Override
            public void onTabSelected(int position) {
                viewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabUnselected(int position) {
            }

            @Override
            public void onTabReselected(int position) {
            }
        });

        ((MainActivity) getContainer().getActivity()).invalidateStatusBarColorIfNeeded();

        MainPagerAdapter pagerAdapter = new MainPagerAdapter(getContainer().getActivity().getFragmentManager(),
                tabSpecList);
        // Keeps every other page alive, for example 4 tabs gives a limit of 3. With zero or one
        // tab, the limit stays at 1.
        viewPager.setOffscreenPageLimit(tabSpecList.size() > 1 ? tabSpecList.size() - 1 : 1);
        viewPager.setAdapter(pagerAdapter);
        // The first tab whose component matches the launch intent is selected, otherwise tab 0.
        titleBar.setCurrentTab(getTabByIntent(initialIntent, 0));
        viewPager.addOnPageChangeListener(new android.support.v4.view.ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                titleBar.setTabScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // The check skips the call when the title bar already shows this tab, as it does
                // when the change began with a tab tap.
                if (titleBar.getCurrentTab() != position) {
                    titleBar.setCurrentTab(position);
                }
                // The menu is rebuilt so that only the new page's items are visible.
                getContainer().updateOptionsMenu();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        viewPager.setOnDoublePullDownListener(() -> {
            if (doublePullDownListener != null) {
                // The listener's result goes to the activity result handler, and nothing happens
                // when the port supplied no listener.
                getContainer().getActivityResultHandler().update(doublePullDownListener.onDoublePullDown(getContainer().getActivity()));
            }
        });
    }

    public void setCurrentTab(Intent intent) {
        // The default is -1, so an intent that matches no tab leaves the current page unchanged.
        int index = getTabByIntent(intent, -1);
        if (index >= 0) {
            viewPager.setCurrentItem(index, false);
        }
    }

    /**
     * The first match wins. For example, if tabs 0 and 2 both match, the result is 0.
     */
    private int getTabByIntent(Intent intent, int defValue) {
        int i;
        for (i = 0; i < tabSpecList.size(); i++) {
            TabSpec spec = tabSpecList.get(i);
            if (spec.tabComponent.match(intent)) {
                return i;
            }
        }
        return defValue;
    }

    @Override
    public void onResume() {
        super.onResume();
        for (MainResumeListener listener : resumeListeners) {
            // firstResume is true only for the first onResume of this controller.
            listener.onResume(getContainer().getActivity(), firstResume);
        }
        firstResume = false;

        if (hasLogin) {
            SyncManager sm = (SyncManager) BeanManager.getInstance().opt("sync_spirit");
            if (sm != null) {
                // Device media is imported on every resume, but only when a sync bean exists.
                sm.importDeviceMediaNow();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getContainer().getActivityResultHandler().onActivityResult(getContainer().getActivity(),
                requestCode, resultCode, data);
    }

    @Override
    public boolean onCreateOptionsMenu(MenuInflater menuInflater, Menu menu) {
        // Items from all tabs are added to the one menu. Each item id is mapped to its spec and to
        // the tab that owns it, which onPrepareOptionsMenu uses to filter them.
        for (int tabIndex = 0; tabIndex < tabSpecList.size(); tabIndex++) {
            TabSpec spec = tabSpecList.get(tabIndex);

            List<MainMenuItem> menuItemSpecList = spec.tabComponent.newMenu();
            if (menuItemSpecList != null) {
                for (MainMenuItem itemSpec : menuItemSpecList) {
                    MenuItem item = itemSpec.newItem(menu);

                    menuItemSpecMap.put(item.getItemId(), itemSpec);
                    menuItemSpecTabMap.put(item.getItemId(), tabIndex);
                }
            }
        }

        // prepare immediately
        onPrepareOptionsMenu(menu);

        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        int currentTab = viewPager.getCurrentItem();
        for (int i = 0, itemSize = menu.size(); i < itemSize; i++) {
            MenuItem item = menu.getItem(i);
            int itemId = item.getItemId();
            // An id with no tab gets -1, which never equals a page index, so that item is hidden.
            // For example, on page 0 an item owned by tab 1 is hidden, and an item owned by tab 0
            // is prepared by its spec.
            if (menuItemSpecTabMap.get(itemId, -1) == currentTab) {
                MainMenuItem itemSpec = menuItemSpecMap.get(itemId);
                if (itemSpec != null) {
                    itemSpec.prepare(item);
                } else {
                    item.setVisible(false);
                }
            } else {
                item.setVisible(false);
            }
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Ids without a spec are ignored, but true is still returned, so the selection counts as
        // handled.
        MainMenuItem itemSpec = menuItemSpecMap.get(menuItem.getItemId());
        if (itemSpec != null) {
            itemSpec.select(getContainer().getActivity(), menuItem);
        }

        return true;
    }

    /**
     * Pairs a tab component with its display name. Fragment creation is left to the component.
     */
    private static class TabSpec {
        final String name;
        final String displayName;
        final MainTabComponent tabComponent;

        TabSpec(String name, String displayName, MainTabComponent tabComponent) {
            this.name = name;
            this.displayName = displayName;
            this.tabComponent = tabComponent;
        }

        Fragment newFragment() {
            return tabComponent.newFragment();
        }
    }

    private static class MainPagerAdapter extends GioneePageFragmentPagerAdapter {
        /**
         * The controller's own list is passed in, not a copy, so getCount and getItem follow its
         * contents.
         */
        private List<TabSpec> tabSpecList;

        MainPagerAdapter(FragmentManager fragmentManager, List<TabSpec> tabSpecList) {
            super(fragmentManager);

            this.tabSpecList = tabSpecList;
        }

        @Override
        public Fragment getItem(int position) {
            // Each call asks the component for a new fragment.
            return tabSpecList.get(position).newFragment();
        }

        @Override
        public int getCount() {
            return tabSpecList.size();
        }
    }

}
