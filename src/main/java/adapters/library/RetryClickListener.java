/*
 * Clicks make the owning EndlessAdapter retry, which resets every loading slot.
 */
package adapters.library;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
	final EndlessAdapter owner;

	RetryClickListener(EndlessAdapter owner) {
		this.owner = owner;
	}

	public void onClick(View v) {
		owner.retryLoading();
	}

}
