/*
 * Exercises WSManager against a real local WebSocketServer on a port picked by the system. Server
 * start-up and client callbacks all push into one shared queue, and each test polls it in a fixed
 * order with 5-second timeouts. The second test instead connects to a port with nothing listening.
 */
package com.pelvador.WSManager;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;

import java.net.*;
import java.nio.ByteBuffer;
import java.util.concurrent.*;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.junit.Test;

public class WSManagerTest {
    /**
     * JUnit 4 builds a new instance per test, so each test starts with an empty queue whose
     * arrival order the assertions check.
     */
    BlockingQueue<Object> events = new LinkedBlockingQueue<>();

    @Test
    public void opensForwardsTextOnlyToLatestCallbackAndCloses() throws Exception {
        WebSocketServer server = new WebSocketServer(new InetSocketAddress("localhost", 0)) {
            public void onOpen(WebSocket conn, ClientHandshake handshake) {
                // The binary frame goes out before "hello", so if it reached the message callback
                // the poll expecting "hello" would fail.
                conn.send(ByteBuffer.wrap(new byte[] {1, 2}));
                conn.send("hello");
            }
            public void onMessage(WebSocket conn, String message) { conn.send(message); }
            public void onClose(WebSocket conn, int code, String reason, boolean remote) {}
            public void onError(WebSocket conn, Exception ex) {}
            public void onStart() { events.add("started"); }
        };
        server.start();
        try {
            // The client connects only after onStart reports the server running.
            assertEquals("started", events.poll(5, SECONDS));
            WSManager ws = new WSManager(new URI("ws://localhost:" + server.getPort()));
            ws.setOnMessage(message -> events.add("replaced " + message));
            // This replaces the earlier callback, so no "replaced ..." entry may appear.
            ws.setOnMessage(message -> events.add(message));
            ws.setOnOpen(() -> events.add("open"));
            ws.setOnClose(() -> events.add("closed"));
            assertTrue(ws.connectBlocking());
            assertEquals("open", events.poll(5, SECONDS));
            assertEquals("hello", events.poll(5, SECONDS));
            ws.send("echo");
            assertEquals("echo", events.poll(5, SECONDS));
            ws.closeBlocking();
            assertEquals("closed", events.poll(5, SECONDS));
        } finally {
            server.stop();
        }
    }

    @Test
    public void refusedConnectionReachesErrorCallback() throws Exception {
        int port;
        // Binding port 0 and closing the socket yields a port with no listener, so the connection
        // is refused.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        WSManager ws = new WSManager(new URI("ws://localhost:" + port));
        ws.setOnError(events::add);
        // A refused connection makes connectBlocking return false and delivers the
        // ConnectException to onError.
        assertFalse(ws.connectBlocking());
        assertTrue(events.poll(5, SECONDS) instanceof ConnectException);
    }
}
