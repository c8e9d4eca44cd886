/*
 * Click listener attached to error views. A click resets every enabled load slot in the owning
 * manager, which then notifies its observer.
 */
package adapters.library;

import android.view.View;

class ViewStateRetryClickListener implements View.OnClickListener {
        final ViewStateManager owner;

        ViewStateRetryClickListener(final ViewStateManager owner) {
            this.owner = owner;
        }

        public void onClick(View v) {
            owner.resetAll();
        }
    }
