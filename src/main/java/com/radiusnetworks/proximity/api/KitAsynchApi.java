/*
 * Runs a KitApi request on the AsyncTask background thread and then hands the same KitApi to the
 * callback on that thread, not the main thread. If request throws, the callback is skipped, and
 * the throwable goes to ExceptionHandler's aspect and is then rethrown.
 */
package com.radiusnetworks.proximity.api;

import android.os.AsyncTask;

import com.ixvoza.lib.seclibng.ExceptionHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class KitAsynchApi extends AsyncTask<Void, Void, Void> {
	private static JoinPoint.StaticPart ajc$tjp_0;
	KitApi kitApi;
	KitAsynchApiCallback callback;

	static {
		ajc$preClinit();
	}

	private static void ajc$preClinit() {
		Factory factory = new Factory("KitAsynchApi.java", KitAsynchApi.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("84", "doInBackground", "com.radiusnetworks.proximity.api.KitAsynchApi", "[Ljava.lang.Void;", "params", "", "java.lang.Void"), 21);
	}

	public KitAsynchApi(KitApi kitApi, KitAsynchApiCallback callback) {
		this.kitApi = kitApi;
		this.callback = callback;
	}

	@Override
	protected Void doInBackground(Void... params) {
		// Pass the varargs array as a single argument, not spread into the join point's argument list
		JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, (Object) this, (Object) this, (Object) params);
		try {
			kitApi.request();
			// Reached only if request returns normally.
			callback.requestComplete(kitApi);
			// Produces no result; the callback carries the outcome.
			return null;
		} catch (Throwable th) {
			ExceptionHandler.aspectOf().ExceptionLogging(makeJP, th);
			throw th;
		}
	}
}
