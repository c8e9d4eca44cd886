/*
 * Declares two enums, the connection roles and five ready states. It also declares two operations:
 * sending one frame and reading the local socket address.
 */
package app.websocket;

import org.java_websocket.framing.Framedata;

import java.net.InetSocketAddress;

public interface WebSocketConnection {
  public enum Role {
    CLIENT,
    SERVER
  }

  public enum ReadyState {
    NOT_YET_CONNECTED,
    CONNECTING,
    OPEN,
    CLOSING,
    CLOSED
  }

  public abstract void sendFrame(Framedata frame);

  public abstract InetSocketAddress getLocalSocketAddress();
}
