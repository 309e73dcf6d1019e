/*
 * Builds Google Maps MarkerOptions for the app's domain items, reads the device's last known
 * location through suspend calls with fixed fallbacks, and moves the camera or keeps a single
 * user-position marker up to date. The location readers wrap the fused location provider's task
 * callbacks in suspendCancellableCoroutine, so they must be called from a coroutine. The three
 * readers differ only in what they return when permission is missing or no fix arrives. Every
 * create* method ends in createMarkerFromElement, which shortens the title to the max_title_length
 * integer resource. showMyLocationOnMap and showMyLocationOnMapPuebla take the current marker and
 * return the one the caller should keep, so callers must store the result and pass it back on the
 * next call.
 */
package com.alreto.intermedio.ui.common

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.Location
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.alreto.intermedio.R
import com.alreto.intermedio.domain.FavouriteStopItem
import com.alreto.intermedio.domain.RechargingPoint
import com.alreto.intermedio.domain.SearchEntry
import com.alreto.intermedio.domain.Stop
import com.alreto.intermedio.domain.StopsHome
import com.alreto.intermedio.domain.pojos.RouteStopPojo
import com.alreto.intermedio.domain.pojos.StopPojo
import com.alreto.intermedio.ui.common.IconsUtils.getIconBitmap
import com.alreto.intermedio.ui.common.IconsUtils.getStopIconIdentifier
import com.alreto.intermedio.ui.common.extensions.areGenerics
import com.alreto.intermedio.ui.common.extensions.toLatLng
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object MapsUtils {

    /**
     * Street-level zoom constant for callers; the camera helpers below take their zoom as a
     * parameter and do not read this value.
     */
    const val DEFAULT_MAP_ZOOM = 17F
    /**
     * Fallback returned by getLastLocationAsync whenever no fix is available. It is also the
     * reference point for the distance check and the camera target in showMyLocationOnMap.
     */
    val QRO_LOCATION =
        Location("").apply { latitude = 19.07509914200503;longitude = -98.20519217429077 }

    /**
     * Fallback returned by getLastLocationAsyncHome. showMyLocationOnMapPuebla compares incoming
     * locations against it with == to tell this fallback apart from a real fix, so callers must
     * pass this same object for that check to match.
     */
    val PUEB_LOCATION =
        Location("").apply { latitude = 19.091542;longitude = -98.621819 }

    val LOCATION_GENERIC = Location("").apply { latitude = 0.0;longitude = 0.0 }

    /**
     * Suspends until the last-known-location task completes and resumes with its result. Missing
     * permission, a null result, cancellation and failure all resume with QRO_LOCATION, so the
     * caller always gets a non-null Location.
     */
    @SuppressLint("MissingPermission")
    suspend fun getLastLocationAsync(context: Context): Location =
        suspendCancellableCoroutine { continuation ->
            val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

            // Falls back only when both fine and coarse permission are denied; either grant alone
            // is enough to query the provider.
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Resumes at once without touching the provider, so the coroutine never waits when
                // permission is absent.
                continuation.resume(QRO_LOCATION)
            } else {
                // A completed task ends in exactly one of success, cancellation or failure, so
                // exactly one of these listeners resumes the continuation.
                fusedLocationClient.lastLocation
                    .addOnSuccessListener { location ->
                        continuation.resume(location ?: QRO_LOCATION)
                    }
                    .addOnCanceledListener {
                        continuation.resume(QRO_LOCATION)
                    }
                    .addOnFailureListener {
                        continuation.resume(QRO_LOCATION)
                    }
            }
        }

    /**
     * Same flow as getLastLocationAsync, but every fallback is PUEB_LOCATION, which
     * showMyLocationOnMapPuebla later recognises by comparison.
     */
    @SuppressLint("MissingPermission")
    suspend fun getLastLocationAsyncHome(context: Context): Location =
        suspendCancellableCoroutine { continuation ->
            val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                continuation.resume(PUEB_LOCATION)
            } else {
                fusedLocationClient.lastLocation
                    .addOnSuccessListener { location ->
                        continuation.resume(location ?: PUEB_LOCATION)
                    }
                    .addOnCanceledListener {
                        continuation.resume(PUEB_LOCATION)
                    }
                    .addOnFailureListener {
                        continuation.resume(PUEB_LOCATION)
                    }
            }
        }

    /**
     * Returns null instead of a fixed location on missing permission, cancellation, failure or a
     * null provider result, so the caller can tell "no fix" apart from a real position.
     */
    @SuppressLint("MissingPermission")
    suspend fun getLastLocationAsyncStop(context: Context): Location? =
        suspendCancellableCoroutine { continuation ->
            val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                continuation.resume(null)
            } else {
                fusedLocationClient.lastLocation
                    .addOnSuccessListener { location ->
                        continuation.resume(location)
                    }
                    .addOnCanceledListener {
                        continuation.resume(null)
                    }
                    .addOnFailureListener {
                        continuation.resume(null)
                    }
            }
        }

    /**
     * usingSP selects name over nameEn. The icon comes from prebuilt bitmap maps: stops are looked
     * up in stopsHM by idLineType, and every other entity type in iconsHM by idEntityType.
     * Coordinates and both lookups use !!, so an entry without latitude or longitude, or a key
     * with no cached bitmap, throws NullPointerException.
     */
    fun createMarkerFromSearchEntry(
        usingSP: Boolean,
        searchEntry: SearchEntry,
        iconsHM: HashMap<SearchEntry.EntityType, Bitmap>,
        stopsHM: HashMap<Int, Bitmap>,
        context: Context
    ) =
        createMarkerFromElement(
            if (usingSP) searchEntry.name else searchEntry.nameEn,
            searchEntry.latitude!!,
            searchEntry.longitude!!,
            BitmapDescriptorFactory.fromBitmap(
                if (searchEntry.idEntityType == SearchEntry.EntityType.STOP)
                    stopsHM[searchEntry.idLineType]!! else
                    iconsHM[searchEntry.idEntityType]!!
            ),
            context.resources.getInteger(R.integer.max_title_length)
        )

    /**
     * The icon key is the entityType value of the passed EntityType, not a line type taken from
     * stopsHome. A missing key or a null coordinate throws through !!.
     */
    fun createMarkerFromStopsHome(
        stopsHome: StopsHome,
        searchEntry: SearchEntry.EntityType,
        stopsHM: HashMap<Int, Bitmap>,
        context: Context
    ) =
        createMarkerFromElement(
            stopsHome.desBusStop,
            stopsHome.latitude!!,
            stopsHome.longitude!!,
            BitmapDescriptorFactory.fromBitmap(
                stopsHM[searchEntry.entityType]!!
            ),
            context.resources.getInteger(R.integer.max_title_length)
        )

    /**
     * Unlike the search-entry variant, this draws the icon on every call through getIconBitmap.
     * The drawable is resolved from the stop's id_line_type and sized by the map_stop_height
     * resource.
     */
    fun createMarkerFromStopPojo(usingSP: Boolean, stopPojo: StopPojo, context: Context) =
        createMarkerFromElement(
            if (usingSP) stopPojo.name else stopPojo.name_en,
            stopPojo.latitude,
            stopPojo.longitude,
            BitmapDescriptorFactory.fromBitmap(
                getIconBitmap(
                    getStopIconIdentifier(stopPojo.id_line_type, context),
                    context.resources.getInteger(
                        R.integer.map_stop_height
                    ),
                    context
                )
            ),
            context.resources.getInteger(R.integer.max_title_length)
        )

    /**
     * Route stops use one of two fixed drawables, init_end_stop when isInitEndStop is set and
     * middle_stop otherwise, both sized by map_stop_route_height.
     */
    fun createMarkerFromRouteStopPojo(
        usingSP: Boolean,
        stop: RouteStopPojo,
        isInitEndStop: Boolean,
        context: Context
    ) =
        createMarkerFromElement(
            if (usingSP) stop.name else stop.name_en,
            stop.latitude,
            stop.longitude,
            BitmapDescriptorFactory.fromBitmap(
                getIconBitmap(
                    if (isInitEndStop) R.drawable.init_end_stop else R.drawable.middle_stop,
                    context.resources.getInteger(
                        R.integer.map_stop_route_height
                    ),
                    context
                )
            ),
            context.resources.getInteger(R.integer.max_title_length)
        )

    /**
     * The icon choice is ordered: isCurrentStop wins over isInitEndStop, so a current stop that is
     * also a first or last stop shows ico_parada_on.
     */
    fun createMarkerFromRouteStop(
        usingSP: Boolean,
        stop: Stop,
        isInitEndStop: Boolean,
        isCurrentStop: Boolean,
        context: Context
    ) =
        createMarkerFromElement(
            if (usingSP) stop.name else stop.name_en,
            stop.latitude,
            stop.longitude,
            BitmapDescriptorFactory.fromBitmap(
                getIconBitmap(
                    if (isCurrentStop) R.drawable.ico_parada_on else if (isInitEndStop) R.drawable.init_end_stop else R.drawable.middle_stop,
                    context.resources.getInteger(
                        R.integer.map_stop_route_height
                    ),
                    context
                )
            ),
            context.resources.getInteger(R.integer.max_title_length)
        )

    /**
     * This variant has no language switch, so the title is always stop.name. The icon is built the
     * same way as in createMarkerFromStopPojo.
     */
    fun createMarkerFromFavouriteStopItem(stop: FavouriteStopItem, context: Context): MarkerOptions =
        createMarkerFromElement(
            stop.name,
            stop.latitude,
            stop.longitude,
            BitmapDescriptorFactory.fromBitmap(
                getIconBitmap(
                    getStopIconIdentifier(stop.idLineType, context),
                    context.resources.getInteger(
                        R.integer.map_stop_height
                    ),
                    context
                )
            ),
            context.resources.getInteger(R.integer.max_title_length)
        )

    /**
     * The caller supplies the bitmap, so a single bitmap can be reused for many recharging points
     * instead of being drawn per marker.
     */
    fun createMarkerFromRechargingPoint(
        usingSP: Boolean,
        rechargingPoint: RechargingPoint,
        bitmapIcon: Bitmap,
        context: Context
    ): MarkerOptions {
        return createMarkerFromElement(
            if (usingSP) rechargingPoint.name else rechargingPoint.nameEn,
            rechargingPoint.latitude,
            rechargingPoint.longitude,
            BitmapDescriptorFactory.fromBitmap(
                bitmapIcon
            ),
            context.resources.getInteger(R.integer.max_title_length)
        )
    }

    /**
     * The destination uses the ic_my_position drawable, sized by map_origin_height rather than the
     * stop heights.
     */
    fun createMarkerForHowToGetThereDestination(
        name: String,
        latitude: Double,
        longitude: Double,
        context: Context
    ) =
        createMarkerFromElement(
            name,
            latitude,
            longitude,
            BitmapDescriptorFactory.fromBitmap(
                getIconBitmap(
                    R.drawable.ic_my_position,
                    context.resources.getInteger(
                        R.integer.map_origin_height
                    ),
                    context
                )
            ),
            context.resources.getInteger(R.integer.max_title_length)
        )

    /**
     * The title is the my_location string; the icon drawable and its height come from the caller.
     */
    fun createMarkerFromMyPosition(
        myPosition: Location,
        markerIconId: Int,
        height: Int,
        context: Context
    ) =
        createMarkerFromElement(
            context.getString(R.string.my_location),
            myPosition.latitude,
            myPosition.longitude,
            BitmapDescriptorFactory.fromBitmap(
                getIconBitmap(markerIconId, height, context)
            ),
            context.resources.getInteger(R.integer.max_title_length)
        )

    /**
     * Builds every marker in this object. A name longer than maxTitleLength is cut to that many
     * characters and "..." is appended. For example, with a limit of 20, a 25-character name
     * becomes 20 characters plus "...", 23 in all. A name of exactly 20 characters is kept whole.
     */
    private fun createMarkerFromElement(
        name: String,
        latitude: Double,
        longitude: Double,
        iconBMD: BitmapDescriptor,
        maxTitleLength: Int,
    ): MarkerOptions =
        MarkerOptions()
            .position(LatLng(latitude, longitude))
            .title(
                if (name.length > maxTitleLength)
                    "${name.substring(0, maxTitleLength)}..." else
                    name
            )
            .icon(iconBMD)

    /**
     * Animates the camera rather than jumping; a null map makes the call do nothing.
     */
    fun centerMapInLocation(
        location: Location,
        googleMap: GoogleMap?,
        mapZoom: Float,
    ) {
        googleMap?.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder()
                    .target(location.toLatLng())
                    .zoom(mapZoom)
                    .build()
            )
        )
    }

    /**
     * Adds an invisible marker at the location and then jumps the camera there with moveCamera,
     * without animation. The added marker is not returned to the caller.
     */
    fun centerMapInLocationWhitoutLocation(
        location: Location,
        googleMap: GoogleMap?,
        mapZoom: Float,
        context: Context,
        height: Int
    ) {
        googleMap?.addMarker(
            MarkerOptions()
                .position(LatLng(location.latitude, location.longitude))
                .title("")
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        getIconBitmap(R.drawable.ic_my_position, height, context)
                    )
                )
                .visible(false)
        )

        googleMap?.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder()
                    .target(location.toLatLng())
                    .zoom(mapZoom)
                    .build()
            )
        )
    }

    /**
     * Animated centring on the fixed PUEB_LOCATION; the next helper does the same for
     * QRO_LOCATION.
     */
    fun centerMapInPuebla(googleMap: GoogleMap?, mapZoom: Float) =
        centerMapInLocation(PUEB_LOCATION, googleMap, mapZoom)

    fun centerMapInQueretaro(googleMap: GoogleMap?, mapZoom: Float) =
        centerMapInLocation(QRO_LOCATION, googleMap, mapZoom)

    /**
     * The non-null assertion makes this throw if addMarker yields null instead of returning a null
     * marker.
     */
    private fun addUserLocationMarkerToMap(
        location: Location,
        googleMap: GoogleMap,
        context: Context,
        height: Int,
        resource: Int = R.drawable.ic_my_position
    ): Marker = googleMap.addMarker(createMarkerFromMyPosition(location, resource, height, context))!!

    /**
     * Moves the existing marker in place and returns the same instance, so callers keep one marker
     * across updates.
     */
    private fun updateUserLocationOnMap(location: Location, myPosition: Marker): Marker {
        myPosition.position = location.toLatLng()
        return myPosition
    }

    /**
     * Returns the marker the caller should keep. The default mapZoom of 0f gives the widest zoom,
     * so callers that animate should pass a zoom. The default icon is ic_destination, which
     * differs from the ic_my_position default in the Puebla variant.
     */
    fun showMyLocationOnMap(
        googleMap: GoogleMap?,
        location: Location,
        myPosition: Marker?,
        context: Context,
        height: Int,
        mapZoom: Float = 0f,
        animate: Boolean = false,
        resource: Int = R.drawable.ic_destination,
    ): Marker? {

        // When the map is null or areGenerics() reports true, nothing is drawn and the incoming
        // marker is returned unchanged.
        if (googleMap != null && !location.areGenerics()) {

            // The first call, with no marker yet, adds one and, if animate is set, jumps the
            // camera onto the location.
            return if (myPosition == null) {

                addUserLocationMarkerToMap(
                    location,
                    googleMap,
                    context, height, resource
                ).also {
                    if (animate) {
                        googleMap.moveCamera(
                            CameraUpdateFactory.newCameraPosition(
                                CameraPosition.Builder()
                                    .target(location.toLatLng())
                                    .zoom(mapZoom)
                                    .build()
                            )
                        )
                    }
                }

            } else {

                // Later calls only move the existing marker. Here the camera is never re-centred
                // on the user; it can only be pulled back to QRO_LOCATION.
                updateUserLocationOnMap(location, myPosition).also {

                    if (animate) {
                        // Wraps the current camera target in a Location so that distanceTo can
                        // measure it in metres.
                        val cameraLocation = Location("").apply {
                            latitude = googleMap.cameraPosition.target.latitude
                            longitude = googleMap.cameraPosition.target.longitude
                        }
                        // The threshold is the max_away_kms resource times 10000, compared against
                        // a distance in metres. For example, a resource value of 3 gives 30,000 m;
                        // a camera target 40,000 m from QRO_LOCATION is past it, so the camera
                        // jumps to QRO_LOCATION at mapZoom.
                        if ((cameraLocation.distanceTo(QRO_LOCATION)) > (context.resources.getInteger(
                                R.integer.max_away_kms
                            ) * 10000)
                        ) {
                            googleMap.moveCamera(
                                CameraUpdateFactory.newCameraPosition(
                                    CameraPosition.Builder()
                                        .target(QRO_LOCATION.toLatLng())
                                        .zoom(mapZoom)
                                        .build()
                                )
                            )
                        }
                    }

                }

            }

        }

        // Reached only when the map is null or areGenerics() is true.
        return myPosition
    }

    /**
     * Variant that treats a location equal to PUEB_LOCATION as "no real fix" and avoids showing a
     * user marker there. clickButton marks calls made from a button press and changes which branch
     * runs.
     */
    fun showMyLocationOnMapPuebla(
        googleMap: GoogleMap?,
        location: Location,
        myPosition: Marker?,
        context: Context,
        height: Int,
        mapZoom: Float = 0f,
        animate: Boolean = false,
        resource: Int = R.drawable.ic_my_position,
        clickButton: Boolean
    ): Marker? {

        if (googleMap != null && !location.areGenerics()) {

            // With no marker, the fallback location and a button press, a hidden marker titled
            // my_location, with no custom icon, is added and the camera jumps there at mapZoom.
            // That hidden marker is returned, so the next call takes the update branch.
            return if (myPosition == null && location == PUEB_LOCATION && clickButton) {

                (googleMap.addMarker(
                    MarkerOptions()
                        .position(LatLng(location.latitude, location.longitude))
                        .title(context.getString(R.string.my_location))
                        .visible(false)
                )).also {
                    googleMap.moveCamera(
                        CameraUpdateFactory.newCameraPosition(
                            CameraPosition.Builder()
                                .target(location.toLatLng())
                                .zoom(mapZoom)
                                .build()
                        )
                    )
                }
            } else if (myPosition == null) {

                // Otherwise, with no marker yet, a visible marker is added at the location.
                addUserLocationMarkerToMap(
                    location,
                    googleMap,
                    context, height, resource
                ).also {
                    if (animate) {
                        // For the fallback location the new marker is removed at once and the
                        // camera uses a fixed zoom of 16 instead of mapZoom. The removed marker is
                        // still returned to the caller.
                        if (location == PUEB_LOCATION) {
                            it.remove()
                            googleMap.moveCamera(
                                CameraUpdateFactory.newCameraPosition(
                                    CameraPosition.Builder()
                                        .target(location.toLatLng())
                                        .zoom(16f)
                                        .build()
                                )
                            )
                        } else {
                            googleMap.moveCamera(
                                CameraUpdateFactory.newCameraPosition(
                                    CameraPosition.Builder()
                                        .target(location.toLatLng())
                                        .zoom(mapZoom)
                                        .build()
                                )
                            )
                        }
                    }
                }

            } else {

                // An existing marker is moved only when animate is set and the call is not from a
                // button press. If the new location is the fallback, the marker is moved and then
                // removed, yet still returned.
                if (animate && !clickButton) {

                    if (location == PUEB_LOCATION) {
                        updateUserLocationOnMap(location, myPosition).also {
                            it.remove()
                        }
                    } else {
                        updateUserLocationOnMap(location, myPosition)
                    }
                } else {
                    // In every other case the existing marker is kept as it is, without moving it
                    // or the camera.
                    myPosition
                }

            }

        }

        // Reached only when the map is null or areGenerics() is true.
        return myPosition
    }

    /**
     * Adds a marker every time it is called, with no areGenerics() check and no reuse of an
     * existing marker. Like addUserLocationMarkerToMap, it throws if addMarker yields null.
     */
    fun addMyLocationOnMap(
        googleMap: GoogleMap,
        location: Location,
        context: Context,
        height: Int,
        myLocationIcon: Int = R.drawable.ic_my_position
    ): Marker {
        return addUserLocationMarkerToMap(location, googleMap, context, height, myLocationIcon)
    }

}
