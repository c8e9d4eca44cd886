package app.websocket.handshake;

/**
 * A server handshake that is still being filled in before it is sent.
 */
public interface HandshakeResponseBuilder extends HandshakeResponse {
}
