package app.websocket;

import app.websocket.framing.Frame;
import app.websocket.framing.MutableFrame;
import app.websocket.handshake.HandshakeRequest;
import app.websocket.handshake.HandshakeResponse;
import app.websocket.handshake.HandshakeResponseBuilder;
import app.websocket.handshake.HandshakeResponseImpl;
import app.websocket.protocol.Protocol;

import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.exceptions.InvalidHandshakeException;

import java.net.InetSocketAddress;

/**
 * Listener base with default behaviour: returns an empty handshake response as server,
 * answers pings with pongs and serves a cross-domain policy for the bound port.
 */
public abstract class AbstractDraft implements WebSocketListener {
  @Override
  public HandshakeResponseBuilder onHandshakeReceivedAsServer(WebSocketConnection webSocketImpl, Protocol protocol, HandshakeRequest request) throws InvalidDataException {
    // Every request is accepted: a new empty response is returned without looking at the request.
    return new HandshakeResponseImpl();
  }

  @Override
  public void onPong(WebSocketConnection webSocketImpl, Frame frame) {
  }

  @Override
  public void onHandshakeSentAsClient(WebSocketConnection webSocketImpl, HandshakeRequest request) throws InvalidDataException {
  }

  @Override
  public void onHandshakeReceivedAsClient(WebSocketConnection webSocketImpl, HandshakeRequest request, HandshakeResponse response) throws InvalidDataException {
  }


  @Override
  public void onPing(WebSocketConnection webSocketImpl, Frame frame) {
    // Copying the ping frame means the pong carries the same payload; only the opcode is changed.
    MutableFrame pong = new MutableFrame(frame);
    pong.setOpcode(Frame.Opcode.PONG);
    webSocketImpl.sendFrame(pong);
  }

  @Override
  public String getCrossDomainPolicy(WebSocketConnection webSocketImpl) throws InvalidDataException {
    InetSocketAddress adr = webSocketImpl.getLocalSocketAddress();
    // Without a bound socket there is no port to put in the policy, so the request fails.
    if (adr == null) {
      throw new InvalidHandshakeException( "socket not bound" );
    }
    // This is only the starting capacity. The result is 88 characters plus the port digits, e.g.
    // 90 for port 80, and the buffer grows for longer ports.
    StringBuffer buf = new StringBuffer(90);
    buf.append("<cross-domain-policy><allow-access-from domain=\"*\" to-ports=\"");
    buf.append(adr.getPort());
    // The trailing NUL character is part of the returned string.
    buf.append("\" /></cross-domain-policy>\0");
    return buf.toString();
  }
}
