// Stand-in for Expo UI's custom horizontal arrangement record: the spacing between children, if any.
package expo.modules.ui.convertibles;

import unnamed.ConvertibleRecord;

public class HorizontalArrangementCustom implements ConvertibleRecord {
	public Integer spacedBy;

	public Integer getSpacedBy() {
		return spacedBy;
	}
}
