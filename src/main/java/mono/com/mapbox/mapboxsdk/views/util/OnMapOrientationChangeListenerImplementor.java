/*
 * Forwards map orientation changes to a .NET handler. Loading the class registers one native
 * method, construction activates the managed peer, and onMapOrientationChange passes its float to
 * the native side. The reference list keeps Java objects reachable for as long as this peer holds
 * them.
 */
package mono.com.mapbox.mapboxsdk.views.util;

import com.mapbox.mapboxsdk.views.util.OnMapOrientationChangeListener;

import mono.android.IGCUserPeer;

public class OnMapOrientationChangeListenerImplementor
	implements
		IGCUserPeer,
		OnMapOrientationChangeListener
{
	static final String __md_methods;
	static {
		// The single entry's (F)V signature marks one float parameter and no return value.
		__md_methods = 
			"n_onMapOrientationChange:(F)V:GetOnMapOrientationChange_FHandler:Mapbox.MapboxSdk.Views.Util.IOnMapOrientationChangeListenerInvoker, MapboxAndroidSdk\n" +
			"";
		mono.android.Runtime.register ("Mapbox.MapboxSdk.Views.Util.IOnMapOrientationChangeListenerImplementor, MapboxAndroidSdk, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", OnMapOrientationChangeListenerImplementor.class, __md_methods);
	}


	public OnMapOrientationChangeListenerImplementor () throws java.lang.Throwable
	{
		if (getClass () == OnMapOrientationChangeListenerImplementor.class)
			mono.android.TypeManager.Activate ("Mapbox.MapboxSdk.Views.Util.IOnMapOrientationChangeListenerImplementor, MapboxAndroidSdk, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onMapOrientationChange (float orientation)
	{
		// Passes the value through as it is, so 90.0f reaches the handler as 90.0f with no
		// rounding or range check.
		n_onMapOrientationChange (orientation);
	}

	private native void n_onMapOrientationChange (float p0);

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
