package app.websocket;

import app.websocket.framing.Frame;
import app.websocket.handshake.HandshakeRequest;
import app.websocket.handshake.HandshakeResponse;
import app.websocket.handshake.HandshakeResponseBuilder;
import app.websocket.protocol.Protocol;

import org.java_websocket.exceptions.InvalidDataException;

/**
 * Callbacks a connection makes into its owner during the handshake and for control frames.
 */
public interface WebSocketListener {
  HandshakeResponseBuilder onHandshakeReceivedAsServer(WebSocketConnection conn, Protocol protocol, HandshakeRequest request) throws InvalidDataException;

  void onHandshakeReceivedAsClient(WebSocketConnection conn, HandshakeRequest request, HandshakeResponse response) throws InvalidDataException;

  void onHandshakeSentAsClient(WebSocketConnection conn, HandshakeRequest request) throws InvalidDataException;

  void onPing(WebSocketConnection conn, Frame frame);

  void onPong(WebSocketConnection conn, Frame frame);

  String getCrossDomainPolicy(WebSocketConnection conn) throws InvalidDataException;
}
