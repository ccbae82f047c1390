/*
 * Builds the settings screen: the controller returns the preference layout, sets the title and
 * places a SettingFragment into that layout. On each resume the fragment reads a shared session
 * model from BeanManager and shows its values in the orientation and sync switches. Orientation
 * changes are written straight to the model, while sync changes go through SettingPresenter. The
 * two sync-only items are removed from the screen and added back only while the model reports sync
 * enabled. A background load counts the media directories marked for backup and shows that count
 * as the backup-directory summary; the load is cancelled on pause.
 */
package lorriren.component.setting;

import lorrotia.preference.AmigoCheckBoxPreference;
import lorrotia.preference.AmigoPreference;
import lorrotia.preference.AmigoPreferenceFragment;
import lorrotia.preference.AmigoPreferenceScreen;
import lorrotia.preference.AmigoSwitchPreference;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import lorriren.B;
import lorriren.model.SStatusModel;
import lorriren.model.data.MediaDir;
import lorriren.model.data.TriggerReason;
import lorriren.presentation.AbsController;
import lorriren.presentation.BeanManager;
import lorriren.presentation.ControllerContainer;
import lorriren.presentation.presenter.SettingPresenter;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import solid.rx.IgnoreErrorSubscriber;

class SettingController extends AbsController {

    SettingController(ControllerContainer containerView) {
        super(containerView);
    }

    @Override
    public int onCreate(Uri uri, Bundle param, Bundle savedInstanceState) {
        // This layout must contain preference_layout, the container that onViewCreated puts the
        // fragment into.
        return R.layout.activity_preference;
    }

    @Override
    public void onViewCreated(View content) {
        getContainer().setTitle(R.string.settings);

        // replace swaps out any fragment already in that container, and commit runs the
        // transaction asynchronously.
        getContainer().getActivity().getFragmentManager().beginTransaction()
                .replace(R.id.preference_layout, new SettingFragment()).commit();
    }

    public static class SettingFragment extends AmigoPreferenceFragment {
        private SStatusModel sessionModel;
        private AmigoPreference syncDirSetting;
        private AmigoCheckBoxPreference syncPowerPlugin;
        /**
         * Count of directories with backupStatus 1 from the last finished load; it stays 0 until a
         * load completes, which leaves the summary blank.
         */
        private int syncDirCount = 0;
        /**
         * Kept so onPause can cancel the running load; every resume assigns a new one.
         */
        private Subscription syncDirSubscription;

        private SettingPresenter settingPresenter;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            settingPresenter = new SettingPresenter();
            // Preferences must exist before onViewCreated looks them up by key.
            addPreferencesFromResource(R.xml.setting_preference);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            syncPowerPlugin = (AmigoCheckBoxPreference) findPreference("pref_sync_power_plugin");
            syncDirSetting = findPreference("pref_sync_dir_setting");
        }

        @Override
        public void onResume() {
            super.onResume();

            // Set on every resume before any listener or updateSyncGroupVisibility runs, because
            // they all read this field.
            sessionModel = (SStatusModel) BeanManager.getInstance().get("session_model");

            // 设置内容
            // 自动旋转
            AmigoSwitchPreference orientation = (AmigoSwitchPreference) findPreference("pref_orientation");
            orientation.setChecked(sessionModel.isAutoOrientation());
            orientation.setOnPreferenceChangeListener((preference, newValue) -> {
                if (newValue instanceof Boolean) {
                    boolean autoOrientation = ((Boolean) newValue).booleanValue();
                    sessionModel.setAutoOrientation(autoOrientation);
                }
                // Returning true accepts the change, so the switch shows the new state.
                return true;
            });

            // 自动同步
            AmigoSwitchPreference syncPref = (AmigoSwitchPreference) findPreference("pref_sync");
            syncPref.setChecked(sessionModel.isSyncEnable());
            syncPref.setOnPreferenceChangeListener((preference, newValue) -> {
                if (newValue instanceof Boolean) {
                    boolean autoSync = ((Boolean) newValue).booleanValue();
                    settingPresenter.setSync(autoSync);
                    // Visibility is read back from sessionModel.isSyncEnable(), so the sync items
                    // follow whatever the model holds once setSync returns.
                    updateSyncGroupVisibility();
                }
                return true;
            });
            // Run once on resume as well, so the sync items match the stored setting before any
            // toggle.
            updateSyncGroupVisibility();

            // 帮助
            AmigoPreference help = findPreference("pref_help");
            help.setOnPreferenceClickListener(preference -> {
                startActivity(new Intent(getActivity(), HelpActivity.class));
                return true;
            });

            // 关于
            AmigoPreference about = findPreference("pref_about");
            about.setOnPreferenceClickListener(preference -> {
                startActivity(new Intent(getActivity(), AboutActivity.class));
                return true;
            });


            // Starts a fresh load on every resume; the previous subscription was cancelled and
            // cleared in onPause.
            loadSyncDirCount();
        }

        @Override
        public void onPause() {
            // Cancelling keeps onNext from updating the summary or calling getActivity() after the
            // fragment is paused.
            if (syncDirSubscription != null) {
                syncDirSubscription.unsubscribe();
                syncDirSubscription = null;
            }
            super.onPause();
        }


        private void updateSyncGroupVisibility() {
            AmigoPreferenceScreen preferenceScreen = getPreferenceScreen();
            // always hide first
            preferenceScreen.removePreference(syncPowerPlugin);
            preferenceScreen.removePreference(syncDirSetting);

            if (sessionModel.isSyncEnable()) {
                preferenceScreen.addPreference(syncPowerPlugin);
                preferenceScreen.addPreference(syncDirSetting);
            } else {
                return;
            }

            // The listener is bound again each time the items are shown, reading the current model
            // value first.
            syncPowerPlugin.setChecked(sessionModel.isSyncPowerPluginEnable());
            syncPowerPlugin.setOnPreferenceChangeListener((preference, newValue) -> {
                if (newValue instanceof Boolean) {
                    boolean enabled = ((Boolean) newValue).booleanValue();
                    sessionModel.setSyncPowerPluginEnable(enabled);
                    // Once the new value is stored, the sync manager is asked to check local media
                    // with the power-plugin reason.
                    B.syncManager().setCheckLocal(TriggerReason.USER_ENABLE_UPLOAD_POWER);
                }
                return true;
            });

            // 同步设置
            syncDirSetting.setOnPreferenceClickListener(preference -> {
                startActivity(new Intent(getActivity(), BackupDirSettingActivity.class));
                return true;
            });
            // Shows the cached count right away, so re-shown items carry the last known summary
            // without waiting for a reload.
            updateSyncDirSummary();
        }

        private void loadSyncDirCount() {
            // The query runs on the io scheduler, and results come back on the main thread because
            // onNext changes preference UI. If no onNext arrives, syncDirCount keeps its earlier
            // value.
            syncDirSubscription = settingPresenter.importMediaDirByBucket()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new IgnoreErrorSubscriber<List<MediaDir>>() {
                        @Override
                        public void onNext(List<MediaDir> dirs) {
                            // Example: three dirs with backupStatus 1, 0 and 1 give count 2, and
                            // the summary is formatted with 2.
                            int count = 0;
                            for (MediaDir dir : dirs) {
                                // backupStatus 1 marks a directory selected for backup
                                if (dir.backupStatus == 1) {
                                    count++;
                                }
                            }
                            syncDirCount = count;
                            updateSyncDirSummary();
                        }
                    });
        }

        private void updateSyncDirSummary() {
            // A count of zero shows an empty summary rather than a zero count.
            if (syncDirCount > 0) {
                syncDirSetting.setSummary(getActivity().getString(R.string.setting_sync_dir_count, syncDirCount));
            } else {
                syncDirSetting.setSummary("");
            }
        }
    }
}
