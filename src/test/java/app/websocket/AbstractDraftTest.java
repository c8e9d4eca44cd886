package app.websocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import app.websocket.framing.Frame;
import app.websocket.framing.MutableFrame;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import org.java_websocket.exceptions.InvalidHandshakeException;
import org.junit.Test;

public class AbstractDraftTest {

    private static class Connection implements WebSocketConnection {
        final List<Frame> sent = new ArrayList<>();
        InetSocketAddress address;

        @Override
        public void sendFrame(Frame frame) {
            sent.add(frame);
        }

        @Override
        public InetSocketAddress getLocalSocketAddress() {
            return address;
        }
    }

    private static class Ping implements Frame {
        final ByteBuffer payload = ByteBuffer.wrap(new byte[] {1, 2, 3});

        @Override
        public boolean isFin() {
            return true;
        }

        @Override
        public Opcode getOpcode() {
            return Opcode.PING;
        }

        @Override
        public ByteBuffer getPayloadData() {
            return payload;
        }
    }

    private final AbstractDraft draft = new AbstractDraft() {
    };

    @Test
    public void onPing_answersWithPongCarryingThePingPayload() {
        Connection connection = new Connection();
        Ping ping = new Ping();

        draft.onPing(connection, ping);

        assertEquals(1, connection.sent.size());
        Frame pong = connection.sent.get(0);
        assertEquals(Frame.Opcode.PONG, pong.getOpcode());
        assertSame(ping.payload, pong.getPayloadData());
        assertEquals(true, pong.isFin());
        // The ping itself is not changed.
        assertEquals(Frame.Opcode.PING, ping.getOpcode());
        assertEquals(Frame.Opcode.PING, new MutableFrame(ping).getOpcode());
    }

    @Test
    public void crossDomainPolicy_namesTheBoundPortOrFailsWhenUnbound() throws Exception {
        Connection connection = new Connection();
        connection.address = new InetSocketAddress("127.0.0.1", 8080);
        assertEquals("<cross-domain-policy><allow-access-from domain=\"*\" to-ports=\"8080\" /></cross-domain-policy>\0",
                draft.getCrossDomainPolicy(connection));

        connection.address = null;
        try {
            draft.getCrossDomainPolicy(connection);
            fail();
        } catch (InvalidHandshakeException expected) {
            assertEquals("socket not bound", expected.getMessage());
        }
    }
}
