package app.websocket.handshake;

/**
 * The opening handshake a client sends.
 */
public interface HandshakeRequest {
}
