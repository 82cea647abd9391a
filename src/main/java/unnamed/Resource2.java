/*
 * Immutable holder pairing a required status with optional data and an optional message. It has
 * value-style equality and hashing over all three fields.
 */
package unnamed;

import com.dorleren.hantal.goshopier.utils.domain.Status;

public final class Resource2<T> {
   public final Status status;
   public final T data;
   public final String message;

   public Resource2(Status status, T data, String message) {

      // getClass() throws NullPointerException for a null status, so status is never null while
      // data and message may be.
      status.getClass();

      this.status = status;
      this.data = data;
      this.message = message;
   }

   @Override
   public final String toString() {
      return "Resource(status=" + this.status + ", data=" + this.data + ", message=" + this.message + ")";
   }

   @Override
   public final int hashCode() {
      // Combines the fields as ((status·31 + data)·31 + message), with 0 for a null field. For
      // example, hashes 1, null and 2 give (31 + 0)·31 + 2 = 963.
      int result = this.status.hashCode();
      int scaled = result * 31;
      T data = this.data;
      if (data == null) {
         result = 0;
      } else {
         result = data.hashCode();
      }

      int combined = (scaled + result) * 31;
      String message = this.message;
      int messageHash;
      if (message == null) {
         messageHash = 0;
      } else {
         messageHash = message.hashCode();
      }

      return combined + messageHash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof Resource2)) {
         return false;
      }
      Resource2 resource = (Resource2) other;
      // Status is compared by reference, which is the right test for a single instance such as an
      // enum constant.
      if (this.status != resource.status) {
         return false;
      }
      if (!java.util.Objects.equals(this.data, resource.data)) {
         return false;
      }
      if (!java.util.Objects.equals(this.message, resource.message)) {
         return false;
      }
      return true;
   }
}
