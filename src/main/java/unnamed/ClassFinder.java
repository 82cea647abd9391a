/*
 * Declares lookups of classes by FqName and of Kotlin classes by a Request2 key. Request2 bundles
 * a class id, earlier file content and an outer class into a value with field-wise equality and
 * hashing.
 */
package unnamed;

import java.util.Arrays;

public interface ClassFinder {
    void load(FqName fqName);

    FqNameAnnotationsOwner findClass(FqName fqName);

    kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a findKotlinClass(Request2 request2);

    public final class Request2 {
        public final ClassKey2 classId;
        public final byte[] previousContent;
        public final ClassModel outerClass;

        public Request2(ClassKey2 classKey2, ClassModel outer, int i) {
            // Bit 4 of the flags drops the outer class: flags 4 stores null, while flags 0 keeps
            // the given outer.
            outer = (i & 4) != 0 ? null : outer;
            this.classId = classKey2;
            // This constructor never stores content, so previousContent is always null for
            // requests built here.
            this.previousContent = null;
            this.outerClass = outer;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof Request2)) {
                    return false;
                }
                Request2 request2 = (Request2) obj;
                if (!this.classId.equals(request2.classId) || !Intrinsics.areEqual(this.previousContent, request2.previousContent) || !Intrinsics.areEqual(this.outerClass, request2.outerClass)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Uses the 31-multiplier combination where null fields add 0; with both optional
            // fields null the result is classId.hashCode() * 961.
            int hashCode = this.classId.hashCode() * 31;
            byte[] content = this.previousContent;
            int hashCode2 = (hashCode + (content == null ? 0 : Arrays.hashCode(content))) * 31;
            ClassModel outer = this.outerClass;
            return hashCode2 + (outer != null ? outer.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "Request(classId=" + this.classId + ", previouslyFoundClassFileContent=" + Arrays.toString(this.previousContent) + ", outerClass=" + this.outerClass + ')';
        }
    }
}
