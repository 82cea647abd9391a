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
     * Loaded children are passed to MediaBrowserCompat.MediaItem.a; an error for a parent ID
     * produces no action.
     */
    @Override
    public final void onChildrenLoaded(String parentId, List<MediaBrowser.MediaItem> children)
    {
      MediaBrowserCompat.MediaItem.a(children);
    }
    
    @Override
    public final void onError(String parentId)
    {
    }

}
