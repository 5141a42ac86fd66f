/*
 * Delivers changes in the set of selected OSM elements to a .NET handler. The static initializer
 * registers one native method, and the constructor activates the managed peer unless the object is
 * a subclass instance. selectedElementsChanged then hands over the list. Held references stay in
 * refList until cleared.
 */
package mono.com.spatialdev.osm.events;

import com.spatialdev.osm.events.OSMSelectionListener;

import mono.android.IGCUserPeer;

public class OSMSelectionListenerImplementor
	implements
		IGCUserPeer,
		OSMSelectionListener
{
	static final String __md_methods;
	static {
		// The signature names java.util.LinkedList exactly, so this entry matches only that
		// concrete type and not any List.
		__md_methods = 
			"n_selectedElementsChanged:(Ljava/util/LinkedList;)V:GetSelectedElementsChanged_Ljava_util_LinkedList_Handler:Com.Spatialdev.Osm.Events.IOSMSelectionListenerInvoker, MapboxAndroidSdk\n" +
			"";
		mono.android.Runtime.register ("Com.Spatialdev.Osm.Events.IOSMSelectionListenerImplementor, MapboxAndroidSdk, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", OSMSelectionListenerImplementor.class, __md_methods);
	}


	public OSMSelectionListenerImplementor () throws java.lang.Throwable
	{
		if (getClass () == OSMSelectionListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Spatialdev.Osm.Events.IOSMSelectionListenerImplementor, MapboxAndroidSdk, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void selectedElementsChanged (java.util.LinkedList list)
	{
		// The list is passed by reference, with no copy and no null check on the Java side.
		n_selectedElementsChanged (list);
	}

	private native void n_selectedElementsChanged (java.util.LinkedList p0);

	java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
