package kr.co.ixlatia.momi.eclean.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The background filter service. Only what the application uses so far (stopped by resetSession).
 */
public class EcleanService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
