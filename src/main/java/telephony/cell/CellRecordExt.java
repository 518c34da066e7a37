/*
 * Declares an abstract class with no fields or methods.
 */
package telephony.cell;

public abstract class CellRecordExt  {
}
