/*
 * Adapts the Java-WebSocket client to four single-method callback interfaces: each connection
 * event the library delivers is forwarded to whichever callback was registered through its setter,
 * and silently dropped if none is set.
 */
package com.pelvador.WSManager;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class WSManager extends WebSocketClient {

    IOnOpenWSManager onOpenCallback;
    IOnCloseWSManager onCloseCallback;
    IOnMessageWSManager onMessageCallback;
    IOnErrorWSManager onErrorCallback;

    public WSManager(URI serverUri) {
        super(serverUri);
    }

    /**
     * The close code, reason and remote flag are discarded, so the callback only learns that the
     * connection closed.
     */
    @Override
    public void onClose(int code, String reason, boolean remote) {
        if (onCloseCallback != null) onCloseCallback.onClose();
    }

    @Override
    public void onError(Exception ex) {
        if (onErrorCallback != null) onErrorCallback.onError(ex);
    }

    @Override
    public void onMessage(String message) {
        if (onMessageCallback != null) onMessageCallback.onMessage(message);

    }

    /**
     * Handshake details are not passed on; register callbacks before connecting, because an event
     * that arrives while its field is still null is ignored.
     */
    @Override
    public void onOpen(ServerHandshake handshake) {
        if (onOpenCallback != null) onOpenCallback.onOpen();
    }

    public void setOnOpen(IOnOpenWSManager onOpen) {
        this.onOpenCallback = onOpen;
    }

    public void setOnClose(IOnCloseWSManager onClose) {
        this.onCloseCallback = onClose;
    }

    public void setOnMessage(IOnMessageWSManager onMessage) {
        this.onMessageCallback = onMessage;
    }

    public void setOnError(IOnErrorWSManager onError) {
        this.onErrorCallback = onError;
    }
}
