package app.websocket;

import app.websocket.framing.Frame;

import java.net.InetSocketAddress;

public interface WebSocketConnection {
  public enum Role {
    CLIENT,
    SERVER
  }

  /**
   * Constants follow the lifecycle of a connection, from before connecting until closed.
   */
  public enum ReadyState {
    NOT_YET_CONNECTED,
    CONNECTING,
    OPEN,
    CLOSING,
    CLOSED
  }

  public abstract void sendFrame(Frame frame);

  /**
   * May return null; getCrossDomainPolicy treats null as an unbound socket.
   */
  public abstract InetSocketAddress getLocalSocketAddress();
}
