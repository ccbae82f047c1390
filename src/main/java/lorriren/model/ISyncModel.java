/*
 * Groups the MD5, recognition and upload queues into one public sync interface.
 */
package lorriren.model;

public interface ISyncModel extends IMD5, ICV, IUpload {

}
