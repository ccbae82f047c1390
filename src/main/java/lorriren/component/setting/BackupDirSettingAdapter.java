/*
 * Backs a RecyclerView list of media directories; each row shows a title, a subtitle, the
 * thumbnail of the directory's first media item and a sync checkbox. setData replaces the rows but
 * keeps earlier sync choices. The checkbox listeners write toggles straight into each item and its
 * MediaDir, so getData exposes the user's current choices.
 */
package lorriren.component.setting;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import lorriren.model.data.MediaDir;
import lorriren.presentation.model.media.MediaLoader;
import lorriren.ui.widget.CheckBoxItemLayout;

import java.util.ArrayList;
import java.util.List;

class BackupDirSettingAdapter extends RecyclerView.Adapter {

  private final LayoutInflater layoutInflater;
  private final MediaLoader mediaLoader;
  private List<BackupDirItem> backupDirItems;

  BackupDirSettingAdapter(Context context, MediaLoader mediaLoader) {
    backupDirItems = new ArrayList<>();
    layoutInflater = LayoutInflater.from(context);
    this.mediaLoader = mediaLoader;
  }

  public List<BackupDirItem> getData() {
    return backupDirItems;
  }

  static class ContentViewHolder extends RecyclerView.ViewHolder {

    ImageView albumImage;
    TextView title;
    TextView subTitle;
    CheckBoxItemLayout syncSwitcher;

    ContentViewHolder(View itemView) {
      super(itemView);
      albumImage = itemView.findViewById(R.id.album_image);
      title = itemView.findViewById(R.id.title);
      subTitle = itemView.findViewById(R.id.sub_title);
      syncSwitcher = itemView.findViewById(R.id.sync_switch);
    }
  }

  /**
   * Matches by path: if the old rows had a synced item for path p and the new list holds an item
   * with path p, that item gets isSync true and backupStatus 1 even if it arrived unsynced. Other
   * items keep their incoming values.
   */
  public void setData(List<BackupDirItem> mediaDirs) {
    List<String> selectedItem = new ArrayList<>();
    for (BackupDirItem item : backupDirItems) {
      if (item.isSync) {
        selectedItem.add(item.dir.path);
      }
    }

    // Runs only after the synced paths are collected, because those paths are read from this same
    // list.
    backupDirItems.clear();

    // keep previously selected directories selected
    for (BackupDirItem item : mediaDirs) {
      if (selectedItem.contains(item.dir.path)) {
        item.isSync = true;
        item.dir.backupStatus = 1;
      }

      backupDirItems.add(item);
    }

    notifyDataSetChanged();
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ContentViewHolder(layoutInflater.inflate(R.layout.item_backup_dir_setting, parent, false));
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    ContentViewHolder vh = (ContentViewHolder) viewHolder;
    final BackupDirItem backupDirItem = backupDirItems.get(position);
    // The title is blanked when the directory path is empty, whatever the title field holds.
    vh.title.setText(TextUtils.isEmpty(backupDirItem.dir.path) ? "" : backupDirItem.title);
    vh.subTitle.setText(TextUtils.isEmpty(backupDirItem.subtitle) ? "" : backupDirItem.subtitle);
    // Requires a non-empty mediaList. The width passed is the view's current width, which is 0
    // before layout.
    mediaLoader.loadMediaThumb(backupDirItem.dir.mediaList.get(0), vh.albumImage, vh.albumImage.getWidth());
    // Cleared first so that setChecked on a recycled row cannot fire the listener bound for that
    // row's previous item and flip that item's state.
    vh.syncSwitcher.setOnCheckedChangeListener(null);
    // Such rows are forced checked and disabled with a no-op listener, so their item fields are
    // never changed here.
    if (backupDirItem.forbidShutdownBackup) {
      vh.syncSwitcher.setChecked(true);
      vh.syncSwitcher.setCheckBoxEnabled(false);
      vh.syncSwitcher.setOnCheckedChangeListener((buttonView, isChecked) -> {
      });
    } else {
      vh.syncSwitcher.setCheckBoxEnabled(true);
      vh.syncSwitcher.setChecked(backupDirItem.isSync);
      vh.syncSwitcher.setOnCheckedChangeListener((buttonView, isChecked) -> {
        // toggle between backup status 1 and 2
        if (backupDirItem.dir.backupStatus == 1) {
          backupDirItem.dir.backupStatus = 2;
        } else {
          backupDirItem.dir.backupStatus = 1;
        }
        // Flipped without reading isChecked; it stays in step with the checkbox because setChecked
        // above started them equal.
        backupDirItem.isSync = !backupDirItem.isSync;
      });
    }


  }

  @Override public int getItemCount() {
    return backupDirItems.size();
  }

  static class BackupDirItem {
    public String title;
    public String subtitle;
    boolean isSync;
    boolean forbidShutdownBackup;
    public MediaDir dir;
  }
}
