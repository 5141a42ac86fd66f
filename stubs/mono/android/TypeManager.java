// Stand-in for the Xamarin.Android runtime: Activate makes a new wrapper's managed peer from the type the host
// registered under the wrapper's type name, here a factory of Java objects that stand for the C# implementors.
package mono.android;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Supplier;

public class TypeManager
{
	static final Map<String, Supplier<?>> types = new HashMap<> ();
	static final Map<Object, Object> peers = new WeakHashMap<> ();

	public static void registerType (String typeName, Supplier<?> type)
	{
		types.put (typeName, type);
	}

	public static void Activate (String typeName, String signature, Object instance, Object[] parameterList)
	{
		// Here signature and parameterList are ignored, and an unregistered name throws
		// NullPointerException. The real runtime builds the managed type with the constructor the
		// signature names, passing parameterList.
		peers.put (instance, types.get (typeName).get ());
	}

	// Called by the native methods that Runtime.register binds.
	static Object invoke (Object instance, String name, Object[] args) throws ReflectiveOperationException
	{
		Object peer = peers.get (instance);
		if (peer == null)
			throw new IllegalStateException ("no managed peer for this " + instance.getClass ().getName ());
		for (Method method : peer.getClass ().getMethods ())
			if (method.getName ().equals (name) && method.getParameterCount () == args.length)
			{
				method.setAccessible (true);
				return method.invoke (peer, args);
			}
		throw new NoSuchMethodException (name);
	}
}
