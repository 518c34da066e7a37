/*
 * Wraps a response body InputStream so that every byte the caller reads or skips is counted. The
 * request beacon is finished exactly once: at end of stream, on close, or on the first
 * IOException. One constructor takes the beacon directly. The other looks it up by key in
 * MPInterceptDelegate, removes the key from the parked map (which also marks it as sent), and
 * removes it from the unfinished map, so that map's timeout sweep cannot finish the beacon a
 * second time. Reads pass straight through to the wrapped stream, and the counts and exceptions
 * feed sendBeacon.
 */
package com.dalnonex.mpulse.android.intercept;

import com.dalnonex.mpulse.android.beacons.MPApiNetworkRequestBeacon;
import com.dalnonex.mpulse.android.network.MPNetworkErrorType;
import com.dalnonex.mpulse.core.MPLog;

import java.io.IOException;
import java.io.InputStream;

public class MPInterceptInputStream extends InputStream
{
	private final InputStream 				_inputStream;
	private MPApiNetworkRequestBeacon 		_beacon;
	/**
	 * Total bytes returned by read calls plus bytes reported by skip, passed to
	 * endRequestWithBytes.
	 */
	private int 							_bytesRead = 0;
	private boolean 						_hasSentBeacon = false; // avoids sendBeacon being called multiple times
	private static final String 			LOG_TAG = "MPInterceptInputStream";
	
	public MPInterceptInputStream(InputStream is, MPApiNetworkRequestBeacon beacon)
	{
		MPLog.debug(LOG_TAG, "Network stream detected... using Beacon: " + beacon);
		_inputStream = is;
		_beacon = beacon;
	}
	
	public MPInterceptInputStream(InputStream is, Object beaconKey)
	{
		MPLog.debug(LOG_TAG, "Network stream detected... Found a beaconKey: " + beaconKey);
		_inputStream = is;
		// The lookup must happen before removeBeacon below; in the other order the key would
		// already be gone and _beacon would be null.
		_beacon = MPInterceptDelegate.sharedInstance().getBeaconForKey(beaconKey);
		MPInterceptDelegate.sharedInstance().removeBeacon(beaconKey);			// remove the beacon from the list
		MPInterceptDelegate.sharedInstance().removeUnfinishedBeacon(beaconKey);
	}

	@Override
	public void close() throws IOException
	{
		try
		{
			_inputStream.close();
		}
		finally
		{
			// The finally block finishes the beacon even when the wrapped close throws. If end of
			// stream already sent it, this does nothing.
			sendBeacon(null);
		}
	}

	@Override
	public int read() throws IOException
	{
		int c = -1;
		try
		{
			c = _inputStream.read();
		}
		catch(IOException ex)
		{
			sendBeacon(ex);
			throw ex;
		}
		// A negative result means end of stream, which finishes the beacon with the count so far.
		if(c < 0) sendBeacon(null); else ++_bytesRead;
		return c;
	}
	
	@Override
	public int read(byte[] buffer) throws IOException
	{
		int count = -1;
		try
		{
			count = _inputStream.read(buffer);
		}
		catch(IOException ex)
		{
			sendBeacon(ex);
			throw ex;
		}
		if(count < 0) sendBeacon(null); else _bytesRead += count;
		return count;
	}
	
	@Override
	public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException
	{
		int count = -1;
		try
		{
			count = _inputStream.read(buffer, byteOffset, byteCount);
		}
		catch(IOException ex)
		{
			sendBeacon(ex);
			throw ex;
		}
		if(count < 0) sendBeacon(null); else _bytesRead += count;
		return count;
	}

	@Override
	public long skip(long byteCount) throws IOException
	{
		long count = -1;
		try
		{
			count = _inputStream.skip(byteCount);
		}
		catch(IOException ex)
		{
			sendBeacon(ex);
			throw ex;
		}
		if(count < 0) sendBeacon(null); else _bytesRead += count;
		return count;
	}
	
	/**
	 * The flag is set only when a beacon exists, so with a null beacon every call just logs. On an
	 * error, the code comes from the deepest cause's message and the reason text from the outer
	 * exception's message.
	 */
	private void sendBeacon(Exception ex)
	{
		if(!_hasSentBeacon)
		{
			MPLog.debug(LOG_TAG, "Network stream consumed. Sending beacon now.");
			if(_beacon != null)
			{
				_hasSentBeacon = true;
				if(ex == null)
				{
					MPLog.debug(LOG_TAG, "No exception found. Ending Request with bytes: " + _bytesRead);
					_beacon.endRequestWithBytes(_bytesRead);
				}
				else
				{
					MPLog.debug(LOG_TAG, "Exception found. Ending Request with exception: " + ex);
					String errorCause = getThrowableRootCauseMessage(ex);
					MPNetworkErrorType networkError = MPNetworkErrorType.getNetworkExceptionForCause(errorCause);
					_beacon.setNetworkError((short)networkError.getErrorCode(), ex.getMessage());
				}
			}
		}
	}

	/**
	 * Follows getCause to the innermost throwable and returns its message, which can be null. An
	 * outer exception wrapping a cause whose message is "reset" gives "reset". A null argument
	 * gives "".
	 */
	private static String getThrowableRootCauseMessage(Throwable throwable)
	{
		String rootMsg = "";
		while (throwable != null)
		{
			rootMsg = throwable.getMessage();
			throwable = throwable.getCause();
		}
		return rootMsg;
	}
}
