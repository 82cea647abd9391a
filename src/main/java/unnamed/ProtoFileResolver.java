/*
 * Builds the File path directory + "/" + name + ".pb". Both parts come from suppliers that are
 * created once in the constructor and read on each getProtoFile call.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzacr;
import com.google.common.base.Suppliers;

import java.io.File;

public final class ProtoFileResolver {
   public final ValueSupplier directorySupplier;
   public final ValueSupplier fileNameSupplier;
   public final FileStorage.Handle lock = FileStorage.DEFAULT;


   public ProtoFileResolver(zzacr source, String name) {
      this.directorySupplier = Suppliers.a(new IntValueBox(19, this, source));
      this.fileNameSupplier = Suppliers.a(new ModalHolder(20, this, name));
   }

   public final File getProtoFile() {
      String directory = (String)this.directorySupplier.get();
      String fileName = (String)this.fileNameSupplier.get();
      // The capacity counts both parts, the slash, and the three characters of ".pb".
      // String.valueOf makes a null part count as the four characters of "null".
      int capacity = String.valueOf(directory).length() + 1 + String.valueOf(fileName).length() + 3;
      String path = MiscHelper.appendAll(new StringBuilder(capacity), directory, "/", fileName, ".pb");
      return new File(path);
   }
}
