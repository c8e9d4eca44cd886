/*
 * Turns a Parcel back into an ExtendableSavedState for its CREATOR field. The class-loader
 * overload passes its loader on, while the plain overload passes null. newArray only allocates a
 * typed array.
 */
package app.common.android.widget.state;

import android.os.Parcel;
import android.os.Parcelable;

final class ExtendableSavedStateCreator implements Parcelable.ClassLoaderCreator<ExtendableSavedState> {
   @Override
   public ExtendableSavedState[] newArray(int size) {
      return new ExtendableSavedState[size];
   }

   @Override
   public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
      return new ExtendableSavedState(in, loader);
   }

   @Override
   public ExtendableSavedState createFromParcel(Parcel in) {
      return new ExtendableSavedState(in, (ClassLoader)null);
   }
}
