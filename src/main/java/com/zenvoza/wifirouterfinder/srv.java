/*
 * A started service with no binding, since onBind returns null; its process-globals hook only
 * returns "".
 */
package com.zenvoza.wifirouterfinder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The service that checkbox1 starts and stops. */
public class srv extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
public static String  _process_globals() throws Exception{
return "";
}
}
