package unnamed;

import android.os.Bundle;

public final class CargoInformationDialogFragmentArgs implements NavArgs {
	/**
	 * Never null when built through fromBundle.
	 */
	public final String orderID;
	
	public CargoInformationDialogFragmentArgs(String orderID) {
		this.orderID = orderID;
	}
	
	/**
	 * orderID must be present and non-null. The null returns are reached only if MiscHelper.fail
	 * returns.
	 */
	public static final CargoInformationDialogFragmentArgs fromBundle(Bundle bundle) {
		if(BundleUtils.containsArgument(bundle, CargoInformationDialogFragmentArgs.class, "orderID")) {
			String orderID = bundle.getString("orderID");
			if(orderID != null) {
				return new CargoInformationDialogFragmentArgs(orderID);
			}
			MiscHelper.fail("Argument \"orderID\" is marked as non-null but was passed a null value.");
			return null;
		}
		MiscHelper.fail("Required argument \"orderID\" is missing and does not have an android:defaultValue");
		return null;
	}
	
	@Override
	public final boolean equals(Object obj) {
		// Equality and hashCode both depend only on orderID, so equal args hash alike.
		if(this != obj) {
			if(obj instanceof CargoInformationDialogFragmentArgs) {
				CargoInformationDialogFragmentArgs cargoInformationDialogFragmentArgs = (CargoInformationDialogFragmentArgs)obj;
				if(this.orderID.equals(cargoInformationDialogFragmentArgs.orderID)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}
	
	@Override
	public final int hashCode() {
		return this.orderID.hashCode();
	}
	
	@Override
	public final String toString() {
		return BundleUtils2.concat("CargoInformationDialogFragmentArgs(orderID=", this.orderID, ")");
	}
}
