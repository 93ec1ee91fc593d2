package mono.android;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

/**
 * Stand-in for the Xamarin.Android runtime's activation of a Java peer's managed object. In place of loading
 * managed assemblies, the host fills managedTypes with what makes the managed object of each Java peer class.
 */
public class TypeManager
{
	public static final Map<Class<?>, Supplier<Object>> managedTypes = new ConcurrentHashMap<> ();

	/** The managed object of each activated Java peer. */
	static final Map<Object, Object> managed = Collections.synchronizedMap (new WeakHashMap<> ());

	/**
	 * Makes the managed object for the Java peer class registered under typeName and keeps it as instance's.
	 */
	public static void Activate (String typeName, String signature, Object instance, Object[] arguments)
	{
		Class<?> peer = Runtime.types.get (typeName);
		if (peer == null)
			throw new IllegalArgumentException ("no Java peer is registered as " + typeName);
		Supplier<Object> maker = managedTypes.get (peer);
		if (maker == null)
			throw new IllegalStateException ("no managed type is given for " + peer.getName ());
		// Ignores signature and arguments, which Xamarin.Android passes to the matching managed
		// constructor.
		managed.put (instance, maker.get ());
	}
}
