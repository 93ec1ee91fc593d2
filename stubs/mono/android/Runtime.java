package mono.android;

import java.lang.invoke.MethodType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Xamarin.Android runtime's registration. Each n_ native of a Java peer is bound, with JNI
 * RegisterNatives and a libffi closure (Runtime.c, built into libmonoandroid), to the method of the interface
 * that its line's invoker names, which each call reaches on the peer's managed object. Arguments may be
 * objects, int or boolean; results objects or boolean.
 */
public class Runtime
{
	/** The Java peer class registered under each managed type name. */
	static final Map<String, Class<?>> types = new ConcurrentHashMap<> ();

	static
	{
		System.loadLibrary ("monoandroid");
	}

	/**
	 * Binds the native of each line of methods that ends in "\n", "java name:JNI signature:handler
	 * getter:invoker type, assembly". A line whose native or handler is not found binds nothing.
	 */
	public static void register (String managedType, Class<?> peer, String methods)
	{
		types.put (managedType, peer);
		String[] lines = methods.split ("\n", -1);
		for (int i = 0; i < lines.length - 1; i++)
		{
			String[] part = lines[i].split (":");
			if (part.length < 4)
				continue;
			String invoker = part[3].split (",")[0];
			Method handler = handler (peer, invoker.substring (invoker.lastIndexOf ('.') + 1), part[0].replaceFirst ("^n_", ""), part[1]);
			if (handler == null)
				continue;
			StringBuilder kinds = new StringBuilder ().append (kind (handler.getReturnType ()));
			for (Class<?> type : handler.getParameterTypes ())
				kinds.append (kind (type));
			bind (peer, part[0], part[1], kinds.toString (), handler);
		}
	}

	/** The method named name with the JNI signature on the peer's interface that invoker ("I" + its name + "Invoker") names. */
	private static Method handler (Class<?> peer, String invoker, String name, String signature)
	{
		for (Class<?> type : peer.getInterfaces ())
			if (invoker.equals ("I" + type.getSimpleName () + "Invoker"))
				for (Method method : type.getMethods ())
					if (method.getName ().equals (name) && MethodType.methodType (method.getReturnType (), method.getParameterTypes ()).toMethodDescriptorString ().equals (signature))
						return method;
		return null;
	}

	/** A primitive type's JNI letter; 'L' for a reference. */
	private static char kind (Class<?> type)
	{
		return type.isPrimitive () ? type.descriptorString ().charAt (0) : 'L';
	}

	/** Registers a closure as peer's native name signature; kinds holds the result's letter, then each argument's. */
	private static native void bind (Class<?> peer, String name, String signature, String kinds, Method handler);

	/**
	 * Each bound native's call: the handler on the peer's managed object, with the native's boxed arguments.
	 */
	static Object dispatch (Method handler, Object peer, Object[] arguments) throws Throwable
	{
		Object managed = TypeManager.managed.get (peer);
		if (managed == null)
			throw new IllegalStateException (peer.getClass ().getName () + " has no managed peer");
		try
		{
			return handler.invoke (managed, arguments);
		}
		catch (InvocationTargetException e)
		{
			throw e.getCause ();
		}
	}
}
