package unnamed;

import java.util.Arrays;

public final class FloatArrayBuilder extends SizedArrayHolder<float[]> {

    @Override
    public Object getArray() {
        // Returns a copy trimmed to size, so callers cannot change the backing buffer.
        return Arrays.copyOf(data, size);
    }

    // grows the backing array to at least new_size, doubling it when that is larger
    @Override
    public void setSize(int new_size) {
      if (data.length < new_size) {
          float[] tmp = data;
          int doubled = tmp.length * 2;
          // Example: with length 4, asking for 5 gives 8 slots and asking for 20 gives exactly 20.
          // The size field is not changed here.
          float[] tmp_2 = Arrays.copyOf(tmp, new_size < doubled ? doubled : new_size);
          data = tmp_2;
      }
    }

    @Override
    public int getSize() {
        return size;
    }
    public float[] data;
    public int size;
}
