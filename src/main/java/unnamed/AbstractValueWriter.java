/*
 * Turns field-level write calls into a field tag followed by a value. Each typed field method
 * checks its arguments with getClass(), calls writeFieldTag, and passes the value to the matching
 * abstract primitive writer that a subclass supplies. Message fields follow the same
 * tag-then-value path: writeMessageField chooses between writeMessage and writeNull, and
 * beginField opens a nested encoder after tagging. The class also holds a lazily created
 * ConnectionSupervisor guarded by LOCK, a helper that runs a compiled insert statement, and a
 * static reader for propagation centers stored in captured transition values.
 */
package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import android.graphics.Typeface;
import android.os.HandlerThread;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;

import com.google.android.gms.common.ConnectionResult;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public abstract class AbstractValueWriter implements Encoder, GroupWriter {

    /**
     * Stays null until the first getSupervisor call, which creates it at most once under LOCK.
     */
    public static ConnectionSupervisor supervisor;
    public static HandlerThread handlerThread;
    /**
     * Volatile, so a write on one thread is visible to reads on other threads without taking LOCK.
     */
    public static volatile SharedState sharedState;
    /**
     * The single monitor getSupervisor synchronizes on, so concurrent first calls are serialized.
     */
    public static final Object LOCK = new Object();

    public AbstractValueWriter() {}

    public AbstractValueWriter(int i) {}

    // Creates the shared supervisor once, bound to the application context
    public static ConnectionSupervisor getSupervisor(Context context) {
        // The null check runs inside the lock, so two threads calling at once cannot both
        // construct a supervisor; the second sees the first one's instance.
        synchronized (LOCK) {
            if (supervisor == null) {
                // The application context is stored instead of the passed one, so this static
                // field does not keep a shorter-lived context such as an Activity reachable.
                supervisor = new ConnectionSupervisor(context.getApplicationContext(), context.getMainLooper());
            }
        }
        return supervisor;
    }

    @Override
    public abstract void writeInt(int intValue);

    @Override
    public abstract void writeString(String stringValue);

    @Override
    public abstract void writeLong(long longValue);

    @Override
    public abstract void writeChar(char value);

    @Override
    public abstract void writeByte(byte value);

    @Override
    public abstract void writeShort(short value);

    @Override
    public abstract void writeBool(boolean value);

    @Override
    public abstract void writeFloat(float value);

    @Override
    public abstract void writeDouble(double value);

    @Override
    public void writeEnumField(int index, int value, ElementDescriptor descriptor) {
        // getClass() throws NullPointerException on a null descriptor, so nothing is written for a
        // bad call.
        descriptor.getClass();
        // The tag must come before the value, because the value is written right after whatever
        // writeFieldTag emits.
        writeFieldTag(descriptor, index);
        writeInt(value);
    }

    @Override
    public void writeCharField(StructureDecoder structure, int index, char value) {
        structure.getClass();
        writeFieldTag(structure, index);
        writeChar(value);
    }

    @Override
    public void writeByteField(StructureDecoder structure, int index, byte value) {
        structure.getClass();
        writeFieldTag(structure, index);
        writeByte(value);
    }

    @Override
    public void writeStringField(ElementDescriptor descriptor, int index, String value) {
        descriptor.getClass();
        // The string is checked too, so a null value fails before its tag is written and
        // writeString never receives null.
        value.getClass();
        writeFieldTag(descriptor, index);
        writeString(value);
    }

    @Override
    public void writeShortField(StructureDecoder structure, int index, short value) {
        structure.getClass();
        writeFieldTag(structure, index);
        writeShort(value);
    }

    @Override
    public void writeBoolField(StructureDecoder structure, int index, boolean value) {
        structure.getClass();
        writeFieldTag(structure, index);
        writeBool(value);
    }

    @Override
    public void writeFloatField(StructureDecoder structure, int index, float value) {
        structure.getClass();
        writeFieldTag(structure, index);
        writeFloat(value);
    }

    @Override
    public void writeDoubleField(StructureDecoder structure, int index, double value) {
        structure.getClass();
        writeFieldTag(structure, index);
        writeDouble(value);
    }

    @Override
    public void writeLongField(ElementDescriptor descriptor, int index, long value) {
        descriptor.getClass();
        writeFieldTag(descriptor, index);
        writeLong(value);
    }

    /**
     * Every typed field method calls this before writing its value; subclasses decide how the
     * element at index of the descriptor is marked.
     */
    public abstract void writeFieldTag(ElementDescriptor descriptor, int index);

    @Override
    public abstract void writeMessage(Serializer serializer, Object messageInstance);

    // Nullable serializers write the value themselves, otherwise null is written explicitly
    @Override
    public void writeMessageField(ElementDescriptor descriptor, int index, Serializer serializer, Object messageInstance) {
        descriptor.getClass();
        serializer.getClass();
        writeFieldTag(descriptor, index);
        // A nullable descriptor sends the instance to writeMessage even when it is null, leaving
        // the serializer to encode it. Only for non-nullable descriptors does a null instance take
        // the writeNull branch.
        if (serializer.getDescriptor().isNullable()) {
            writeMessage(serializer, messageInstance);
        } else if (messageInstance == null) {
            writeNull();
        } else {
            writeMessage(serializer, messageInstance);
        }
    }

    @Override
    public void writeRequiredMessageField(ElementDescriptor descriptor, int index, Serializer serializer, Object value) {
        descriptor.getClass();
        serializer.getClass();
        writeFieldTag(descriptor, index);
        // Unlike writeMessageField, there is no null branch: the value goes to writeMessage as it
        // is.
        writeMessage(serializer, value);
    }

    @Override
    public Encoder beginField(StructureDecoder descriptor, int index) {
        descriptor.getClass();
        writeFieldTag(descriptor, index);
        // The nested encoder is opened with the descriptor of the element at index, after the tag,
        // so its content follows this field's tag.
        return beginMessageField(descriptor.getElementDescriptor(index));
    }

    @Override
    public abstract Encoder beginMessageField(ElementDescriptor descriptor);

    public GroupWriter beginGroup(ElementDescriptor groupDescriptor) {
        groupDescriptor.getClass();
        return beginStructure(groupDescriptor);
    }

    // Binds the value into the compiled insert statement and runs it, closing the statement afterwards
    public void writeMessageTo(SupportDatabase supportDatabase, Object dto) {
        supportDatabase.getClass();
        // The SQL comes from getInsertSql and the values from bindStatement, both supplied by the
        // subclass; the statement is compiled again on every call.
        SqlStatement sqlStatement = supportDatabase.compileStatement(getInsertSql());
        try {
            bindStatement(sqlStatement, dto);
            sqlStatement.execute();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                ArrayUtils.closeFinally(sqlStatement, th);
            }
        }
        // Reached only on success, which closes the statement with no pending error.
        ArrayUtils.closeFinally(sqlStatement, null);
    }
    public abstract void bindStatement(SqlStatement sqlStatement, Object dto);
    public abstract String getInsertSql();

    public abstract void setVisibilityFlag(int flag);

    public abstract void replaceDescriptor(CallableMemberDescriptor source, CallableMemberDescriptor target);

    public void setOverridden(CallableMemberDescriptor method, Collection overriddenMethods) {
        method.getClass();
        // Replaces the overridden descriptors of method with the given collection.
        method.setOverriddenDescriptors(overriddenMethods);
    }

    public abstract void visitDescriptor(CallableMemberDescriptor descriptor);

    public abstract long createAnimator(ViewGroup sceneRoot, Transition transition, CapturedValues startValues, CapturedValues endValues);

    public abstract Object newInstance() throws InvocationTargetException, IllegalAccessException, InstantiationException;

    public abstract boolean accepts(LookupKey key);

    public abstract Object resolve(LookupKey key);

    public abstract Serializer createMember(KClassRef enumType, List enumConstantNames);

    public abstract int getCount();

    public abstract Identifier getServiceAt(int paramInt);

    public abstract Object getItemAt(int paramInt);

    public abstract Object getResult(Identifier paramIdentifier);

    public abstract ConnectionResult connect(ClientKey paramIdentity, GmsServiceConnection paramCallback, String paramString, Executor paramExecutor);

    public abstract void unbindService(ClientKey paramMediaServiceInfo, ServiceConnection paramServiceConnection);

    /**
     * Keys under which propagation data sits in CapturedValues; getCenterValue reads the second
     * one.
     */
    public static final String[] VISIBILITY_KEYS = {
            "android:visibilityPropagation:visibility",
            "android:visibilityPropagation:center",
    };

    /**
     * Returns -1 when values is null or no array is stored under the center key. For example, with
     * centers {120, 340}, index 0 gives 120 and index 1 gives 340, while an index past the array's
     * end throws ArrayIndexOutOfBoundsException.
     */
    public static int getCenterValue(CapturedValues values, int centersIndex) {
        if (values == null) {
            return -1;
        }

        // The cast expects an int[]; any other stored type throws ClassCastException.
        int[] centers = (int[]) values.values.get("android:visibilityPropagation:center");

        if (centers == null) {
            return -1;
        }

        return centers[centersIndex];
    }

    public abstract float toFloat(Object value);

    public abstract void applyTypeface(Typeface tf, boolean faux);

    public abstract void setAlpha(Object value, float alpha);

    public abstract View findViewById(int id);

    public abstract boolean isReady();

    public abstract AbstractType createRequestHandle(Request smh);

    public abstract Response createResponse(Request smh);
}
