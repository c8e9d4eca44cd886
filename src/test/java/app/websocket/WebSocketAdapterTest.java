/*
 * A hand-written WebSocket stub records the frames sent to it one at a time and returns a local
 * address that each test can set. Apart from a fixed open state, its other members do nothing or
 * return fixed values. The adapter is an anonymous subclass with empty event callbacks whose
 * address getters forward to the connection. Only onWebsocketPing and getCrossDomainPolicy are run
 * through it, so the tests check the adapter's own ping answer and policy text and nothing else.
 */
package app.websocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import app.websocket.framing.MutableFrame;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft;
import org.java_websocket.enums.Opcode;
import org.java_websocket.enums.ReadyState;
import org.java_websocket.exceptions.InvalidHandshakeException;
import org.java_websocket.framing.Framedata;
import org.java_websocket.framing.PingFrame;
import org.java_websocket.handshake.Handshakedata;
import org.junit.Test;

public class WebSocketAdapterTest {

    /**
     * Reports itself open and never closing or closed, so any state check made in the adapter's
     * code finds a live connection.
     */
    private static class Connection implements WebSocket {
        /**
         * Filled only by sendFrame with a single frame; sendFrame with a collection, send and
         * sendPing record nothing, so the ping test counts only single-frame sends.
         */
        final List<Framedata> sent = new ArrayList<>();
        /**
         * Null by default; getCrossDomainPolicy reads it through the adapter's
         * getLocalSocketAddress.
         */
        InetSocketAddress address;

        @Override
        public void sendFrame(Framedata frame) {
            sent.add(frame);
        }

        @Override
        public InetSocketAddress getLocalSocketAddress() {
            return address;
        }

        @Override
        public void close(int code, String message) {
        }

        @Override
        public void close(int code) {
        }

        @Override
        public void close() {
        }

        @Override
        public void closeConnection(int code, String message) {
        }

        @Override
        public void send(String text) {
        }

        @Override
        public void send(ByteBuffer bytes) {
        }

        @Override
        public void send(byte[] bytes) {
        }

        @Override
        public void sendFrame(Collection<Framedata> frames) {
        }

        @Override
        public void sendPing() {
        }

        @Override
        public void sendFragmentedFrame(Opcode op, ByteBuffer buffer, boolean fin) {
        }

        @Override
        public boolean hasBufferedData() {
            return false;
        }

        @Override
        public InetSocketAddress getRemoteSocketAddress() {
            return null;
        }

        @Override
        public boolean isOpen() {
            return true;
        }

        @Override
        public boolean isClosing() {
            return false;
        }

        @Override
        public boolean isFlushAndClose() {
            return false;
        }

        @Override
        public boolean isClosed() {
            return false;
        }

        @Override
        public Draft getDraft() {
            return null;
        }

        @Override
        public ReadyState getReadyState() {
            return ReadyState.OPEN;
        }

        @Override
        public String getResourceDescriptor() {
            return null;
        }

        @Override
        public <T> void setAttachment(T attachment) {
        }

        @Override
        public <T> T getAttachment() {
            return null;
        }
    }

    /**
     * A non-empty three-byte payload, so the identity check on the pong's payload is meaningful.
     */
    private static PingFrame ping() {
        PingFrame ping = new PingFrame();
        ping.setPayload(ByteBuffer.wrap(new byte[] {1, 2, 3}));
        return ping;
    }

    /**
     * Every abstract callback is left empty; the methods under test come from WebSocketAdapter
     * itself.
     */
    private final WebSocketAdapter adapter = new WebSocketAdapter() {
        @Override
        public void onWebsocketMessage(WebSocket conn, String message) {
        }

        @Override
        public void onWebsocketMessage(WebSocket conn, ByteBuffer blob) {
        }

        @Override
        public void onWebsocketOpen(WebSocket conn, Handshakedata d) {
        }

        @Override
        public void onWebsocketClose(WebSocket ws, int code, String reason, boolean remote) {
        }

        @Override
        public void onWebsocketClosing(WebSocket ws, int code, String reason, boolean remote) {
        }

        @Override
        public void onWebsocketCloseInitiated(WebSocket ws, int code, String reason) {
        }

        @Override
        public void onWebsocketError(WebSocket conn, Exception ex) {
        }

        @Override
        public void onWriteDemand(WebSocket conn) {
        }

        // Forwarding to the stub lets a test control the port that the policy names.
        @Override
        public InetSocketAddress getLocalSocketAddress(WebSocket conn) {
            return conn.getLocalSocketAddress();
        }

        @Override
        public InetSocketAddress getRemoteSocketAddress(WebSocket conn) {
            return conn.getRemoteSocketAddress();
        }
    };

    @Test
    public void onPing_answersWithPongCarryingThePingPayload() {
        Connection connection = new Connection();
        PingFrame ping = ping();

        adapter.onWebsocketPing(connection, ping);

        // Exactly one frame is sent in answer to one ping.
        assertEquals(1, connection.sent.size());
        Framedata pong = connection.sent.get(0);
        assertEquals(Opcode.PONG, pong.getOpcode());
        // assertSame requires the pong to carry the very same payload buffer object as the ping,
        // not a copy.
        assertSame(ping.getPayloadData(), pong.getPayloadData());
        assertEquals(true, pong.isFin());
        // The ping itself is not changed.
        assertEquals(Opcode.PING, ping.getOpcode());
        // A MutableFrame built from the ping also keeps the PING opcode.
        assertEquals(Opcode.PING, new MutableFrame(ping).getOpcode());
    }

    @Test
    public void crossDomainPolicy_namesTheBoundPortOrFailsWhenUnbound() throws Exception {
        Connection connection = new Connection();
        connection.address = new InetSocketAddress("127.0.0.1", 8080);
        // The port 8080 comes from the bound local address, and the policy text ends with a NUL
        // character.
        assertEquals("<cross-domain-policy><allow-access-from domain=\"*\" to-ports=\"8080\" /></cross-domain-policy>\0",
                adapter.getCrossDomainPolicy(connection));

        // With no local address, the call must throw InvalidHandshakeException with the message
        // socket not bound.
        connection.address = null;
        try {
            adapter.getCrossDomainPolicy(connection);
            // Reached only if no exception was thrown.
            fail();
        } catch (InvalidHandshakeException expected) {
            assertEquals("socket not bound", expected.getMessage());
        }
    }
}
