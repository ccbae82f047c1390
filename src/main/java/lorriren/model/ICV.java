/*
 * Work queue for image recognition: pick the next local media to check, record its recognition id
 * and state, then store the result; resetCVError returns items in the error state to the queue.
 */
package lorriren.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import lorriren.model.data.CV;
import lorriren.model.data.LocalMedia;

interface ICV {
  // 重置错误状态的条目
  void resetCVError();

  // 选择待检测图片
  @Nullable LocalMedia queryNextLocalMediaForCV();

  // 修改本地图片的简单识别ID和状态
  void updateLocalMediaCVId(long localId, long cvId);

  // 更新本地图片的识别结果
  void saveLocalMediaCVResult(long localId, @NonNull CV cv);
}
