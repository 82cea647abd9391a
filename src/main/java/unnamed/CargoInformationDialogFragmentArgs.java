/*
 * Holds the one required navigation argument, orderID, which fromBundle reads from a Bundle;
 * equality, hash code and text form all depend on orderID alone.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class CargoInformationDialogFragmentArgs implements NavArgs {
	public final String orderID;
	
	public CargoInformationDialogFragmentArgs(String orderID) {
		this.orderID = orderID;
	}
	
	/**
	 * orderID must be present and non-null: otherwise IllegalArgumentException.
	 */
	public static final CargoInformationDialogFragmentArgs fromBundle(Bundle bundle) {
		// The bundle gets this class's loader before any value is read, so values it unparcels
		// resolve against that loader.
		bundle.setClassLoader(CargoInformationDialogFragmentArgs.class.getClassLoader());
		// A missing key and a key mapped to null fail with different messages, so fromBundle
		// returns an instance only for a present, non-null string.
		if(bundle.containsKey("orderID")) {
			String orderID = bundle.getString("orderID");
			if(orderID != null) {
				return new CargoInformationDialogFragmentArgs(orderID);
			}
			throw new IllegalArgumentException("Argument \"orderID\" is marked as non-null but was passed a null value.");
		}
		throw new IllegalArgumentException("Required argument \"orderID\" is missing and does not have an android:defaultValue");
	}
	
	@Override
	public final boolean equals(Object obj) {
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
		return "CargoInformationDialogFragmentArgs(orderID=" + this.orderID + ")";
	}
}
