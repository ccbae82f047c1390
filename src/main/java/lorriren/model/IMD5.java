/*
 * Two-step MD5 queue: take the next media that still needs a hash, then store the hash by local
 * id.
 */
package lorriren.model;

import android.support.annotation.Nullable;

import lorriren.model.data.LocalMedia;

interface IMD5 {
  // 选择待计算图片
  @Nullable LocalMedia queryNextLocalMediaToCalculateMd5();

  // 更新MD5
  void updateLocalMediaMd5(long localId, String md5);
}
