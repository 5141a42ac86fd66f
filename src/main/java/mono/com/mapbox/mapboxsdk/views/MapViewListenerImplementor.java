/*
 * Bridges MapView listener callbacks from Java into a .NET runtime. The static initializer
 * registers the class together with a table of native methods, and the constructor activates a
 * managed peer. Each of the six listener methods hands its arguments straight to the matching
 * native method. Registration runs when the class loads, before any native method can be called,
 * because the table in __md_methods is what binds each n_ method to its handler. The reference
 * list ties Java objects to this peer's lifetime.
 */
package mono.com.mapbox.mapboxsdk.views;

import com.mapbox.mapboxsdk.views.MapViewListener;

import mono.android.IGCUserPeer;

public class MapViewListenerImplementor
	implements
		IGCUserPeer,
		MapViewListener
{
	/**
	 * Holds one newline-terminated entry per native method, each with four colon-separated parts:
	 * the native method name, its JNI signature, the handler getter name, and the managed invoker
	 * type with its assembly. A listener method that is added or renamed needs a matching entry
	 * here, or its n_ method stays unbound.
	 */
	static final String __md_methods;
	static {
		__md_methods = 
			"n_onHideMarker:(Lcom/mapbox/mapboxsdk/views/MapView;Lcom/mapbox/mapboxsdk/overlay/Marker;)V:GetOnHideMarker_Lcom_mapbox_mapboxsdk_views_MapView_Lcom_mapbox_mapboxsdk_overlay_Marker_Handler:Mapbox.MapboxSdk.Views.IMapViewListenerInvoker, MapboxAndroidSdk\n" +
			"n_onLongPressMap:(Lcom/mapbox/mapboxsdk/views/MapView;Lcom/mapbox/mapboxsdk/api/ILatLng;)V:GetOnLongPressMap_Lcom_mapbox_mapboxsdk_views_MapView_Lcom_mapbox_mapboxsdk_api_ILatLng_Handler:Mapbox.MapboxSdk.Views.IMapViewListenerInvoker, MapboxAndroidSdk\n" +
			"n_onLongPressMarker:(Lcom/mapbox/mapboxsdk/views/MapView;Lcom/mapbox/mapboxsdk/overlay/Marker;)V:GetOnLongPressMarker_Lcom_mapbox_mapboxsdk_views_MapView_Lcom_mapbox_mapboxsdk_overlay_Marker_Handler:Mapbox.MapboxSdk.Views.IMapViewListenerInvoker, MapboxAndroidSdk\n" +
			"n_onShowMarker:(Lcom/mapbox/mapboxsdk/views/MapView;Lcom/mapbox/mapboxsdk/overlay/Marker;)V:GetOnShowMarker_Lcom_mapbox_mapboxsdk_views_MapView_Lcom_mapbox_mapboxsdk_overlay_Marker_Handler:Mapbox.MapboxSdk.Views.IMapViewListenerInvoker, MapboxAndroidSdk\n" +
			"n_onTapMap:(Lcom/mapbox/mapboxsdk/views/MapView;Lcom/mapbox/mapboxsdk/api/ILatLng;)V:GetOnTapMap_Lcom_mapbox_mapboxsdk_views_MapView_Lcom_mapbox_mapboxsdk_api_ILatLng_Handler:Mapbox.MapboxSdk.Views.IMapViewListenerInvoker, MapboxAndroidSdk\n" +
			"n_onTapMarker:(Lcom/mapbox/mapboxsdk/views/MapView;Lcom/mapbox/mapboxsdk/overlay/Marker;)V:GetOnTapMarker_Lcom_mapbox_mapboxsdk_views_MapView_Lcom_mapbox_mapboxsdk_overlay_Marker_Handler:Mapbox.MapboxSdk.Views.IMapViewListenerInvoker, MapboxAndroidSdk\n" +
			"";
		// Runs once when the class loads, so registration happens before any instance exists.
		mono.android.Runtime.register ("Mapbox.MapboxSdk.Views.IMapViewListenerImplementor, MapboxAndroidSdk, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", MapViewListenerImplementor.class, __md_methods);
	}


	public MapViewListenerImplementor () throws java.lang.Throwable
	{
		// Because of the exact-class check, only a direct instance activates the managed type
		// here, and a subclass instance skips this call. The empty string and empty array pass no
		// constructor signature and no arguments.
		if (getClass () == MapViewListenerImplementor.class)
			mono.android.TypeManager.Activate ("Mapbox.MapboxSdk.Views.IMapViewListenerImplementor, MapboxAndroidSdk, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onHideMarker (com.mapbox.mapboxsdk.views.MapView view, com.mapbox.mapboxsdk.overlay.Marker marker)
	{
		// Passes the arguments on unchanged, including null, since the Java side does no checks.
		n_onHideMarker (view, marker);
	}

	private native void n_onHideMarker (com.mapbox.mapboxsdk.views.MapView p0, com.mapbox.mapboxsdk.overlay.Marker p1);


	public void onLongPressMap (com.mapbox.mapboxsdk.views.MapView view, com.mapbox.mapboxsdk.api.ILatLng latLng)
	{
		n_onLongPressMap (view, latLng);
	}

	private native void n_onLongPressMap (com.mapbox.mapboxsdk.views.MapView p0, com.mapbox.mapboxsdk.api.ILatLng p1);


	public void onLongPressMarker (com.mapbox.mapboxsdk.views.MapView view, com.mapbox.mapboxsdk.overlay.Marker marker)
	{
		n_onLongPressMarker (view, marker);
	}

	private native void n_onLongPressMarker (com.mapbox.mapboxsdk.views.MapView p0, com.mapbox.mapboxsdk.overlay.Marker p1);


	public void onShowMarker (com.mapbox.mapboxsdk.views.MapView view, com.mapbox.mapboxsdk.overlay.Marker marker)
	{
		n_onShowMarker (view, marker);
	}

	private native void n_onShowMarker (com.mapbox.mapboxsdk.views.MapView p0, com.mapbox.mapboxsdk.overlay.Marker p1);


	public void onTapMap (com.mapbox.mapboxsdk.views.MapView view, com.mapbox.mapboxsdk.api.ILatLng latLng)
	{
		n_onTapMap (view, latLng);
	}

	private native void n_onTapMap (com.mapbox.mapboxsdk.views.MapView p0, com.mapbox.mapboxsdk.api.ILatLng p1);


	public void onTapMarker (com.mapbox.mapboxsdk.views.MapView view, com.mapbox.mapboxsdk.overlay.Marker marker)
	{
		n_onTapMarker (view, marker);
	}

	private native void n_onTapMarker (com.mapbox.mapboxsdk.views.MapView p0, com.mapbox.mapboxsdk.overlay.Marker p1);

	/**
	 * Stays null until the first reference is added, so a peer that never receives one allocates
	 * no list.
	 */
	java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Empties the list but keeps it; if nothing was ever added, the call does nothing.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
