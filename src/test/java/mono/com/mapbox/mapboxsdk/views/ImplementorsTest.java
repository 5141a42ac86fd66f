/*
 * Tests that each wrapper forwards calls to the managed peer that TypeManager activates for it,
 * and passes back what the peer returns. The peer helper registers a Mockito mock under the
 * wrapper's assembly-qualified type name, so any wrapper built afterwards gets that mock; the test
 * then calls the wrapper and checks the mock. The type registry is one static map shared by every
 * test, so each test registers its type before building a wrapper, and the last registration under
 * a name wins. Robolectric supplies the Android classes, such as Bitmap, that the tile test needs.
 */
package mono.com.mapbox.mapboxsdk.views;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import android.graphics.Bitmap;
import com.mapbox.mapboxsdk.api.ILatLng;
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
import java.util.List;
import mono.android.TypeManager;
import mono.com.mapbox.mapboxsdk.views.util.OnMapOrientationChangeListenerImplementor;
import mono.com.mapbox.mapboxsdk.views.util.TileLoadedListenerImplementor;
import mono.com.mapbox.mapboxsdk.views.util.TilesLoadedListenerImplementor;
import mono.com.spatialdev.osm.events.OSMSelectionListenerImplementor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.CacheableBitmapDrawable;

@RunWith (RobolectricTestRunner.class)
@Config (sdk = 29)
@ConscryptMode (ConscryptMode.Mode.OFF)
public class ImplementorsTest
{
	// Appended to each type name to form the exact key that TypeManager.Activate looks up; a
	// different suffix finds no factory, and Activate's get then throws a NullPointerException.
	static final String ASSEMBLY = ", MapboxAndroidSdk, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null";

	// Registers a mock as the managed type that the wrapper named type activates, as the host would.
	static <T> T peer (String type, Class<T> listener)
	{
		// The factory returns this one mock on every call, so a check on it sees calls made
		// through any wrapper created under that name.
		T peer = mock (listener);
		TypeManager.registerType (type + ASSEMBLY, () -> peer);
		return peer;
	}

	@Test
	public void mapViewListenerHandsEachCallToItsPeer () throws Throwable
	{
		MapViewListener peer = peer ("Mapbox.MapboxSdk.Views.IMapViewListenerImplementor", MapViewListener.class);
		MapViewListenerImplementor wrapper = new MapViewListenerImplementor ();
		// Each argument is its own mock, so verify matches by identity the very objects that were
		// handed to the wrapper.
		MapView view = mock (MapView.class);
		Marker marker = mock (Marker.class);
		ILatLng point = mock (ILatLng.class);
		wrapper.onShowMarker (view, marker);
		wrapper.onHideMarker (view, marker);
		wrapper.onTapMarker (view, marker);
		wrapper.onLongPressMarker (view, marker);
		wrapper.onTapMap (view, point);
		wrapper.onLongPressMap (view, point);
		verify (peer).onShowMarker (view, marker);
		verify (peer).onHideMarker (view, marker);
		verify (peer).onTapMarker (view, marker);
		verify (peer).onLongPressMarker (view, marker);
		verify (peer).onTapMap (view, point);
		verify (peer).onLongPressMap (view, point);
	}

	@Test
	public void orientationReachesThePeerUnchanged () throws Throwable
	{
		OnMapOrientationChangeListener peer = peer ("Mapbox.MapboxSdk.Views.Util.IOnMapOrientationChangeListenerImplementor", OnMapOrientationChangeListener.class);
		// -123.25 is exactly representable as a float, so the equality check in verify cannot fail
		// through rounding.
		new OnMapOrientationChangeListenerImplementor ().onMapOrientationChange (-123.25f);
		verify (peer).onMapOrientationChange (-123.25f);
	}

	@Test
	public void tileLoadedReturnsThePeersDrawable () throws Throwable
	{
		TileLoadedListener peer = peer ("Mapbox.MapboxSdk.Views.Util.ITileLoadedListenerImplementor", TileLoadedListener.class);
		// Two distinct drawables let assertSame prove that the wrapper returns the peer's answer
		// and not the drawable it was given.
		CacheableBitmapDrawable loaded = drawable ("loaded"), answer = drawable ("answer");
		when (peer.onTileLoaded (loaded)).thenReturn (answer);
		assertSame (answer, new TileLoadedListenerImplementor ().onTileLoaded (loaded));
	}

	// Builds a real drawable from a 1-by-1 ARGB_8888 bitmap, which Robolectric can create outside
	// a device.
	static CacheableBitmapDrawable drawable (String url)
	{
		Bitmap bitmap = Bitmap.createBitmap (1, 1, Bitmap.Config.ARGB_8888);
		return new CacheableBitmapDrawable (url, null, bitmap, BitmapLruCache.RecyclePolicy.DISABLED, CacheableBitmapDrawable.SOURCE_NEW);
	}

	@Test
	public void tilesLoadedReturnsThePeersAnswers () throws Throwable
	{
		TilesLoadedListener peer = peer ("Mapbox.MapboxSdk.Views.Util.ITilesLoadedListenerImplementor", TilesLoadedListener.class);
		// A mock returns false by default, so stubbing true here makes assertTrue fail unless the
		// wrapper asks the peer; the opposite answer for onTilesLoaded makes a wrapper that
		// returns one constant for both calls fail.
		when (peer.onTilesLoadStarted ()).thenReturn (true);
		when (peer.onTilesLoaded ()).thenReturn (false);
		TilesLoadedListenerImplementor wrapper = new TilesLoadedListenerImplementor ();
		assertTrue (wrapper.onTilesLoadStarted ());
		assertFalse (wrapper.onTilesLoaded ());
	}

	@Test
	public void selectionReachesThePeer () throws Throwable
	{
		OSMSelectionListener peer = peer ("Com.Spatialdev.Osm.Events.IOSMSelectionListenerImplementor", OSMSelectionListener.class);
		LinkedList<OSMElement> selection = new LinkedList<> ();
		selection.add (new OSMNode ("7", "1.5", "2.5", "1", "2015-06-03T13:56:00Z", "1", "1", "mapper"));
		new OSMSelectionListenerImplementor ().selectedElementsChanged (selection);
		// The wrapper receives the same list instance, so verify's equals check compares it with
		// itself.
		verify (peer).selectedElementsChanged (selection);
	}

	@Test
	public void referencesAreKeptUntilCleared () throws Throwable
	{
		peer ("Mapbox.MapboxSdk.Views.IMapViewListenerImplementor", MapViewListener.class);
		MapViewListenerImplementor wrapper = new MapViewListenerImplementor ();
		// Clearing first means the check below starts from an empty list, whatever the wrapper
		// held after it was built.
		wrapper.monodroidClearReferences ();
		Object reference = new Object ();
		wrapper.monodroidAddReference (reference);
		// Passes only if refList holds exactly one element, and that element equals the object
		// just added.
		assertEquals (List.of (reference), wrapper.refList);
		wrapper.monodroidClearReferences ();
		assertTrue (wrapper.refList.isEmpty ());
	}

	@Test
	public void aSubclassIsNotActivatedAsTheWrapper () throws Throwable
	{
		// This factory throws, so if building the subclass below calls Activate under this name,
		// the AssertionError comes out of types.get(...).get() and fails the test.
		TypeManager.registerType ("Mapbox.MapboxSdk.Views.Util.ITilesLoadedListenerImplementor" + ASSEMBLY, () ->
		{
			throw new AssertionError ("a subclass was activated under the wrapper's managed type");
		});
		// The anonymous subclass has a class of its own; if it is built without an error, no
		// activation under the wrapper's managed type took place.
		new TilesLoadedListenerImplementor () {};
	}
}
