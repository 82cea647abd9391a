package unnamed;

import android.media.browse.MediaBrowser;
import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

public class MediaSubscriptionCallback<T> extends MediaBrowser.SubscriptionCallback
{
    public final MediaBrowserCompat.i.a mCallback;
    
    public MediaSubscriptionCallback(MediaBrowserCompat.i.a callback)
    {
      this.mCallback = callback;
    }
    
    /**
     * Loaded children are converted by MediaBrowserCompat.MediaItem.a and passed to mCallback; an
     * error for a parent ID produces no action.
     */
    @Override
    public final void onChildrenLoaded(String parentId, List<MediaBrowser.MediaItem> children)
    {
      mCallback.onChildrenLoaded(parentId, MediaBrowserCompat.MediaItem.a(children));
    }
    
    @Override
    public final void onError(String parentId)
    {
    }

}
