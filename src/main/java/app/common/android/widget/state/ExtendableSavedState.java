/*
 * Carries a set of named Bundles through a Parcel, next to a view's superclass saved state. The
 * public constructor starts with an empty map for callers to fill. writeToParcel flattens the map
 * into a count, a name array and a Bundle array. The package constructor, reached through the
 * creator, reads them back in that order.
 */
package app.common.android.widget.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;

import androidx.customview.view.AbsSavedState;

/**
 * Saved state that keeps a Bundle per string key, written and read alongside the state of the AbsSavedState
 * superclass.
 */
public class ExtendableSavedState extends AbsSavedState {
   public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new ExtendableSavedStateCreator();
   /**
    * Keys map one-to-one to Bundles, and a put under an existing key replaces the earlier Bundle.
    */
   public final SimpleArrayMap<String, Bundle> states;

   @Override
   public String toString() {
      return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.states + "}";
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // Superclass state must be written first, because the reading constructor calls super(in,
      // loader) before it reads the count.
      super.writeToParcel(dest, flags);
      int count = this.states.size();
      dest.writeInt(count);
      String[] names = new String[count];
      Bundle[] states = new Bundle[count];

      for(int i = 0; i < count; ++i) {
         names[i] = this.states.keyAt(i);
         states[i] = this.states.valueAt(i);
      }

      // The name and Bundle arrays share one index, so names[i] pairs with states[i] when they are
      // read back.
      dest.writeStringArray(names);
      dest.writeTypedArray(states, 0);
   }

   public ExtendableSavedState(Parcelable superState) {
      super(superState);
      this.states = new SimpleArrayMap<>();
   }

   ExtendableSavedState(Parcel in, ClassLoader loader) {
      super(in, loader);
      int count = in.readInt();
      String[] names = new String[count];
      in.readStringArray(names);
      Bundle[] states = new Bundle[count];
      in.readTypedArray(states, Bundle.CREATOR);
      this.states = new SimpleArrayMap<>(count);

      // Entries are rebuilt pairwise; a count of zero yields an empty map.
      for(int i = 0; i < count; ++i) {
         this.states.put(names[i], states[i]);
      }

   }
}
