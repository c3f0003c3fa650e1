/*
 * Declares a Service whose onBind returns null, so binding clients receive no interface.
 */
package edu.umich.PowerTutor.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class UMLoggerService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
