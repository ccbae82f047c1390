/*
 * Joins local-missing and cloud-deleted bookkeeping into one public type and adds no methods of
 * its own.
 */
package lorriren.model;

public interface IConsistenceModel extends ILocalMissing, ICloudDeleted {

}
