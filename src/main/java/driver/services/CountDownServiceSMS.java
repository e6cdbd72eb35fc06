package driver.services;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

import unnamed.AppUtils;

/**
 * Counts down the wait before a new login code may be asked for. Every second it broadcasts
 * BROADCAST_ACTION with the time left (extra "BROADCAST_MILLISECOND"); OtpActivity's
 * CountdownReceiver shows it. AppUtils.isActive is false while counting and true once the wait is
 * over (a last broadcast with 0 ms tells the receiver to unlock the button).
 */
public class CountDownServiceSMS extends Service {
    public static final String BROADCAST_ACTION = "driver.services.CountDownServiceSMS.COUNTDOWN";
    public static final String EXTRA_MILLISECOND = "BROADCAST_MILLISECOND";
    public static final long DURATION_MILLIS = 120000L;

    private CountDownTimer timer;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (timer != null) {
            timer.cancel();
        }
        AppUtils.isActive = false;
        timer = new CountDownTimer(DURATION_MILLIS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                send(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                AppUtils.isActive = true;
                send(0L);
            }
        }.start();
        return START_NOT_STICKY;
    }

    private void send(long millis) {
        Intent broadcast = new Intent(BROADCAST_ACTION);
        broadcast.setPackage(getPackageName());
        broadcast.putExtra(EXTRA_MILLISECOND, millis);
        sendBroadcast(broadcast);
    }

    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
