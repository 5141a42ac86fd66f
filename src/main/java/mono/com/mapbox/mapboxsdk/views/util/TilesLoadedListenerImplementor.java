/*
 * Passes tile loading start and finish events to a .NET handler and returns its boolean answers.
 * The static block registers two native methods, and the constructor activates the managed peer
 * for a direct instance. Each callback forwards its call with no arguments. Held references
 * persist until cleared.
 */
package mono.com.mapbox.mapboxsdk.views.util;

import com.mapbox.mapboxsdk.views.util.TilesLoadedListener;

import mono.android.IGCUserPeer;

public class TilesLoadedListenerImplementor
	implements
		IGCUserPeer,
		TilesLoadedListener
{
	static final String __md_methods;
	static {
		// Both entries have ()Z signatures, which means no parameters and a boolean result.
		__md_methods = 
			"n_onTilesLoadStarted:()Z:GetOnTilesLoadStartedHandler:Mapbox.MapboxSdk.Views.Util.ITilesLoadedListenerInvoker, MapboxAndroidSdk\n" +
			"n_onTilesLoaded:()Z:GetOnTilesLoadedHandler:Mapbox.MapboxSdk.Views.Util.ITilesLoadedListenerInvoker, MapboxAndroidSdk\n" +
			"";
		mono.android.Runtime.register ("Mapbox.MapboxSdk.Views.Util.ITilesLoadedListenerImplementor, MapboxAndroidSdk, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", TilesLoadedListenerImplementor.class, __md_methods);
	}


	public TilesLoadedListenerImplementor () throws java.lang.Throwable
	{
		if (getClass () == TilesLoadedListenerImplementor.class)
			mono.android.TypeManager.Activate ("Mapbox.MapboxSdk.Views.Util.ITilesLoadedListenerImplementor, MapboxAndroidSdk, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public boolean onTilesLoadStarted ()
	{
		// Returns the native handler's answer without change.
		return n_onTilesLoadStarted ();
	}

	private native boolean n_onTilesLoadStarted ();


	public boolean onTilesLoaded ()
	{
		// Works like onTilesLoadStarted, but for the end of loading; true or false comes only from
		// the native side.
		return n_onTilesLoaded ();
	}

	private native boolean n_onTilesLoaded ();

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
