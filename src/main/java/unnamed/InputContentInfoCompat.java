/*
 * Wraps a content URI, its ClipDescription and a link URI behind one interface. On API 25 and
 * above the data lives in the platform InputContentInfo and every call is forwarded to it. Below
 * that, a plain holder returns the stored values, ignores requestPermission and unwraps to null.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoCompat {
   public final InputContentInfoCompat.InputContentInfoImpl impl;

   public InputContentInfoCompat(Uri contentUri, ClipDescription description, Uri linkUri) {
      // The SDK check runs once at construction, and the chosen impl is kept for the object's
      // lifetime.
      if (Build.VERSION.SDK_INT >= 25) {
         this.impl = new InputContentInfoCompat.Api25Impl(contentUri, description, linkUri);
      } else {
         this.impl = new InputContentInfoCompat.BaseImpl(contentUri, description, linkUri);
      }

   }

   /**
    * Wraps an already built platform impl without repeating the version check.
    */
   public InputContentInfoCompat(InputContentInfoCompat.Api25Impl impl) {
      this.impl = impl;
   }

   public static final class Api25Impl implements InputContentInfoCompat.InputContentInfoImpl {
      public final InputContentInfo info;

      public Api25Impl(Uri contentUri, ClipDescription description, Uri linkUri) {
         this.info = new InputContentInfo(contentUri, description, linkUri);
      }

      public Api25Impl(Object info) {
         // The cast throws ClassCastException for anything other than an InputContentInfo.
         this.info = (InputContentInfo) info;
      }

      @Override
      public final ClipDescription getDescription() {
         return this.info.getDescription();
      }

      @Override
      public final Uri getContentUri() {
         return this.info.getContentUri();
      }

      @Override
      public final void requestPermission() {
         this.info.requestPermission();
      }

      @Override
      public final Uri getLinkUri() {
         return this.info.getLinkUri();
      }

      @Override
      public final Object unwrap() {
         // Returns the wrapped platform object itself.
         return this.info;
      }
   }

   public static final class BaseImpl implements InputContentInfoCompat.InputContentInfoImpl {
      public final Uri contentUri;
      public final ClipDescription description;
      public final Uri linkUri;

      public BaseImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
         this.contentUri = contentUri;
         this.description = description;
         this.linkUri = linkUri;
      }

      @Override
      public final ClipDescription getDescription() {
         return this.description;
      }

      @Override
      public final Uri getContentUri() {
         return this.contentUri;
      }

      /**
       * There is no platform object to request permission through before API 25, so this does
       * nothing.
       */
      @Override
      public final void requestPermission() {
      }

      @Override
      public final Uri getLinkUri() {
         return this.linkUri;
      }

      @Override
      public final Object unwrap() {
         // No platform object exists before API 25, so callers get null.
         return null;
      }
   }

   public interface InputContentInfoImpl {
      Uri getContentUri();

      ClipDescription getDescription();

      Uri getLinkUri();

      void requestPermission();

      Object unwrap();
   }
}
