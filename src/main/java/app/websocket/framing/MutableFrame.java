package app.websocket.framing;

import org.java_websocket.enums.Opcode;
import org.java_websocket.framing.Framedata;
import org.java_websocket.framing.FramedataImpl1;

/**
 * A frame whose opcode can be changed, built as a copy of another frame.
 */
public class MutableFrame extends FramedataImpl1 {
  private Opcode opcode;

  public MutableFrame(Framedata frame) {
    super(frame.getOpcode());
    opcode = frame.getOpcode();
    setFin(frame.isFin());
    setPayload(frame.getPayloadData());
  }

  @Override
  public Opcode getOpcode() {
    return opcode;
  }

  public void setOpcode(Opcode opcode) {
    this.opcode = opcode;
  }

  @Override
  public void isValid() {
  }
}
