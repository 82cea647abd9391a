/*
 * Builds a single message-info factory that asks a generated-message factory first and a
 * descriptor-based factory second, loading the second reflectively. If that class or its
 * getInstance method cannot be found or called, a fallback that supports no type takes its place.
 * In that case, lookups for types the first factory rejects end in failure.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;

public final class MessageFactoryRegistry
{
	public static final MessageInfoFactory FALLBACK_FACTORY = new MessageInfoFactory() {
		@Override
		public final MessageInfo getMessageInfo(Class<?> clazz) {
			// Its isSupported always returns false, so the composite factory never reaches this
			// method.
			throw new IllegalStateException("This should never be called.");
		}

		@Override
		public final boolean isSupported(Class<?> clazz) {
			return false;
		}
	};
	public final CompositeMessageInfoFactory factory;

	/**
	 * A factory for message information that tries multiple factories in order and does not cache the
	 * results.
	 */
	public static final class CompositeMessageInfoFactory implements MessageInfoFactory
	{
		public MessageInfoFactory[] factories;

		@Override
		public final MessageInfo getMessageInfo(Class<?> clazz) {
			// The first factory that supports the class wins, so the order of the array sets
			// priority.
			for (MessageInfoFactory candidate : factories) {
				if (candidate.isSupported(clazz)) {
					return candidate.getMessageInfo(clazz);
				}
			}
			// Reached when no factory supports the class; null is returned only if this fail call
			// returns normally.
			Errors.fail("No factory is available for message type: ".concat(clazz.getName()));
			return null;
		}

		@Override
		public final boolean isSupported(Class<?> clazz) {
			for (MessageInfoFactory candidate : factories) {
				if (candidate.isSupported(clazz)) {
					return true;
				}
			}
			return false;
		}
	}

	public MessageFactoryRegistry()
		throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		MessageInfoFactory messageInfoFactory;
		// Only read so that the class gets initialised.
		SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
		try {
			Class<?> cls = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory");
			Method declaredMethod = cls.getDeclaredMethod("getInstance");
			messageInfoFactory = (MessageInfoFactory) declaredMethod.invoke(null);
		} catch (Exception e) {
			messageInfoFactory = FALLBACK_FACTORY;
		}
		// The generated factory comes first, so it takes precedence over the descriptor-based one
		// for types both support.
		MessageInfoFactory[] factories = {
			GeneratedMessageInfoFactory.INSTANCE,
			messageInfoFactory,
		};

		CompositeMessageInfoFactory compositeMessageInfoFactory = new CompositeMessageInfoFactory();
		compositeMessageInfoFactory.factories = factories;

		// Only read so that the class gets initialised.
		Charset charset = androidx.datastore.preferences.protobuf.o.a;
		factory = compositeMessageInfoFactory;
	}
}
