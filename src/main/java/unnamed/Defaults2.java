package unnamed;

public final class Defaults2 {
   /**
    * Always 0, assigned in the static block.
    */
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
      // Reading the field makes sure DefaultValues is initialized as well.
      int ignored = DefaultValues.VALUE;
   }
}
