// The host's part, as the Xamarin.Android runtime and an app's managed code would play it: a managed type is
// registered under each wrapper's name, then the five wrappers are created and handed the calls a map makes.
package example;

import com.mapbox.mapboxsdk.api.ILatLng;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.overlay.Marker;
import com.mapbox.mapboxsdk.views.MapView;
import com.mapbox.mapboxsdk.views.MapViewListener;
import com.mapbox.mapboxsdk.views.util.OnMapOrientationChangeListener;
import com.mapbox.mapboxsdk.views.util.TileLoadedListener;
import com.mapbox.mapboxsdk.views.util.TilesLoadedListener;
import com.spatialdev.osm.events.OSMSelectionListener;
import com.spatialdev.osm.model.OSMElement;
import com.spatialdev.osm.model.OSMNode;
import java.util.LinkedList;
import mono.android.TypeManager;
import mono.com.mapbox.mapboxsdk.views.MapViewListenerImplementor;
import mono.com.mapbox.mapboxsdk.views.util.OnMapOrientationChangeListenerImplementor;
import mono.com.mapbox.mapboxsdk.views.util.TileLoadedListenerImplementor;
import mono.com.mapbox.mapboxsdk.views.util.TilesLoadedListenerImplementor;
import mono.com.spatialdev.osm.events.OSMSelectionListenerImplementor;

public class MapEvents
{
	/**
	 * Appended to each managed type name so that the key matches the one TypeManager.Activate
	 * looks up; a key with no factory makes Activate throw a NullPointerException.
	 */
	static final String ASSEMBLY = ", MapboxAndroidSdk, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null";

	/**
	 * Stands for the managed implementor of MapViewListener. The marker callbacks do nothing, and
	 * only the two map gestures print.
	 */
	static class MapListener implements MapViewListener
	{
		public void onShowMarker (MapView view, Marker marker)
		{
		}

		public void onHideMarker (MapView view, Marker marker)
		{
		}

		public void onTapMarker (MapView view, Marker marker)
		{
		}

		public void onLongPressMarker (MapView view, Marker marker)
		{
		}

		public void onTapMap (MapView view, ILatLng point)
		{
			System.out.println ("managed onTapMap: " + point.getLatitude () + ", " + point.getLongitude ());
		}

		public void onLongPressMap (MapView view, ILatLng point)
		{
			System.out.println ("managed onLongPressMap: " + point.getLatitude () + ", " + point.getLongitude ());
		}
	}

	static class TilesListener implements TilesLoadedListener
	{
		public boolean onTilesLoadStarted ()
		{
			return false;
		}

		public boolean onTilesLoaded ()
		{
			return true;
		}
	}

	/**
	 * Every type must be registered before its wrapper is built, because a peer is made only when
	 * the wrapper is activated. registerType uses HashMap.put, so registering a name again
	 * replaces the earlier factory.
	 */
	public static void main (String[] args) throws Throwable
	{
		TypeManager.registerType ("Mapbox.MapboxSdk.Views.IMapViewListenerImplementor" + ASSEMBLY, MapListener::new);
		// The cast turns the lambda into a listener, so each call of the supplier yields a new
		// peer object.
		TypeManager.registerType ("Mapbox.MapboxSdk.Views.Util.IOnMapOrientationChangeListenerImplementor" + ASSEMBLY,
			() -> (OnMapOrientationChangeListener) orientation -> System.out.println ("managed onMapOrientationChange: " + orientation));
		TypeManager.registerType ("Mapbox.MapboxSdk.Views.Util.ITileLoadedListenerImplementor" + ASSEMBLY,
			() -> (TileLoadedListener) drawable -> drawable);
		TypeManager.registerType ("Mapbox.MapboxSdk.Views.Util.ITilesLoadedListenerImplementor" + ASSEMBLY, TilesListener::new);
		TypeManager.registerType ("Com.Spatialdev.Osm.Events.IOSMSelectionListenerImplementor" + ASSEMBLY, () -> (OSMSelectionListener) elements ->
		{
			for (OSMElement element : elements)
				System.out.println ("managed selectedElementsChanged: node " + element.getId ());
		});

		MapViewListenerImplementor map = new MapViewListenerImplementor ();
		// The view is passed as null, which is harmless here because MapListener never reads it.
		map.onTapMap (null, new LatLng (38.8977, -77.0365));
		map.onLongPressMap (null, new LatLng (51.5014, -0.1419));

		OnMapOrientationChangeListenerImplementor orientation = new OnMapOrientationChangeListenerImplementor ();
		orientation.onMapOrientationChange (90.0f);
		orientation.onMapOrientationChange (-45.5f);

		// Built but never called, so only the activation of its peer runs.
		new TileLoadedListenerImplementor ();
		TilesLoadedListenerImplementor tiles = new TilesLoadedListenerImplementor ();
		System.out.println ("onTilesLoadStarted answered the wrapper " + tiles.onTilesLoadStarted ());
		System.out.println ("onTilesLoaded answered the wrapper " + tiles.onTilesLoaded ());

		LinkedList<OSMElement> selection = new LinkedList<> ();
		// The first string is the id that the selection factory reads back with getId.
		selection.add (new OSMNode ("101", "38.8977", "-77.0365", "1", "2015-06-03T13:56:00Z", "1", "1", "mapper"));
		selection.add (new OSMNode ("102", "51.5014", "-0.1419", "1", "2015-06-03T13:56:00Z", "1", "1", "mapper"));
		new OSMSelectionListenerImplementor ().selectedElementsChanged (selection);
	}
}
