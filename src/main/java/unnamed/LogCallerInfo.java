/*
 * Describes one fixed logging call site: a slash-separated class name, a method name, a file name
 * and a constant line number. Equality uses the method and class names, and hashing uses the
 * method name.
 */
package unnamed;

import com.google.common.annotations.GoogleInternal;

import java.io.File;

/**
 * Log call-site for Phlogger.
 */
public final class LogCallerInfo extends LogSite {

  public final String className;

  public final String methodName;

  public final String fileName;

  public LogCallerInfo() {
    className = "com/google/android/libraries/phenotype/client/Phlogger";
    methodName = "logInternal";
    fileName = "Phlogger.java";

  }

  @Override
  public final String getClassName() {
    return className.replace('/', '.');
  }

  @Override
  public final String getMethodName() {
    return methodName;
  }

  @Override
  public final int getLineNumber() {
    return 44;
  }

  @Override
  public final String getFileName() {
    char separator = File.separatorChar;
    // With no separator in the name, lastIndexOf gives -1, so substring starts at 0 and the whole
    // name is returned.
    return fileName.substring(fileName.lastIndexOf(separator) + 1);
  }

  @Override
  @GoogleInternal
  public final String getFilePath() {
    return fileName;
  }

  @Override
  public final boolean equals(final Object object) {
    if (!(object instanceof LogCallerInfo)) return false;

    LogCallerInfo that = (LogCallerInfo) object;


    if (!methodName.equals(that.methodName)) return false;

    // Class names match if they differ only by '.' versus '/' separators
    if (className != that.className) {
      if (className.length() != that.className.length()) return false;
      for (int i = 0; i < className.length(); i++) {
        char c1 = className.charAt(i);
        char c2 = that.className.charAt(i);
        // A mismatch is allowed only between '.' (46) and '/' (47): clearing the low bit of either
        // gives 46, and 46 ^ 47 is 1.
        if (c1 != c2 && ((c1 & ~1) != (int) '.' || (c1 ^ c2) != 1)) return false;
      }
    }

    return true;
  }

  public int hashCache = 0;

  @Override
  public final int hashCode() {
    // Zero marks an uncomputed hash, so a hash that is itself zero is recomputed on every call.
    if (hashCache == 0) {
      int h = this.methodName.hashCode() + 4867;

      h = h * 31 + 44;

      hashCache = h;
    }
    return hashCache;
  }
}
