/*
 * Turns handler messages into ViewStateManager calls: code 2 starts loading at the start, 1 at the
 * end, and 10 refreshes data.
 */
package adapters.library;

import android.os.Handler;
import android.os.Message;

class EndlessHandlerCallback implements Handler.Callback {

	private static final int MESSAGE_SHOW_END_LOADING_INDICATOR = 1;
	private static final int MESSAGE_SHOW_START_LOADING_INDICATOR = 2;
	private static final int MESSAGE_NOTIFY_DATA_CHANGED = 10;

	final ViewStateManager owner;

	EndlessHandlerCallback(ViewStateManager owner) {
		this.owner = owner;
	}

	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case MESSAGE_SHOW_START_LOADING_INDICATOR:
			owner.startLoad(LoadPosition.START);
			return true;
		case MESSAGE_SHOW_END_LOADING_INDICATOR:
			owner.startLoad(LoadPosition.END);
			return true;
		case MESSAGE_NOTIFY_DATA_CHANGED:
			owner.notifyDataChanged();
			return true;
		// Returning false lets the Handler pass unknown codes on to its own handleMessage.
		default:
			return false;
		}
	}

}
