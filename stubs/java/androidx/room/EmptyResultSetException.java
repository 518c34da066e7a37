// Stand-in for Room 2.2.x's EmptyResultSetException (room-rxjava2): a query for a Single found no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
