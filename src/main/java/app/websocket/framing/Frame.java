package app.websocket.framing;

import java.nio.ByteBuffer;

/**
 * One WebSocket frame: its opcode, whether it ends a message, and its payload.
 */
public interface Frame {
  enum Opcode {
    CONTINUOUS,
    TEXT,
    BINARY,
    PING,
    PONG,
    CLOSING
  }

  boolean isFin();

  Opcode getOpcode();

  ByteBuffer getPayloadData();
}
