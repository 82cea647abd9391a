/*
 * Navigation directions from the legal documents list to one document's detail screen, carrying a
 * LegalDocumentDetailState. getActionId names the navigation action, and getArguments packs the
 * state into a Bundle under "state". Two instances are equal when their states are equal.
 */
package unnamed;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.ui.legalDocuments.legalDocumentDetail.LegalDocumentDetailState;

import java.io.Serializable;

public final class LegalDocumentDetailAction implements NavDirections {
  public final LegalDocumentDetailState state;

  public LegalDocumentDetailAction(LegalDocumentDetailState state) {
    this.state = state;
  }

  @Override
  public final Bundle getArguments() {
    Bundle bundle = new Bundle();
    // Checks the declared state class, so every call takes the same branch. If the class is
    // Parcelable, that wins over Serializable.
    boolean assignableFrom = Parcelable.class.isAssignableFrom(LegalDocumentDetailState.class);
    LegalDocumentDetailState state = this.state;
    if (assignableFrom) {
      bundle.putParcelable("state", state);
      return bundle;
    }
    if (Serializable.class.isAssignableFrom(LegalDocumentDetailState.class)) {
      bundle.putSerializable("state", (Serializable) (Object) state);
      return bundle;
    }
    // Runs only when the state type implements neither interface.
    throw new UnsupportedOperationException(LegalDocumentDetailState.class.getName()
        .concat(" must implement Parcelable or Serializable or must be an Enum."));
  }
  
  @Override
  public final int getActionId() {
    return R.id.action_legalDocumentsFragment_to_legalDocumentDetailFragment;
  }
  
  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof LegalDocumentDetailAction)) return false;
    LegalDocumentDetailAction that = (LegalDocumentDetailAction) other;
    // A null state makes equals and hashCode throw NullPointerException.
    return state.equals(that.state);
  }
  
  @Override
  public final int hashCode() {
    return state.hashCode();
  }
  
  @Override
  public final String toString() {
    // The text names the navigation action, not this class.
    return "ActionLegalDocumentsFragmentToLegalDocumentDetailFragment(state=" + state + ')';
  }
}
