/*
 * Java-WebSocket client whose four callbacks only log. It neither reconnects nor dispatches
 * messages, so users subclass it and override onMessage. Reconnection is driven from outside, as
 * by the heartbeat in FootballWebSocketService.
 */
package com.pelrorex.websocket;

import android.util.Log;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.util.Map;

/**
 * Java-WebSocket 客户端，回调只打日志，使用者覆写 onMessage / onOpen 处理消息。
 */
public class MWebSocketClient extends WebSocketClient {

    public MWebSocketClient(URI serverUri) {
        super(serverUri);
    }

    public MWebSocketClient(URI serverUri, Map<String, String> httpHeaders) {
        // The extra headers are sent with the opening handshake.
        super(serverUri, httpHeaders);
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        Log.e("MWebSocketClient", "onOpen()");
    }

    @Override
    public void onMessage(String message) {
        Log.e("MWebSocketClient", "onMessage()");
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.e("MWebSocketClient", "onClose()");
    }

    @Override
    public void onError(Exception ex) {
        Log.e("MWebSocketClient", "onError()");
    }
}
