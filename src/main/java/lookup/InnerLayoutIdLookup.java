/*
 * A static map from a layout's root tag to its layout resource id, filled once when the class
 * loads.
 */
package lookup;

import com.tornefen.app.R;

import java.util.HashMap;

/**
 * Root tags of the data-binding layouts and their layout ids.
 */
public class InnerLayoutIdLookup {
  public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

  static {
    sKeys.put("layout/activity_address_edit_0", R.layout.activity_address_edit);
  }
}
