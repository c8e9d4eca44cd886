/*
 * Supplies default callbacks for a Java-WebSocket listener so that subclasses only override what
 * they need. As a server it answers any client handshake with an empty response builder. The
 * client-side handshake and pong callbacks do nothing, while a ping is answered with a pong on the
 * same socket. getCrossDomainPolicy builds a policy document that allows any domain on the
 * socket's local port.
 */
package app.websocket;

import app.websocket.framing.MutableFrame;

import org.java_websocket.WebSocket;
import org.java_websocket.WebSocketListener;
import org.java_websocket.drafts.Draft;
import org.java_websocket.enums.Opcode;
import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.exceptions.InvalidHandshakeException;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.handshake.HandshakeImpl1Server;
import org.java_websocket.handshake.ServerHandshake;
import org.java_websocket.handshake.ServerHandshakeBuilder;

import java.net.InetSocketAddress;

/**
 * Listener base with default behaviour: returns an empty handshake response as server,
 * answers pings with pongs and serves a cross-domain policy for the bound port.
 */
public abstract class WebSocketAdapter implements WebSocketListener {
  /**
   * The request is ignored, so every client handshake gets the same bare HandshakeImpl1Server with
   * no fields set here.
   */
  @Override
  public ServerHandshakeBuilder onWebsocketHandshakeReceivedAsServer(WebSocket webSocketImpl, Draft draft, ClientHandshake request) throws InvalidDataException {
    return new HandshakeImpl1Server();
  }

  @Override
  public void onWebsocketPong(WebSocket webSocketImpl, Framedata frame) {
  }

  @Override
  public void onWebsocketHandshakeSentAsClient(WebSocket webSocketImpl, ClientHandshake request) throws InvalidDataException {
  }

  @Override
  public void onWebsocketHandshakeReceivedAsClient(WebSocket webSocketImpl, ClientHandshake request, ServerHandshake response) throws InvalidDataException {
  }


  @Override
  public void onWebsocketPing(WebSocket webSocketImpl, Framedata frame) {
    // The pong is built from the received ping frame and only its opcode is changed before it is
    // sent back on the socket that delivered the ping.
    MutableFrame pong = new MutableFrame(frame);
    pong.setOpcode(Opcode.PONG);
    webSocketImpl.sendFrame(pong);
  }

  public String getCrossDomainPolicy(WebSocket webSocketImpl) throws InvalidDataException {
    InetSocketAddress adr = webSocketImpl.getLocalSocketAddress();
    // An unbound socket has no port to put in the policy, so the call fails with
    // InvalidHandshakeException. That class is a kind of InvalidDataException, which fits the
    // declared throws clause.
    if (adr == null) {
      throw new InvalidHandshakeException( "socket not bound" );
    }
    // 90 is only the initial capacity and the buffer grows as needed. For example, port 8080 gives
    // a 92-character result: 88 fixed characters plus four digits.
    StringBuffer buf = new StringBuffer(90);
    buf.append("<cross-domain-policy><allow-access-from domain=\"*\" to-ports=\"");
    buf.append(adr.getPort());
    // The returned string ends with a NUL character after the closing tag.
    buf.append("\" /></cross-domain-policy>\0");
    return buf.toString();
  }
}
