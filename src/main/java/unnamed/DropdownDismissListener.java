package unnamed;

import android.os.SystemClock;
import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {

	/**
	 * Marks the dropdown as dismissed, records the time and hides it.
	 */
	@Override
	public final void onDismiss(){ 
		SelectionState owner = this.owner;
		owner.dismissed = true;
		// uptimeMillis stops during deep sleep and is not wall time, so compare dismissedAt only
		// against the same clock.
		owner.dismissedAt = SystemClock.uptimeMillis();
		owner.setDropdownShown(false);
	
	}

	public DropdownDismissListener(SelectionState address)
	{
		super();
		this.owner = address;
	}

	public final SelectionState owner;

}
