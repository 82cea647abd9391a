/*
 * RemoteTaskCall that also keeps the Builder it was created with; the features, flag and int go to
 * the superclass.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class FeatureRequest extends RemoteTaskCall {
  public final Builder listener;

  public FeatureRequest(Builder builder, Feature[] features, boolean z, int i) {
    super(features, z, i);
    this.listener = builder;
  }
}
