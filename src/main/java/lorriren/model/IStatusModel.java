/*
 * Getter and setter pairs for sync progress markers: the device scan id, the last
 * similar-detection id, and a flag for the first completed recognition pass.
 */
package lorriren.model;

/**
 * 同步相关设备状态
 */
public interface IStatusModel {
  long getDeviceMediaScanId();

  void setDeviceMediaScanId(long id);

  long getSimilarDetectionLastId();

  void setSimilarDetectionLastId(long id);

  /**
   * 首次更新完毕
   */
  void setCvDoneFirst();

  boolean getCvDoneFirst();
}
