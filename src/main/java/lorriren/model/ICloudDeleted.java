/*
 * Records paths of media deleted in the cloud or marked for no backup, and looks up a record by
 * local path.
 */
package lorriren.model;

import android.support.annotation.Nullable;

import lorriren.model.data.CloudDeleted;

import java.util.List;

/**
 * 云端已删除
 */
interface ICloudDeleted {
  void insertCloudDeleted(@Nullable List<CloudDeleted> cloudDeleteds);

  void insertNoBackup(@Nullable List<CloudDeleted> cloudDeleteds);

  CloudDeleted queryCloudDeleted(@Nullable String localPath);
}
