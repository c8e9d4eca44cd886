package app.websocket.framing;

import java.nio.ByteBuffer;

/**
 * A frame whose opcode can be changed, built as a copy of another frame.
 */
public class MutableFrame implements Frame {
  private boolean fin;
  private Opcode opcode;
  private ByteBuffer payload;

  public MutableFrame(Frame frame) {
    fin = frame.isFin();
    opcode = frame.getOpcode();
    payload = frame.getPayloadData();
  }

  @Override
  public boolean isFin() {
    return fin;
  }

  @Override
  public Opcode getOpcode() {
    return opcode;
  }

  @Override
  public ByteBuffer getPayloadData() {
    return payload;
  }

  public void setOpcode(Opcode opcode) {
    this.opcode = opcode;
  }
}
