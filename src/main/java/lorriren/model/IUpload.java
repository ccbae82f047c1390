/*
 * Upload queue over local media: pick the next item, read its tag ids, then record success with
 * the resulting cloud media, or a failure state with a reason. resetAllFailMedia returns an int.
 */
package lorriren.model;

import android.support.annotation.Nullable;

import lorriren.model.data.CloudMedia;
import lorriren.model.data.LocalMedia;

interface IUpload {
  // 选择待上传的本地媒体
  @Nullable LocalMedia queryNextLocalMediaToUpload();

  // 查询媒体相关的标签
  @Nullable long[] queryLocalMediaTagIds(long localId);

  void uploadLocalMediaSuccess(LocalMedia media, CloudMedia cloudMedia);

  // 更新本地媒体失败状态
  void updateLocalMediaFailSyncState(long localId, int syncState, String reason);

  void updateLocalMediaSyncState(long localId, int syncState);

  // 重置失败的条目
  int resetAllFailMedia();
}
