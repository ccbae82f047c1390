/*
 * Shows a list of media directories, each with a sync toggle, and writes the toggles back through
 * SettingPresenter. onCreate creates the presenter, path model and media loader. onViewCreated
 * then builds the list, loads the data, and starts two watchers: a FileObserver on the external
 * storage root and a ContentObserver on external images. Both watchers save the current toggles
 * before the list is reloaded, so a reload does not drop unsaved choices. The watchers are
 * released in onDestroy, and leaving with back also saves.
 */
package lorriren.component.setting

import android.database.ContentObserver
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.FileObserver
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.media.MediaScannerConnection
import android.view.View

import lorriren.B
import lorriren.model.MediaPathModel
import lorriren.model.data.MediaDir
import lorriren.presentation.AbsController
import lorriren.presentation.ControllerContainer
import lorriren.presentation.model.media.MediaLoader
import lorriren.presentation.presenter.SettingPresenter
import lorriren.presentation.widget.decor.VHDecoration

import java.io.File
import java.util.Collections
import java.util.Comparator

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import solid.rx.IgnoreErrorSubscriber

class BackupDirSettingController(container: ControllerContainer<*>) : AbsController(container) {

    private lateinit var adapter: BackupDirSettingAdapter
    private lateinit var fileObserver: FileObserver
    private lateinit var mediaLoader: MediaLoader

    private lateinit var settingPresenter: SettingPresenter
    internal lateinit var recyclerView: RecyclerView

    private lateinit var pathSpirit: MediaPathModel

    /**
     * Runs on the main looper, so the adapter can be read and loadDirList called directly. Saving
     * comes first because the reload replaces the adapter's items with freshly imported ones.
     */
    private val mObserver = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            settingPresenter.save(convert2MediaDir(adapter.data))
            super.onChange(selfChange, uri)
            loadDirList()
        }
    }

    /**
     * The presenter and pathSpirit must be set here because onViewCreated calls loadDirList, which
     * uses both. The returned int is the layout to inflate.
     */
    override fun onCreate(uri: Uri?, args: Bundle?, savedInstanceState: Bundle?): Int {
        settingPresenter = SettingPresenter()
        pathSpirit = B.mediaPathModel()
        mediaLoader = MediaLoader(container.activity)
        return R.layout.controller_backup_dir_setting
    }

    override fun onViewCreated(rootView: View) {
        container.setTitle(R.string.setting_sync_dir_setting)

        adapter = BackupDirSettingAdapter(rootView.context, mediaLoader)
        recyclerView = rootView.findViewById<View>(R.id.recycler_view) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(rootView.context)

        val divider = VHDecoration(rootView.context.resources.getDimensionPixelOffset(R.dimen.mosaic_divider))
        divider.setDividerColor(rootView.context.resources.getColor(R.color.amigo_divider_line_color))
        recyclerView.addItemDecoration(divider)

        recyclerView.adapter = adapter
        loadDirList()

        val path = Environment.getExternalStorageDirectory().path
        fileObserver = object : FileObserver(path) {
            override fun onEvent(event: Int, path: String?) {
                // Masking with 0xFFF keeps only the event bits, so a CREATE that arrives with
                // extra flag bits still matches. FileObserver calls onEvent on its own thread, so
                // work that touches the adapter is posted to the main looper.
                if (event and 0xFFF == FileObserver.CREATE) {
                    Handler(Looper.getMainLooper()).post { settingPresenter.save(convert2MediaDir(adapter.data)) }
                    // The path given to onEvent is relative to the watched root, so it is joined
                    // back onto the storage path.
                    val dirPath = Environment.getExternalStorageDirectory().path + File.separator + path
                    // Give the new directory a moment to be populated, then scan its files
                    Handler(Looper.getMainLooper())
                            .postDelayed(object : Runnable {
                                override fun run() {
                                    val children = File(dirPath).listFiles()
                                    if (children != null) {
                                        val childrenPath = Array(children.size) { children[it].absolutePath }
                                        // Held in a one-element array so the listener can
                                        // decrement it. It starts at the number of files, so the
                                        // list reloads only after the last scan completes. For
                                        // example, with 3 files, the count goes 2, 1, 0 and the
                                        // reload runs then.
                                        val count = intArrayOf(childrenPath.size)
                                        MediaScannerConnection.scanFile(container.activity, childrenPath, null, object : MediaScannerConnection.OnScanCompletedListener {
                                            override fun onScanCompleted(path: String?, uri: Uri?) {
                                                count[0] = count[0] - 1
                                                if (count[0] <= 0) {
                                                    loadDirList()
                                                }
                                            }
                                        });
                                    }
                                }
                            }, 1000)
                }
            }
        }
        fileObserver.startWatching()

        container.activity.contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, mObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the watching started in onViewCreated. Without it, the observers would keep
        // calling into this controller after it is gone.
        fileObserver.stopWatching()

        container.activity.contentResolver.unregisterContentObserver(mObserver)
    }

    override fun onBackPressed(): Boolean {
        settingPresenter.save(convert2MediaDir(adapter.data))
        return false
    }

    /**
     * Imports directories on the io scheduler, sorts them with gioneeReorder, and turns them into
     * adapter items. The result is delivered on the main thread. Errors are dropped by
     * IgnoreErrorSubscriber, leaving the current list unchanged.
     */
    internal fun loadDirList() {
        settingPresenter.importMediaDirByBucket()
                .map({ gioneeReorder(it) })
                .map({ convert2BackupDir(it) })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : IgnoreErrorSubscriber<List<BackupDirSettingAdapter.BackupDirItem>>() {
                    override fun onNext(backupDirItems: List<BackupDirSettingAdapter.BackupDirItem>) {
                        adapter.setData(backupDirItems)
                    }
                })
    }

    private fun convert2BackupDir(dirs: List<MediaDir>): List<BackupDirSettingAdapter.BackupDirItem> {
        val resources = container.activity.resources
        return dirs.map { dir ->
            val item = BackupDirSettingAdapter.BackupDirItem()
            item.dir = dir
            // A backupStatus of 1 shows as synced. convert2MediaDir writes 1 or 2 back.
            item.isSync = (dir.backupStatus == 1)
            item.forbidShutdownBackup = pathSpirit.isPathForbidShutdownBackup(dir.path)
            item.title = pathSpirit.getPathName(dir.path)
            item.subtitle = resources.getString(R.string.photo_short_count, dir.mediaCount)
            item
        }
    }

    internal fun convert2MediaDir(backupDirItems: List<BackupDirSettingAdapter.BackupDirItem>): List<MediaDir> {
        return backupDirItems.map {
            val mediaDir = it.dir
            // Changes the MediaDir held by the item in place and returns that same object, so the
            // adapter's items and the saved list share instances.
            mediaDir.backupStatus = if (it.isSync) 1 else 2;
            mediaDir
        }
    }

    /**
     * Sorts the list in place, highest getPriority first, by swapping the comparison arguments.
     */
    private fun gioneeReorder(dirList: MutableList<MediaDir>): List<MediaDir> {
        Collections.sort(dirList, object : Comparator<MediaDir> {
            override fun compare(lhs: MediaDir, rhs: MediaDir): Int {
                return getPriority(rhs).compareTo(getPriority(lhs))
            }
        })
        return dirList
    }

    /**
     * Builds a score from weighted tiers added to the media count. For example, a protected,
     * synced, known directory with 50 items and path priority 3 scores 50 + 20000000 + 10000000 +
     * 100000 + 3 = 30100053. A synced, unknown directory with 5000 items scores 10005000, so it
     * sorts below.
     */
    private fun getPriority(mediaDir: MediaDir): Int {
        var level = mediaDir.mediaCount
        if (pathSpirit.isPathForbidShutdownBackup(mediaDir.path)) {
            level += 20000000
        }
        if (mediaDir.backupStatus == 1) {
            level += 10000000
        }
        if (pathSpirit.isPathKnown(mediaDir.path)) {
            level += 100000
            level += pathSpirit.getPathPriority(mediaDir.path)
        }
        return level
    }

    /**
     * Saves the toggles without waiting for back or a watcher, using the same conversion as the
     * other save paths.
     */
    fun saveSettings() {
        settingPresenter.save(convert2MediaDir(adapter.data))
    }
}
