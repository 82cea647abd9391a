/*
 * Represents a three-part version, and compares and orders versions by one packed integer code
 * computed in the constructor. equals, hashCode and compareTo use only that code, and toString
 * prints the three parts joined by dots.
 */
package unnamed;

/**
 * A version made of three components separated by a dot '.', each within 0..255.
 */
public final class Version implements Comparable {
   public static final Version DEFAULT_VERSION = new Version(2, 3, 10);
   public final int component1;
   public final int component2;
   public final int component3;
   public final int code;

   /**
    * @throws IllegalArgumentException if a component is outside 0..255
    */
   public Version(int major, int minor, int patch) {
      this.component1 = major;
      this.component2 = minor;
      this.component3 = patch;
      if (0 <= major && major < 256 && 0 <= minor && minor < 256 && 0 <= patch && patch < 256) {
         // Each component takes 8 bits: 2.3.10 packs to 2*65536 + 3*256 + 10 = 131850. Because
         // every part is below 256, each triple gets its own code and the code fits in 24 bits.
         this.code = (major << 16) + (minor << 8) + patch;
      } else {
         StringBuilder sb = new StringBuilder();
         sb.append("Version components are out of range: ");
         sb.append(major);
         char c = '.';
         sb.append(c);
         sb.append(minor);
         sb.append(c);
         sb.append(patch);
         String message = sb.toString();
         throw new IllegalArgumentException(message.toString());
      }
   }

   @Override
   public final int compareTo(Object other) {
      // Codes lie between 0 and 16777215, so the subtraction cannot overflow and its sign gives
      // the order. A non-Version argument throws ClassCastException.
      return this.code - ((Version)other).code;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         Object candidate;
         if (other instanceof Version) {
            candidate = other;
         } else {
            candidate = null;
         }

         Version otherVersion = (Version)candidate;
         if (otherVersion == null) {
            return false;
         } else {
            // Comparing codes is the same as comparing all three components, since the packing
            // gives each triple a distinct code.
            return this.code == otherVersion.code;
         }
      }
   }

   @Override
   public final int hashCode() {
      return this.code;
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append(this.component1);
      char c = '.';
      sb.append(c);
      sb.append(this.component2);
      sb.append(c);
      sb.append(this.component3);
      return sb.toString();
   }
}
