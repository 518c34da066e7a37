package com.radiusnetworks.statuskit.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import java.io.Closeable;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * @param <E> the element to be returned from next
 */
public abstract class CursorIterator<E> implements Iterator<E>, Closeable {
    private static final int BEFORE_FIRST_ROW = -1;

    private Cursor mCursor;

    private int mCurrentPosition;
    private final int mLastPosition;

    /**
     * prepare an iterator
     * @param c a cursor
     */
    public CursorIterator(Cursor c) {
        super();

        if (c == null) {
            throw new NullPointerException("Cursor must not be null");
        }

        if (c.isClosed()) {
            throw new IllegalArgumentException("Cursor must be open");
        }

        mCursor = c;

        // An empty cursor gives -1, so hasNext is false from the start.
        mLastPosition = (mCursor.getCount() - 1);

        mCurrentPosition = BEFORE_FIRST_ROW;
        // Starts before the first row so the first next() reads row 0. It also lines up the cursor
        // position with mCurrentPosition for the modification check.
        mCursor.moveToPosition(mCurrentPosition);
    }

    @Override
    public final void close() {
        //noinspection ConstantConditions
        if (mCursor == null) {
            return;
        }

        if (!mCursor.isClosed()) {
            mCursor.close();
        }
        // Null marks the iterator closed, so calling close again does nothing.
        mCursor = null;
    }

    @Override
    public final boolean hasNext() {
        if (mCursor == null) {
            throw new IllegalStateException("Calling hasNext() on a closed iterator.");
        }

        // A position mismatch means something else moved the cursor while iterating.
        if (isCursorModified()) {
            throw new ConcurrentModificationException();
        }
        return (mCurrentPosition < mLastPosition);
    }

    @Override
    public E next() {
        if (mCursor == null) {
            throw new IllegalStateException("Calling next() on a closed iterator.");
        }

        if (isCursorModified()) {
            throw new ConcurrentModificationException();
        }

        if (!mCursor.moveToNext()) {
            // Records the cursor's position after it runs past the end. Later calls then report no
            // element instead of a concurrent modification.
            mCurrentPosition = mCursor.getPosition();
            throw new NoSuchElementException();
        }
        mCurrentPosition++;

        return valueOf(currentRow());
    }

    /**
     * unsupported operation of removing
     */
    @Override
    public final void remove() {
        throw new UnsupportedOperationException("remove() not supported by CursorIterators");
    }

    /**
     * the current row of a cursor
     * @return ContentValues
     */
    protected final ContentValues currentRow() {
        final ContentValues values = new ContentValues();

        DatabaseUtils.cursorRowToContentValues(mCursor, values);

        return values;
    }

    /**
     * checks whether the cursor was closed or moved outside this iterator
     * @return true or false
     */
    protected final boolean isCursorModified() {
        return (mCursor.isClosed() || (mCurrentPosition != mCursor.getPosition()));
    }

    /**
     * converts a row into an element
     * @param values the current row
     * @return the element
     */
    protected abstract E valueOf(ContentValues values);

}
