/*
 * Keeps a WebSocket connection to the backend inside a sticky foreground Android service and sends
 * each incoming text message to the app as a broadcast limited to this package. onStartCommand
 * makes the service foreground and takes a partial wake lock. connect stores the client in the
 * shared client field, opens it on a worker thread and schedules a heartbeat every 10 seconds. The
 * heartbeat reconnects a closed client or builds a new one when client is null, and closeConnect
 * closes the client, cancels the heartbeat and stops the service.
 */
package com.pelrorex.websocket;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import com.pelrorex.App;
import com.pelrorex.model.UserData;
import com.pelrorex.network.URLs;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import org.java_websocket.handshake.ServerHandshake;

public class MWebSocketClientService extends Service {
    /**
     * Read and written by the main-thread heartbeat, sendMsg and closeConnect and used by the
     * connect and reconnect threads; null means there is no connection, and the heartbeat then
     * builds a new one.
     */
    public MWebSocketClient client;
    private MWebSocketClientBinder mBinder = new MWebSocketClientBinder();
    /**
     * GrayInnerService uses the same notification id for its startForeground call.
     */
    private final static int GRAY_SERVICE_ID = 1001;
    PowerManager.WakeLock wakeLock;

    //10S即检测一次心跳
    private static final long HEART_BEAT_RATE = 10 * 1000;
    /**
     * Bound to the looper of the thread that creates the service, which is the main thread for an
     * Android service, so heartbeat checks run there.
     */
    private Handler mHandler = new Handler();

    @SuppressLint("InvalidWakeLockTag")
    private void acquireWakeLock() {
        // The lock is taken at most once per instance and has no timeout, so it stays held until
        // onDestroy releases it.
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "PostLocationService");
            if (wakeLock != null) {
                wakeLock.acquire();
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The branch depends on the SDK level: below 18, at exactly 18 and at 25 the service calls
        // startForeground with a blank Notification; from 19 to 24 it also starts
        // GrayInnerService; from 26 up it only starts GrayInnerService through
        // startForegroundService and never calls startForeground itself.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            startForeground(GRAY_SERVICE_ID, new Notification());
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2 && Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            startService(new Intent(this, GrayInnerService.class));
            startForeground(GRAY_SERVICE_ID, new Notification());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(new Intent(this, GrayInnerService.class));
        } else {
            startForeground(GRAY_SERVICE_ID, new Notification());
        }

        acquireWakeLock();

        // This method opens no connection; only connect or the heartbeat does.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        closeConnect();
        if (wakeLock != null) {
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
            wakeLock = null;
        }
        super.onDestroy();
    }

    /**
     * 用于Activity和service通讯
     */
    public class MWebSocketClientBinder extends Binder {
        public MWebSocketClientService getService() {
            return MWebSocketClientService.this;
        }
    }

    /**
     * 灰色保活
     */
    public static class GrayInnerService extends Service {
        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            // Each start goes foreground under the shared id, using a low-importance channel it
            // creates on API 26+. It then drops the foreground state and its notification at once
            // and stops itself.
            Notification notification = new Notification();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                manager.createNotificationChannel(new NotificationChannel("websocket_service", "WebSocket", NotificationManager.IMPORTANCE_LOW));
                notification = new Notification.Builder(this, "websocket_service").build();
            }
            startForeground(GRAY_SERVICE_ID, notification);
            stopForeground(true);
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }

    public UserData getUserInfo() {
        UserData loginInfo = (UserData) App.getInstance().getJsonCache().getAsObject("user_info");
        return loginInfo;
    }

    public String getCacheUserId() {
        // Returns an empty string when no user is cached or the id is empty; each getUserInfo call
        // reads the cache again.
        if (getUserInfo() != null) {
            if (!TextUtils.isEmpty(getUserInfo().id)) {
                return getUserInfo().id;
            }
        }
        return "";
    }


    /**
     * 初始化websocket连接
     */
    private void initSocketClient() {
        URI uri;
        // The userId part is appended only when a cached id exists. Both forms put roomId straight
        // after the base path and pass the string through URLs.backend; URI.create throws
        // IllegalArgumentException if the result is malformed.
        if (!TextUtils.isEmpty(getCacheUserId())) {
            uri = URI.create(URLs.backend("ws://203.0.113.10:8028/websocket" + App.getInstance().roomId + "&userId=" + getCacheUserId()));
        } else {
            uri = URI.create(URLs.backend("ws://203.0.113.10:8028/websocket" + App.getInstance().roomId));
        }

        final Map<String, String> headers = new HashMap<>();
        headers.put("Origin", "http://203.0.113.10:8028");
        Log.e("MWebSocketClientService", "URI：" + uri.toString());
        MWebSocketClient client = new MWebSocketClient(uri, headers) {
            @Override
            public void onMessage(String message) {
                Log.e("MWebSocketClientService", "收到的消息：" + message);

                // setPackage limits delivery to this app's receivers, which read the text from the
                // message extra.
                Intent intent = new Intent();
                intent.setAction("com.xch.servicecallback.content");
                intent.setPackage(MWebSocketClientService.this.getPackageName());
                intent.putExtra("message", message);
                MWebSocketClientService.this.sendBroadcast(intent);
            }

            @Override
            public void onOpen(ServerHandshake handshakedata) {
                super.onOpen(handshakedata);
                Log.e("MWebSocketClientService", "WebSocket连接成功");
            }
        };
        connect(client);
    }


    public void connect(MWebSocketClient msg) {
        // A null argument keeps the current client, so client must already be non-null when the
        // thread below runs.
        if (msg != null) {
            client = msg;
        }

        // connectBlocking waits for the handshake, so it runs off the main thread; an interruption
        // is only printed.
        new Thread() {
            @Override
            public void run() {
                try {
                    //connectBlocking多出一个等待操作，会先连接再发送，否则未连接发送会报错
                    client.connectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();

        mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);//开启心跳检测
    }

    /**
     * 发送消息
     */
    public void sendMsg(String msg) {
        // With no client, or one that is not open, the message is dropped without an error; once a
        // client exists, the log line is written either way.
        if (null != client) {
            Log.e("MWebSocketClientService", "发送的消息：" + msg);
            if (client.isOpen()) {
                client.send(msg);
            }
        }
    }

    /**
     * 心跳检测
     */
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            Log.e("MWebSocketClientService", "心跳包检测WebSocket连接状态");
            //client为null才创建
            if (client != null) {
                // A client that is still connecting or closing is neither open nor closed, so it
                // is left alone until the next tick.
                if (client.isClosed()) {
                    reconnectWs();
                }
            } else {
                //客户端已断开，客户端进行重新连接
                client = null;
                initSocketClient();
            }
            //每隔一定的时间，对长连接进行一次心跳检测
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    /**
     * 关闭连接
     */
    public void closeConnect() {
        try {
            if (null != client) {
                client.close();
            }
            //关闭心跳检测
            mHandler.removeCallbacks(heartBeatRunnable);
            Log.e("closeConnect", "closeConnect()");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Cleared in finally, so sendMsg sees no client even if close threw.
            client = null;
        }
        // Closing the connection also ends the service, so onDestroy follows for callers that are
        // not bound.
        stopSelf();
    }

    /**
     * 开启重连
     */
    public void reconnectWs() {
        // The pending heartbeat tick is dropped first; reconnectBlocking then reopens the same
        // client object on a worker thread and waits for the handshake.
        mHandler.removeCallbacks(heartBeatRunnable);
        new Thread() {
            @Override
            public void run() {
                try {
                    Log.e("MWebSocketClientService", "开启重连");
                    client.reconnectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }
}
