/*
 * Lets a .NET handler process each loaded tile drawable. Class loading registers the native
 * method, and the constructor activates the managed peer when the object is exactly this class.
 * onTileLoaded returns whatever the native handler gives back. Objects handed to
 * monodroidAddReference stay referenced until monodroidClearReferences runs.
 */
package mono.com.mapbox.mapboxsdk.views.util;

import com.mapbox.mapboxsdk.views.util.TileLoadedListener;

import mono.android.IGCUserPeer;

public class TileLoadedListenerImplementor
	implements
		IGCUserPeer,
		TileLoadedListener
{
	static final String __md_methods;
	static {
		// The signature takes and returns a CacheableBitmapDrawable, which is why n_onTileLoaded
		// has a return value, unlike the void callbacks of the other listeners.
		__md_methods = 
			"n_onTileLoaded:(Luk/co/senab/bitmapcache/CacheableBitmapDrawable;)Luk/co/senab/bitmapcache/CacheableBitmapDrawable;:GetOnTileLoaded_Luk_co_senab_bitmapcache_CacheableBitmapDrawable_Handler:Mapbox.MapboxSdk.Views.Util.ITileLoadedListenerInvoker, MapboxAndroidSdk\n" +
			"";
		mono.android.Runtime.register ("Mapbox.MapboxSdk.Views.Util.ITileLoadedListenerImplementor, MapboxAndroidSdk, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", TileLoadedListenerImplementor.class, __md_methods);
	}


	public TileLoadedListenerImplementor () throws java.lang.Throwable
	{
		if (getClass () == TileLoadedListenerImplementor.class)
			mono.android.TypeManager.Activate ("Mapbox.MapboxSdk.Views.Util.ITileLoadedListenerImplementor, MapboxAndroidSdk, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public uk.co.senab.bitmapcache.CacheableBitmapDrawable onTileLoaded (uk.co.senab.bitmapcache.CacheableBitmapDrawable drawable)
	{
		// The result comes only from the native handler, so it may be a different drawable from
		// the one passed in.
		return n_onTileLoaded (drawable);
	}

	private native uk.co.senab.bitmapcache.CacheableBitmapDrawable n_onTileLoaded (uk.co.senab.bitmapcache.CacheableBitmapDrawable p0);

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
