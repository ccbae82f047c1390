/*
 * Records, in one batch call, the local paths of files that are gone from the device.
 */
package lorriren.model;

import java.util.Collection;

/**
 * 本地删除的文件
 */
interface ILocalMissing {
  void insertLocalMissing(Collection<String> localPaths);
}
