/*
 * Abstract serializer that also exposes a provider reference and makes serializers bound either to
 * an instance or to a name.
 */
package unnamed;

public abstract class BindingFactory<T> implements Serializer<T> {
    public abstract KClassRef<T> getProvider();

    public abstract Serializer bindInstance(AbstractValueWriter abstractValueWriter, Object obj);

    public abstract Serializer bindByName(StringValueCodec stringValueCodec, String str);
}
