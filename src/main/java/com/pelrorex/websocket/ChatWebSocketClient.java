/*
 * Keeps one chat socket. onConnect builds a client for the given URL and starts connecting, and
 * sendMsg writes only while that client is open. onCloseConnect closes the client and drops the
 * reference, so later sends do nothing until onConnect runs again.
 */
package com.pelrorex.websocket;

import android.util.Log;

import java.net.URI;

/**
 * 聊天室连接：连接 URLs.getWsChat()+token，收到的消息交给 OnMsgCallback（在 socket 线程回调）。
 */
public class ChatWebSocketClient {

    public interface OnMsgCallback {
        void onMessage(String message);
    }

    private OnMsgCallback callback;
    private String url;
    private MWebSocketClient client;

    public ChatWebSocketClient(OnMsgCallback callback, String url) {
        this.callback = callback;
        this.url = url;
    }

    /**
     * 建立连接（非阻塞），未连接前发送的消息会被丢弃
     */
    public void onConnect() {
        client = new MWebSocketClient(URI.create(url)) {
            @Override
            public void onMessage(String message) {
                Log.e("ChatWebSocketClient", "收到的消息：" + message);
                // This runs on the socket's own thread, so the callback must post to the main
                // thread before touching views.
                callback.onMessage(message);
            }
        };
        client.connect();
    }

    /**
     * 发送消息
     */
    public void sendMsg(String msg) {
        if (client != null && client.isOpen()) {
            client.send(msg);
        }
    }

    /**
     * 关闭连接
     */
    public void onCloseConnect() {
        if (client != null) {
            client.close();
            client = null;
        }
    }
}
