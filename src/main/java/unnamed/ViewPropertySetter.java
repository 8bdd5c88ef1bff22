/*
 * Applies a named style to a view, either as one value or as a ReadableArray.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;

public interface ViewPropertySetter {
  void setPropertyValue(View view, String styleName, Object value);

  void setPropertyArray(View view, String styleName, ReadableArray value);
}
