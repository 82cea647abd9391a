/*
 * Abstract array holder with a tracked size. increment adds one through getSize and setSize.
 */
package unnamed;

public abstract class SizedArrayHolder<Array> {

    public static void increment(SizedArrayHolder holder) {
        holder.setSize(holder.getSize() + 1);
    }

    public abstract Array getArray();

    public abstract void setSize(int p0);
  
    public abstract int getSize();
}
