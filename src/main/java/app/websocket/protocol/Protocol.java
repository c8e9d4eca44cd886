package app.websocket.protocol;

/**
 * The WebSocket protocol draft a connection speaks.
 */
public interface Protocol {
}
