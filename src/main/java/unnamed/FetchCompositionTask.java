/*
 * Loads a Lottie composition for one URL as a Callable. call() first creates the shared
 * NetworkCache file cache and provider if they are absent. Then, when cacheKey is non-null, it
 * parses any cached file for the URL. If that yields nothing, it downloads the URL and parses only
 * 2xx responses through the provider. Failures are returned inside a LottieResult rather than
 * thrown, and a parsed composition is stored in the in-memory LottieCompositionCache under
 * cacheKey.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import com.airbnb.lottie.network.FileExtension;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

public final class FetchCompositionTask implements Callable {
  public final Context context;
  public final String url;
  public final String cacheKey;

  public FetchCompositionTask(Context context, String url, String cacheKey) {
    this.context = context;
    this.url = url;
    this.cacheKey = cacheKey;
  }

  @Override
  public final Object call() {
    LottieResult<LottieComposition> vc;
    NetworkCacheProvider cacheProvider = NetworkCache.provider;
    // Double-checked locking: once the provider exists, the unsynchronized read skips the lock,
    // and the re-read inside the lock stops two threads from each creating one.
    if (cacheProvider == null) {
      synchronized (NetworkCacheProvider.class) {
        cacheProvider = NetworkCache.provider;
        if (cacheProvider == null) {
          Context applicationContext = context.getApplicationContext();
          CompositionFileCache fileCache = NetworkCache.fileCache;
          if (fileCache == null) {
            synchronized (CompositionFileCache.class) {
              fileCache = NetworkCache.fileCache;
              if (fileCache == null) {
                fileCache = new CompositionFileCache(new CacheDirProvider(applicationContext, 15), 0);
                NetworkCache.fileCache = fileCache;
              }
            }
          }
          cacheProvider = new NetworkCacheProvider(fileCache, new UrlFetcher(6));
          NetworkCache.provider = cacheProvider;
        }
      }
    }

    LottieComposition cachedComposition;
    // Without a cache key, the disk cache is not consulted and the result is not put in the memory
    // cache.
    if (cacheKey != null) {
      CompositionFileCache fileCache = cacheProvider.fileCache;
      Pair<FileExtension, InputStream> cacheEntry;
      try {
        File file = fileCache.getCachedFile(url);
        if (file == null) {
          cacheEntry = null;
        } else {
          FileInputStream stream = new FileInputStream(file);
          // The path suffix picks the parser: a path ending .zip gives ZIP, one ending .gz gives
          // GZIP, and anything else is read as JSON, so anim.json.gz is GZIP.
          FileExtension extension = file.getAbsolutePath().endsWith(".zip") ? FileExtension.ZIP
              : file.getAbsolutePath().endsWith(".gz") ? FileExtension.GZIP : FileExtension.JSON;
          LottieLog.beginSection();
          cacheEntry = new Pair<>(extension, stream);
        }
      } catch (FileNotFoundException e) {
        cacheEntry = null;
      }

      if (cacheEntry != null) {
        FileExtension extension = cacheEntry.first;
        InputStream inputStream = cacheEntry.second;
        LottieResult<LottieComposition> cachedResult;
        switch (extension) {
          case ZIP:
            cachedResult = CompositionFactory.fromZipStream(context, new ZipInputStream(inputStream), cacheKey);
            break;
          case GZIP:
            try {
              cachedResult = CompositionFactory.fromJsonInputStream(new GZIPInputStream(inputStream), cacheKey);
            } catch (IOException e) {
              try {
                inputStream.close();
              } catch (IOException closeError) {
                // nothing more can be done with an unreadable cached file
              }
              cachedResult = new LottieResult<>(e);
            }
            break;
          default:
            cachedResult = CompositionFactory.fromJsonInputStream(inputStream, cacheKey);
            break;
        }
        // Only the value is kept; a failed parse's exception is dropped, and a null value falls
        // through to the network path.
        cachedComposition = cachedResult.value;
      } else {
        cachedComposition = null;
      }
    } else {
      cachedComposition = null;
    }

    if (cachedComposition != null) {
      vc = new LottieResult<>(cachedComposition);
    } else {
      LottieLog.beginSection();
      LottieLog.beginSection();
      UrlFetchResult fetchResult = null;
      try {
        fetchResult = UrlFetcher.fetch(url);
        HttpURLConnection connection = fetchResult.connection;
        boolean successful = false;
        try {
          // Integer division maps 200–299 to 2. For example, 404 / 100 is 4, so that response
          // becomes a failure built from fetchResult.error().
          if (connection.getResponseCode() / 100 == 2) {
            successful = true;
          }
        } catch (IOException e) {
          // an unreadable response code counts as a failed fetch
        }
        if (successful) {
          vc = cacheProvider.fromInputStream(context, url, connection.getInputStream(),
              connection.getContentType(), cacheKey);
          LottieLog.beginSection();
        } else {
          vc = new LottieResult<>(new IllegalArgumentException(fetchResult.error()));
        }
      } catch (Exception e) {
        vc = new LottieResult<>(e);
      } finally {
        if (fetchResult != null) {
          try {
            fetchResult.close();
          } catch (IOException e) {
            LottieLog.warning("LottieFetchResult close failed ");
          }
        }
      }
    }

    if (cacheKey != null && vc.value != null) {
      LottieComposition composition = vc.value;
      LottieCompositionCache.instance.cache.put(cacheKey, composition);
    }

    return vc;
  }

}
