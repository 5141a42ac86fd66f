// Stand-in for the Xamarin.Android runtime: the interface through which its GC bridge keeps the Java
// objects a managed peer references. The wrappers implement it; no GC bridge calls it here.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (Object obj);
	void monodroidClearReferences ();
}
