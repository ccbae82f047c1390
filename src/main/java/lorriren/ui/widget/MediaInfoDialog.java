/*
 * Shows a full-screen dialog with a media item's photo details and, for coordinates that
 * LocationUtils places in China, a map with a marker at the shot location. The constructor picks a
 * media model, binds the views, then subscribes to a chain that fetches the item's MediaInfo
 * through the model on an IO thread. funcExifToMap flattens that MediaInfo into a string map keyed
 * by the TAG_ constants, and the result is rendered on the main thread. displayExifLines fills or
 * hides each text row from that map, while displayMap prepares the map view through initMap and
 * drops a marker. dismiss cancels a pending load and tears down the map before closing.
 */
package lorriren.ui.widget;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.CoordinateConverter;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;

import lorriren.B;
import lorriren.R;
import lorriren.model.IMediaModel;
import lorriren.model.data.LocalMedia;
import lorriren.model.data.Location;
import lorriren.model.data.Media;
import lorriren.model.data.MediaInfo;
import lorriren.model.util.IsoDateUtils;
import lorriren.presentation.BeanManager;
import lorriren.presentation.data.FlashState;
import lorriren.presentation.model.media.MediaLoader;
import lorriren.presentation.util.DateUtils;
import lorriren.presentation.util.LocationUtils;
import lorriren.ui.dialog.AmigoDialog;

import java.text.DecimalFormat;
import java.util.Locale;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import solid.rx.IgnoreErrorSubscriber;
import solid.util.ApiSupport;
import solid.util.L;
import solid.util.MeasureUtils;
import solid.util.NumberUtils;

public class MediaInfoDialog extends AmigoDialog {
    private static final String TAG = "EPG_MediaInfoDialog";

    /**
     * Keys of the map built by funcExifToMap; the display methods look values up by these, so a
     * key absent from the map hides its row instead of showing an empty value.
     */
    private static final String TAG_DATETIME = "datetime";
    private static final String TAG_ADDRESS = "address";
    private static final String TAG_MAKE = "make";
    private static final String TAG_MODEL = "model";
    private static final String TAG_FOCAL_LENGTH = "focal_length";
    private static final String TAG_APERTURE = "aperture";
    private static final String TAG_EXPOSURE_TIME = "exposure_time";
    private static final String TAG_ISO = "iso";
    private static final String TAG_LATITUDE = "latitude";
    private static final String TAG_LONGITUDE = "longitude";
    private static final String TAG_WIDTH = "width";
    private static final String TAG_HEIGHT = "height";
    private static final String TAG_SIZE = "size";
    private static final String TAG_FLASH = "flash";
    private static final String TAG_PATH = "path";

    /**
     * Filled by ButterKnife.bind in the constructor and null before that call, so no view may be
     * touched earlier.
     */
    @BindView(R.id.tuya_id_drop_image) View actionBar;
    @BindView(R.id.tuya_id_head) TextView titleView;
    @BindView(R.id.tuya_id_footer) ImageView ivBack;
    @BindView(R.id.useLogo) View progressView;
    @BindView(R.id.match_parent) TextView progressInfoView;
    @BindView(R.id.tuya_id_mosaic) View scrollView;
    @BindView(R.id.tuya_id_mosaic_blur_select_bar) View frameLayout;
    @BindView(R.id.tuya_id_mosaic_blur_select_panel) TextView mTvDatetime;
    @BindView(R.id.tuya_id_mosaic_content) TextView mTvLocation;
    @BindView(R.id.tuya_id_paint_color_blue) TextView mTvSize;
    @BindView(R.id.tuya_id_paint_color_green) TextView mTvModel;
    @BindView(R.id.tuya_id_paint_color_red) TextView mTvFilepath;
    @BindView(R.id.tuya_id_paint_color_yellow) TextView mTvFocal;
    @BindView(R.id.tuya_id_paint_color_while) TextView mTvExposure;
    @BindView(R.id.tuya_id_paint_size_1) TextView mTvISO;
    @BindView(R.id.tuya_id_paint_color_select_panel) TextView mTvAperture;
    @BindView(R.id.tuya_id_paint_size_2) MapView mapView;
    /**
     * Assigned once by initModel; loadExifLines reads it on the IO thread, so it must be set
     * before the subscription starts.
     */
    private IMediaModel mediaModel;
    /**
     * Kept so dismiss can unsubscribe, stopping callbacks from touching the views of a closed
     * dialog.
     */
    private Subscription exifSubscription;

    public MediaInfoDialog(final Context context, final Media media) {
        super(context, lorriren.component.base.R.style.DialogTheme_ActionBar);
        setContentView(lorriren.component.base.R.layout.dialog_info_list);
        // Full-size window laid out behind the system bars with a transparent status bar, so the
        // content runs up under the status bar.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        // Must run before the subscription below, since loadExifLines calls mediaModel.
        initModel();

        View root = findViewById(lorriren.component.base.R.id.root);
        // Binds the annotated fields under the root view; every view access that follows depends
        // on it.
        ButterKnife.bind(this, root);

        // The progress view stays up until the chain ends, in either onCompleted or onError.
        progressView.setVisibility(View.VISIBLE);
        progressInfoView.setText(lorriren.component.base.R.string.loading);
        // subscribeOn(io) moves the source and the loadExifInfo call off the main thread, and
        // observeOn returns each result to the main thread, where views may be changed. A null
        // info object becomes a null map in loadExifLines, which onNext skips, leaving the rows as
        // laid out.
        exifSubscription = exifMediaObservable(media)
                .subscribeOn(Schedulers.io())
                .flatMap(this::loadExifLines)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new IgnoreErrorSubscriber<Map<String, String>>() {
                    @Override
                    public void onError(Throwable e) {
                        progressView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(Map<String, String> exif) {
                        if (exif != null) {
                            // The map is prepared before the text rows; the address also becomes
                            // the marker title and is null when none was derived.
                            if (needShowMap(exif)) {
                                String address = exif.get(TAG_ADDRESS);
                                displayMap(exif, address);
                            }
                            displayExifLines(context, exif, media);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        progressView.setVisibility(View.GONE);
                    }
                });

        // Runs once the view has been measured, then animates it from height 0 to the measured
        // height, only when ApiSupport.PROPERTY_ANIMATION is true.
        MeasureUtils.waitForMeasure(scrollView, (view, width, height) -> {
            if (ApiSupport.PROPERTY_ANIMATION) {
                ObjectAnimator animator = ObjectAnimator.ofInt(view, "height", 0, height);
                animator.start();
            }
        });

        ivBack.setOnClickListener(view -> dismiss());
        // SRC_IN paints the icon white while keeping its alpha shape.
        ivBack.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
    }

    /**
     * Cancels a pending load first, then stops map animation and pauses and destroys the map view;
     * any error thrown during the map teardown is printed and swallowed, so super.dismiss still
     * runs.
     */
    @Override public void dismiss() {
        if (exifSubscription != null) {
            exifSubscription.unsubscribe();
        }
        // destroy mapView
        try {
            Log.i(TAG, "destroy map");
            if (mapView != null) {
                AMap amap = mapView.getMap();
                if (amap != null) {
                    amap.stopAnimation();
                }
                mapView.onPause();
                mapView.onDestroy();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        super.dismiss();
    }

    /**
     * Defers emission until subscription, which happens on the IO scheduler chosen in the
     * constructor.
     */
    private Observable<Media> exifMediaObservable(Media media) {
        return Observable.defer(() -> {
            try {
                return Observable.just(media);
            } catch (Exception e) {
                return Observable.error(e);
            }
        });
    }

    /**
     * Selects the session bean when hasLoggedIn is true and the guest device bean otherwise; the
     * cast throws if the stored bean does not implement IMediaModel.
     */
    private void initModel() {
        if (B.appModel().hasLoggedIn()) {
            // 已登录，从 BeanManager 中获取 session_media_model
            mediaModel = (IMediaModel) BeanManager.getInstance().get("session_media_model");
        } else {
            mediaModel = (IMediaModel) BeanManager.getInstance().get("guest_device_media_model");
        }
    }

    /**
     * True only when both coordinates exist, both parse as doubles and
     * LocationUtils.isLocationInChina accepts them; a parse failure is printed and yields false. A
     * map holding latitude but no longitude never reaches the location check.
     */
    private boolean needShowMap(Map<String, String> exif) {
        boolean show = false;
        if (exif.containsKey(TAG_LATITUDE) && exif.containsKey(TAG_LONGITUDE)) {
            double lat, lon;
            try {
                lat = Double.parseDouble(exif.get(TAG_LATITUDE));
                lon = Double.parseDouble(exif.get(TAG_LONGITUDE));
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
            if (LocationUtils.isLocationInChina(lat, lon)) {
                show = true;
            }
        }
        return show;
    }

    /**
     * Each row gets a localized label, a colon and the value; rows whose key is missing are set
     * GONE, and these rows are never made visible again here.
     */
    @SuppressLint("SetTextI18n") private void displayExifLines(Context context, Map<String, String> exif, Media media) {
        if (exif.containsKey(TAG_DATETIME)) {
            mTvDatetime.setText(context.getString(lorriren.component.base.R.string.photo_taken_time) + ":" + exif.get(TAG_DATETIME));
        } else {
            mTvDatetime.setVisibility(View.GONE);
        }

        if (exif.containsKey(TAG_ADDRESS)) {
            mTvLocation.setText(context.getString(lorriren.component.base.R.string.photo_taken_address) + ":" + exif.get(TAG_ADDRESS));
        } else {
            mTvLocation.setVisibility(View.GONE);
        }

        if (exif.containsKey(TAG_SIZE)) {
            String size = context.getString(lorriren.component.base.R.string.photo_file_size) + ":" + exif.get(TAG_SIZE);
            // Dimensions are appended only when both are present, e.g. size "2KB" with width 4000
            // and height 3000 ends in "2KB (4000 x 3000)".
            if (exif.containsKey(TAG_WIDTH) && exif.containsKey(TAG_HEIGHT)) {
                size += " (" + exif.get(TAG_WIDTH) + " x " + exif.get(TAG_HEIGHT) + ")";
            }
            mTvSize.setText(size);
        } else {
            mTvSize.setVisibility(View.GONE);
        }

        // The row appears only when a make exists; a model without a make is not shown.
        if (exif.containsKey(TAG_MAKE)) {
            String model = context.getString(lorriren.component.base.R.string.photo_taken_model) + ":";
            if (exif.containsKey(TAG_MODEL)) {
                String tm = exif.get(TAG_MODEL);
                // Avoids repeating the maker: make "Canon" with model "Canon EOS 5D" shows only
                // the model, while model "EOS 5D" shows "Canon EOS 5D".
                if (!TextUtils.isEmpty(tm) && tm.contains(exif.get(TAG_MAKE))) {
                    model += exif.get(TAG_MODEL);
                } else {
                    model += exif.get(TAG_MAKE) + " " + exif.get(TAG_MODEL);
                }
            } else {
                model += exif.get(TAG_MAKE);
            }
            mTvModel.setText(model);
        } else {
            mTvModel.setVisibility(View.GONE);
        }

        // 原图状态为 1 时显示原图文件路径
        int state = MediaLoader.getOriginalState(media);
        if (state == 1) {
            mTvFilepath.setText(MediaLoader.getOriginalFile(media).getAbsolutePath());
        } else if (exif.containsKey(TAG_PATH)) {
            mTvFilepath.setText(exif.get(TAG_PATH));
        } else if (media instanceof LocalMedia) {
            mTvFilepath.setText(((LocalMedia) media).localPath);
        } else {
            mTvFilepath.setVisibility(View.GONE);
        }

        // Unlike the rows above, these four are also set VISIBLE explicitly when their value
        // exists.
        setExtraInfo(mTvAperture, exif, TAG_APERTURE, "");
        setExtraInfo(mTvExposure, exif, TAG_EXPOSURE_TIME, "");
        setExtraInfo(mTvISO, exif, TAG_ISO, " ISO");
        setExtraInfo(mTvFocal, exif, TAG_FOCAL_LENGTH, "");
    }

    /**
     * Appends the suffix only when it is non-empty; ISO value "200" with suffix " ISO" becomes
     * "200 ISO".
     */
    private void setExtraInfo(TextView tv, Map<String, String> exif, String tag, String suffix) {
        if (exif.containsKey(tag)) {
            if (TextUtils.isEmpty(suffix)) {
                tv.setText(exif.get(tag));
            } else {
                tv.setText(exif.get(tag) + suffix);
            }
            tv.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    /**
     * Parses the coordinates again and returns before touching the map if that fails. The GPS
     * point is passed through CoordinateConverter into the map's coordinate system, and both the
     * marker and the camera at zoom 15 use the converted point rather than the raw one.
     */
    private void displayMap(Map<String, String> exif, String address) {
        double lat, lon;
        try {
            lat = Double.parseDouble(exif.get(TAG_LATITUDE));
            lon = Double.parseDouble(exif.get(TAG_LONGITUDE));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }

        AMap aMap = initMap();
        LatLng src = new LatLng(lat, lon);

        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.GPS);
        converter.coord(src);
        LatLng dstLatLng = converter.convert();

        // Anchor 0.5, 0.5 centers the icon on the point; showInfoWindow opens the address bubble
        // right away.
        Marker aMapMarker =
                aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).position(dstLatLng).draggable(false).title(address));
        aMapMarker.showInfoWindow();
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(dstLatLng, 15));
        aMap.invalidate();
    }

    /**
     * A dialog receives no activity lifecycle callbacks, so the map's onCreate(null) and onResume
     * are called here, and dismiss later pairs them with onPause and onDestroy.
     */
    private AMap initMap() {
        Log.i(TAG, "init map");
        mapView.setVisibility(View.VISIBLE);
        mapView.onCreate(null);
        mapView.onResume();

        AMap aMap = mapView.getMap();
        // Plain map with the traffic and my-location layers turned off.
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        aMap.setTrafficEnabled(false);
        aMap.setMyLocationEnabled(false);

        // map ui settings
        UiSettings uiSettings = aMap.getUiSettings();
        // Zoom, scale, compass and panning are enabled; the my-location button stays off.
        uiSettings.setZoomControlsEnabled(true);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setCompassEnabled(true);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setScrollGesturesEnabled(true);

        //setting listener
        aMap.setOnMarkerClickListener(marker -> {
            L.i(TAG, marker.getTitle());
            return false;
        });
        aMap.setOnInfoWindowClickListener(marker -> {
            L.i(TAG, marker.getTitle());
        });
        return aMap;
    }

    /**
     * Adds a key only when its source value is present: non-empty strings, positive numbers,
     * non-null flash and non-zero coordinates.
     */
    private Map<String, String> funcExifToMap(@NonNull MediaInfo info) {
        Map<String, String> info0 = new ArrayMap<>();
        String latStr = null, lonStr = null;
        if (!TextUtils.isEmpty(info.taken)) {
            // Only a positive parsed time is kept; a result of zero or less leaves the datetime
            // row out.
            long time = IsoDateUtils.fromIsoDateFormat(info.taken);
            if (time > 0) info0.put(TAG_DATETIME, DateUtils.formatFullTime(time));
        }

        if (!TextUtils.isEmpty(info.make)) info0.put(TAG_MAKE, info.make);
        if (!TextUtils.isEmpty(info.model)) info0.put(TAG_MODEL, info.model);

        // focal length: 3.9 -> 3.9 mm, 3 -> 3 mm
        if (info.focalLength > 0) {
            info0.put(TAG_FOCAL_LENGTH, getFocalLength(info.focalLength));
        }

        // aperture: 1.8 -> F/1.8
        if (info.aperture > 0) {
            info0.put(TAG_APERTURE, getAperture(String.valueOf(info.aperture)));
        }

        // exposure_time: 0.0055 -> 0.0055s
        if (!TextUtils.isEmpty(info.exposureTime)) {
            info0.put(TAG_EXPOSURE_TIME, info.exposureTime + "s");
        }

        // iso: 123 -> 123 (the " ISO" suffix is added when displayed)
        if (info.iso > 0) {
            info0.put(TAG_ISO, getIso(String.valueOf(info.iso)));
        }

        // latitude/longitude: used to show the map
        if (!NumberUtils.isZero(info.latitude)) {
            latStr = String.valueOf(info.latitude);
            info0.put(TAG_LATITUDE, latStr);
        }
        if (!NumberUtils.isZero(info.longitude)) {
            lonStr = String.valueOf(info.longitude);
            info0.put(TAG_LONGITUDE, lonStr);
        }

        if (info.width > 0) info0.put(TAG_WIDTH, String.valueOf(info.width));
        if (info.height > 0) info0.put(TAG_HEIGHT, String.valueOf(info.height));

        if (info.size > 0) info0.put(TAG_SIZE, getFileSize(info.size));

        if (info.flash != null) info0.put(TAG_FLASH, getFlash(info.flash));

        if (!TextUtils.isEmpty(info.filePath)) info0.put(TAG_PATH, info.filePath);

        // A parsed info.location is preferred, joined with spaces; without one, the raw
        // coordinates are used as "longitude, latitude", e.g. "121.5, 31.2". If info.location
        // exists but Location.create returns null, no address is added at all.
        if (info.location == null) {
            if (!TextUtils.isEmpty(latStr) && !TextUtils.isEmpty(lonStr))
                info0.put(TAG_ADDRESS, lonStr + ", " + latStr);
        } else {
            //show exif parsed location if exists
            Location loc = Location.create(info.location.str);
            if (loc != null) info0.put(TAG_ADDRESS, loc.getSimpleString(" "));
        }

        return info0;
    }

    /**
     * Converts each MediaInfo the model emits and passes null through so onNext can skip it;
     * errors from the model reach onError, which hides the progress view.
     */
    final Observable<Map<String, String>> loadExifLines(Media media) {
        return mediaModel.loadExifInfo(media)
                .map(exif -> exif == null ? null : funcExifToMap(exif));
    }

    /**
     * Unsupported flash gives only the not-supported text. Mode 3 is shown with the auto-mode
     * label plus on or off from isFired; any other mode gives only on or off.
     */
    private String getFlash(int flashValue) {
        FlashState flash = new FlashState(flashValue);
        Context context = getContext();
        if (!flash.isSupport()) return context.getString(lorriren.component.base.R.string.flash_not_support);
        if (flash.getMode() == 3) {
            if (flash.isFired()) {
                return context.getString(lorriren.component.base.R.string.flash_mode_auto) + ", " + context.getString(lorriren.component.base.R.string.flash_on);
            } else {
                return context.getString(lorriren.component.base.R.string.flash_mode_auto) + ", " + context.getString(lorriren.component.base.R.string.flash_off);
            }
        } else {
            if (flash.isFired()) {
                return context.getString(lorriren.component.base.R.string.flash_on);
            } else {
                return context.getString(lorriren.component.base.R.string.flash_off);
            }
        }
    }

    /**
     * Three ranges: under 1024 the bare count, e.g. 512 gives "512"; under 1048576 whole kilobytes
     * cut by integer division, e.g. 1536 gives "1KB"; otherwise megabytes to one decimal, e.g.
     * 3145728 gives "3.0MB", with the decimal separator set by the default locale.
     */
    private String getFileSize(long size) {
        if (size < 1024) {
            return String.valueOf(size);
        } else if (size < 1048576) {
            return (size / 1024) + "KB";
        } else {
            return String.format(Locale.getDefault(), "%.1fMB", size / 1024.0 / 1024.0);
        }
    }

    /**
     * Reformats an integer string in the default locale; input that does not parse as an int is
     * returned unchanged, e.g. "100.5" stays "100.5".
     */
    private String getIso(String iso) {
        try {
            iso = String.format(Locale.getDefault(), "%d", Integer.parseInt(iso));
        } catch (Throwable ignored) {
        }
        return iso;
    }

    /**
     * The ".####" pattern keeps up to four fraction digits and drops trailing zeros, so 4.25 gives
     * "4.25 mm" and 4.123456 gives "4.1235 mm". On a formatting error, the plain double string is
     * returned without the unit.
     */
    private String getFocalLength(double value) {
        try {
            DecimalFormat decimalFormat = new DecimalFormat(".####");
            return decimalFormat.format(value) + " mm";
        } catch (Throwable ignored) {
            return String.valueOf(value);
        }
    }

    /**
     * Prefixes the text unchanged, so "2.8" becomes "F/2.8".
     */
    private String getAperture(String aperture) {
        return "F/" + aperture;
    }
}
