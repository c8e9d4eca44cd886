package app.websocket.handshake;

/**
 * An empty server handshake.
 */
public class HandshakeResponseImpl implements HandshakeResponseBuilder {
}
