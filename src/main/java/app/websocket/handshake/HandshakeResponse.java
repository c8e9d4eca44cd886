package app.websocket.handshake;

/**
 * The handshake a server answers with.
 */
public interface HandshakeResponse {
}
