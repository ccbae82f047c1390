/*
 * Drives a screen that finds cleanable local media, shows how much space a clean would free, and
 * deletes that media once the user confirms. A scan runs the clean model's query on an io thread,
 * totals the results into a CleanInfo, and splits the media into old and recent lists by the same
 * 15-day cutoff. The keep-check toggle decides whether recent media is spared, both in the shown
 * size and in what gets deleted. setState moves the button and circle view through scanning,
 * result, cleaning and done. onViewCreated must run first, because every later step uses the views
 * and models it looks up.
 */
package lorriren.component.freespace;

import lorrotia.app.AmigoAlertDialog;
import lorrotia.widget.AmigoTextView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.util.ArrayMap;
import android.support.v4.util.Pair;
import android.view.View;

import lorriren.model.SCleanModel;
import lorriren.model.SDeviceMediaModel;
import lorriren.model.SLibModel;
import lorriren.model.SStatusModel;
import lorriren.model.api.Api;
import lorriren.model.api.response.NResponse;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.TriggerReason;
import lorriren.model.util.RetrofitHelper;
import lorriren.presentation.AbsController;
import lorriren.presentation.BeanManager;
import lorriren.presentation.ControllerContainer;
import lorriren.util.analytics.AnalyticKit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import solid.rx.EmptySubscriber;
import solid.rx.IgnoreErrorSubscriber;
import solid.util.FileUtils;

class CleanController extends AbsController {

    private CleanCircleView circleView;
    private AmigoTextView cleanButton;
    /**
     * Captured before any setTextColor call, so state 2 can restore the layout's own colors after
     * the empty-state color has replaced them.
     */
    private ColorStateList cleanButtonTextColors;
    private View keepCheck;
    private View keepCheckItemView;
    private View cleanBoard;
    private Context context;
    /**
     * Null until the first scan delivers; the clean button is only enabled in state 2 after that,
     * so actionAfterClean always finds it set.
     */
    private CleanInfo cleanInfo;

    /**
     * Both lists are refilled by splitMedia on every scan and are what actionAfterClean deletes
     * from.
     */
    private List<LocalMedia> oldMediaList = new ArrayList<>();
    private List<LocalMedia> recentMediaList = new ArrayList<>();

    private SDeviceMediaModel deviceMediaModel;
    /**
     * Mirrors the persisted session setting; the toggle writes both, and the scan query reads the
     * persisted copy.
     */
    private boolean keepLastWeek;

    private SLibModel libModel;
    private SStatusModel sessionModel;
    private Api api;

    CleanController(ControllerContainer container) {
        super(container);
    }

    @Override
    public int onCreate(Uri uri, Bundle extras, Bundle savedInstanceState) {
        AnalyticKit.freeSpace("enter");
        return R.layout.activity_clean;
    }

    @Override
    public void onViewCreated(View rootView) {
        cleanButton = rootView.findViewById(R.id.clean_button);
        cleanButtonTextColors = cleanButton.getTextColors();
        keepCheck = rootView.findViewById(R.id.keep_check);
        cleanBoard = rootView.findViewById(R.id.clean_board);
        circleView = rootView.findViewById(R.id.circle_view);
        keepCheckItemView = rootView.findViewById(R.id.keep_check_item);

        this.context = getContainer().getActivity();

        // Beans are looked up by string key; the casts throw ClassCastException if another type is
        // registered under a key.
        libModel = (SLibModel) BeanManager.getInstance().get("session_lib_model");
        deviceMediaModel = (SDeviceMediaModel) BeanManager.getInstance().get("session_device_media_model");
        sessionModel = (SStatusModel) BeanManager.getInstance().get("session_model");
        api = (Api) BeanManager.getInstance().get("api");

        initUi();
    }

    private void initUi() {
        keepLastWeek = sessionModel.shouldKeepLatestWeekWhenClean();
        keepCheck.setSelected(keepLastWeek);
        getContainer().setTitle(R.string.clean_title);
        circleView.attachBoardView(cleanBoard);
        // The dialog Observable emits only on OK; cancel and dismiss complete without emitting, so
        // the clean starts only after confirmation.
        cleanButton.setOnClickListener(v -> cleanDialog(getContainer().getActivity()).subscribe(v1 -> {
            AnalyticKit.freeSpace("clickFree");
            actionAfterClean();
        }));
        keepCheck.setOnClickListener(v -> {
            keepLastWeek = !keepLastWeek;
            sessionModel.setKeepLatestWeekWhenClean(keepLastWeek);
            keepCheck.setSelected(keepLastWeek);
            // Rescans with the short delay so the shown size matches the new choice.
            scan(false);
        });
        scan(true);
    }

    /**
     * Each subscription builds and shows a new dialog.
     */
    private Observable<Void> cleanDialog(Context context) {
        return Observable.create(subscriber -> new AmigoAlertDialog.Builder(context)
                .setTitle(context.getString(R.string.clean_clean))
                .setMessage(context.getString(R.string.clean_dialog_content))
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> subscriber.onCompleted())
                .setOnDismissListener(dialog -> subscriber.onCompleted()).show());
    }

    private void actionAfterClean() {
        // Entering state 3 disables the toggle, so keepLastWeek cannot change while files are
        // being deleted.
        setState(3, cleanInfo.getSize(), 0);

        List<LocalMedia> localMediaList = new ArrayList<>();
        // Old media is always deleted; recent media only when the user has not asked to keep it.
        if (keepLastWeek) {
            localMediaList.addAll(oldMediaList);
        } else {
            localMediaList.addAll(oldMediaList);
            localMediaList.addAll(recentMediaList);
        }
        // Deletion runs on an io thread and emits progress values; sample passes at most one every
        // 100 ms to the main thread.
        libModel.deleteLocalMediaAsync(localMediaList, deviceMediaModel, TriggerReason.USER_DELETE_MEDIA)
                .subscribeOn(Schedulers.io())
                .sample(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new IgnoreErrorSubscriber<Integer>() {
            @Override
            public void onNext(Integer progress) {
                setState(3, 0L, progress);
            }

            @Override
            public void onError(Throwable e) {
                // On failure, rescan so the screen shows what is still left.
                scan(false);
            }

            @Override
            public void onCompleted() {
                // Read before clear(), which zeroes the counted totals; the done state and the
                // history both need this figure.
                long cleanSize = cleanInfo.getSize();
                // Running total of bytes freed over all cleans, kept in the status model.
                long releaseHistory = sessionModel.getReleaseHistory();
                releaseHistory = releaseHistory + cleanSize;
                sessionModel.setReleaseHistory(releaseHistory);
                cleanInfo.clear();
                saveCleanSize();
                setState(4, cleanSize, 0);
                reportClean(api);
            }
        });
    }

    /**
     * Executes the request on an io thread; nothing downstream uses its response.
     */
    private void reportSettingChange(Api api, Map<String, Integer> params) {
        Observable.create(new Observable.OnSubscribe<NResponse>() {
            @Override
            public void call(Subscriber<? super NResponse> subscriber) {
                NResponse nResponse = RetrofitHelper.execute(api.reportSettingChange(params));
            }
        }).subscribeOn(Schedulers.io()).subscribe(new EmptySubscriber());
    }

    private void reportClean(Api api) {
        // Reports the free_space setting with the value 1 after each completed clean.
        Map<String, Integer> map = new ArrayMap<>();
        map.put("free_space", 1);
        reportSettingChange(api, map);
    }

    /**
     * Copies the controller's current toggle into CleanInfo so getSize and clear count the same
     * media that actionAfterClean deletes.
     */
    private void saveCleanSize() {
        cleanInfo.setKeepLastWeek(keepLastWeek);
    }

    // states: 1 scanning, 2 scan result, 3 cleaning, 4 done
    private void setState(int state, long cleanSize, int progress) {
        // Every call first resets the views; only state 2 with a positive size makes the button
        // clickable.
        keepCheckItemView.setEnabled(true);
        keepCheck.setEnabled(true);
        cleanButton.setEnabled(false);
        if (state == 1) {
            cleanButton.setText(R.string.clean_scanning);
        } else if (state == 2) {
            if (cleanSize > 0) {
                cleanButton.setText(R.string.clean_clean);
                cleanButton.setTextColor(cleanButtonTextColors);
                cleanButton.setEnabled(true);
            } else {
                cleanButton.setText(R.string.clean_empty);
                // Empty result: the button stays disabled and is grey-toned with a resource color
                // instead of the saved colors.
                cleanButton.setTextColor(getContainer().getActivity().getResources().getColor(R.color.back_bg_font_color));
            }
        } else if (state == 3) {
            keepCheckItemView.setEnabled(false);
            keepCheck.setEnabled(false);
            cleanButton.setText(R.string.clean_cleaning);
        } else if (state == 4) {
            // Shows the freed size formatted by FileUtils inside the done message.
            cleanButton.setText(context.getString(R.string.clean_done, FileUtils.getCleanFileSizeWhole(cleanSize)));
        }
        // The circle view is given the same state, size and progress as the button.
        circleView.setState(state, cleanSize, progress);
    }

    private void splitMedia(List<LocalMedia> medias) {
        oldMediaList.clear();
        recentMediaList.clear();
        // media generated within the last 15 days counts as recent
        long lastWeekStartMs = System.currentTimeMillis() - 1296000000L;
        for (LocalMedia media : medias) {
            final long displayTime = media.generatedAt;
            // An item exactly at the cutoff counts as recent.
            if (displayTime >= lastWeekStartMs) {
                recentMediaList.add(media);
            } else {
                oldMediaList.add(media);
            }
        }
    }

    /**
     * Shows the scanning state at once; the result is delayed 400 ms on the first scan and 10 ms
     * on rescans.
     */
    private void scan(boolean longDelay) {
        setState(1, 0, 0);
        getCleanInfoDetail(sessionModel)
                .subscribeOn(Schedulers.io())
                .delay(longDelay ? 400 : 10, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                new IgnoreErrorSubscriber<Pair<CleanInfo, List<LocalMedia>>>() {
                    @Override
                    public void onNext(Pair<CleanInfo, List<LocalMedia>> pair) {
                        // cleanInfo's flag was read from the setting during the query;
                        // saveCleanSize then sets it from the controller's field.
                        cleanInfo = pair.first;
                        setState(2, cleanInfo.getSize(), 0);
                        saveCleanSize();
                        // Refills the lists that a later clean deletes from.
                        splitMedia(pair.second);
                    }
                });
    }

    /**
     * Totals size and count on each side of the cutoff. Example: a 3 MB file from 10 days ago and
     * a 5 MB file from 30 days ago give 3 MB recent and 5 MB old.
     */
    private Observable<Pair<CleanInfo, List<LocalMedia>>> getCleanInfoDetail(SStatusModel sessionModel) {
        SCleanModel cleanModel = (SCleanModel) BeanManager.getInstance().get("session_clean_model");
        return cleanModel.queryCleanableMediaList().map(localMediaList -> {
            long sizeBefore15 = 0, sizeAfter15 = 0, imageCountBefore15 = 0, imageCountAfter15 = 0;
            // Local copy shadows the field and reads the persisted setting.
            boolean keepLastWeek = sessionModel.shouldKeepLatestWeekWhenClean();
            // media generated within the last 15 days counts as recent
            long lastWeekStartMs = System.currentTimeMillis() - 1296000000L;

            for (LocalMedia localMedia : localMediaList) {
                if (localMedia.generatedAt >= lastWeekStartMs) {
                    sizeAfter15 += localMedia.fileSize;
                    imageCountAfter15++;
                } else {
                    sizeBefore15 += localMedia.fileSize;
                    imageCountBefore15++;
                }
            }

            // Constructor order is old size, recent size, old count, recent count.
            return Pair.create(
                    new CleanInfo(sizeBefore15, sizeAfter15, imageCountBefore15, imageCountAfter15, keepLastWeek),
                    localMediaList);
        });
    }
}
