/*
 * Finds the X509TrustManager behind an SSLSocketFactory by reading its fields through
 * ReflectionUtils. isSupportedFactory checks that the factory is an instance of the class given at
 * construction. findTrustManager reads the factory's sslParameters field as the given parameters
 * class and then reads the trust manager from that object.
 */
package unnamed;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class X509TrustManagerFinder extends SocketAdapterBase {
   public final Class<?> sslParametersClass;
   public final Class<? super SSLSocketFactory> sslSocketFactoryClass;

   public X509TrustManagerFinder(Class<? super SSLSocket> baseClass, Class<? super SSLSocketFactory> sslSocketFactoryClass, Class<?> sslParametersClass) {
      super(baseClass);
      this.sslSocketFactoryClass = sslSocketFactoryClass;
      this.sslParametersClass = sslParametersClass;
   }

   @Override
   public final X509TrustManager findTrustManager(SSLSocketFactory sslSocketFactory) {
      Object sslParameters = ReflectionUtils.readField(sslSocketFactory, this.sslParametersClass, "sslParameters");
      // The x509TrustManager field is tried first, and the trustManager field only when that read
      // returns null. The fallback's result is returned as it is, null included.
      X509TrustManager trustManager = ReflectionUtils.readField(sslParameters, X509TrustManager.class, "x509TrustManager");
      if (trustManager != null) {
         return trustManager;
      } else {
         X509TrustManager fallback = ReflectionUtils.readField(sslParameters, X509TrustManager.class, "trustManager");
         return fallback;
      }
   }

   @Override
   public final boolean isSupportedFactory(SSLSocketFactory sslSocketFactory) {
      return this.sslSocketFactoryClass.isInstance(sslSocketFactory);
   }
}
