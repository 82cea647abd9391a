/*
 * Abstract callback that also listens for dialog cancellation; subclasses handle a failed
 * connection result along with its request code.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.gms.common.ConnectionResult;

public abstract class ConnectionErrorDialog extends BaseCallback implements DialogInterface.OnCancelListener
{
    public abstract void onConnectionFailed(final ConnectionResult connectionResult, final int requestCode);
}
