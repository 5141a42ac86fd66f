// Stand-in for the Xamarin.Android runtime: register binds a wrapper's private native methods, listed one a line
// as "n_name:signature:connector", to the native library built from stubs/monodroid.c, which hands each call to
// the instance's managed peer (see TypeManager).
package mono.android;

public class Runtime
{
	static
	{
		System.loadLibrary ("monodroid");
	}

	/**
	 * This stub ignores managedType and each line's connector; the real runtime uses both to find
	 * the managed callbacks.
	 */
	public static void register (String managedType, Class nativeClass, String methods)
	{
		for (String method : methods.split ("\n"))
		{
			String[] parts = method.split (":");
			bind (nativeClass, parts [0], parts [1]);
		}
	}

	private static native void bind (Class nativeClass, String name, String signature);
}
