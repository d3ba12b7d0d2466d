/*
 * A static SparseArray from binding variable id to its name, filled once when the class loads.
 */
package lookup;

import android.util.SparseArray;

/**
 * Names of the binding variable ids: 1 is the address that ActivityAddressEditBinding shows.
 */
public class InnerBrLookup {
  public static final SparseArray<String> sKeys = new SparseArray<String>(2);

  static {
    sKeys.put(0, "_all");
    sKeys.put(1, "addressData");
  }
}
