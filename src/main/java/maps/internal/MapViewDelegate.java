/*
 * Declares a map view's lifecycle calls from onCreate through onDestroy, plus getMapAsync, which
 * takes the relay that MapReadyCallbackStub later calls back.
 */
package maps.internal;

import android.os.Bundle;
import android.os.IInterface;

import dynamic.RemoteObject;
import mapsapi.MapReadyRelay;

public interface MapViewDelegate extends IInterface
{
	void getMapAsync(MapReadyRelay callback);
	
	void onCreate(Bundle savedInstanceState);
	
	void onDestroy();
	
	void onPause();
	
	void onResume();
	
	void onSaveInstanceState(Bundle outState);
	
	void onStart();
	
	RemoteObject getView();
}
