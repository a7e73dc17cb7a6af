/*
 * Base activity that runs ads for app screens: it starts the ads SDK once per activity, places and
 * sizes an adaptive banner in a given container, and loads and shows an interstitial.
 * initializeAds must run before any banner or interstitial work, and loadBanner and
 * loadInterstitialAd both call it first. When PurchaseStore reports a purchase, no banner or
 * interstitial is shown and the waiting listener gets onStart at once instead. The lifecycle
 * callbacks pause, resume and destroy the banner through its delegate's remote ad manager.
 */
package app.core;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public class AdsActivity extends BaseActivity {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Created by initializeAds and null until then; loadBanner throws an uninitialized-property
     * error if it is still null.
     */
    public BannerAdView adView;
    /**
     * The interstitial ready to show; showInterstitial goes straight to the listener while it is
     * null, and it is cleared once shown so the same ad is not shown again.
     */
    public InterstitialAd interstitialAd;
    /**
     * Guards initializeAds so SDK start-up, prepareAds and banner creation happen once per
     * activity instance.
     */
    public boolean initialized;
    /**
     * The layout listener stays registered and fires on every layout pass, so this flag limits
     * sizing and the banner request to the first pass.
     */
    public boolean bannerSized;
    /**
     * Told once, instead of a banner load, when the user has a purchase; it is set to null right
     * after that call.
     */
    public Listener adCallback;

    /**
     * Makes sure the SDK is started, then requests an interstitial with a default request; the
     * result goes to an AdLoadCallback bound to the activity.
     */
    public static void loadInterstitialAd(AdsActivity activity, Listener listener, int flags, Object unused) {
        int listenerDefaulted = flags & 1;
        activity.initializeAds();
        AdRequestHolder.AdRequestBuilder builder = new AdRequestHolder.AdRequestBuilder();
        InterstitialAd.load(activity, "YOUR_INTERSTITIAL_AD_UNIT_ID", new AdRequestHolder(builder), new AdLoadCallback(activity, null));
    }

    /** Loads an interstitial for this screen, with no listener. */
    public final void loadInterstitialAd() {
        loadInterstitialAd(this, null, DEFAULT_FLAGS, null);
    }

    // Starts the ads SDK once; while a start is in progress the listener is only queued.
    public final void initializeAds() {
        // Later calls return here, so the shared manager lock and banner creation are reached only
        // once per activity.
        if (initialized) {
            return;
        }
        NoOpInitListener initListener = NoOpInitListener.INSTANCE;
        MobileAdsManager manager = MobileAdsManager.getInstance();
        // The manager is a shared singleton, and its lock keeps two callers from both starting
        // initialization. The branches cover three states: a start in progress, a finished start,
        // and no start yet.
        synchronized (manager.lock) {
            if (manager.initializing) {
                // A start is already running, so the listener is only queued to hear when it ends.
                MobileAdsManager.getInstance().pendingListeners.add(initListener);
            } else if (manager.initialized) {
                // Already started: the status is fetched and no listener is queued.
                manager.getInitializationStatus();
            } else {
                // Set before the work below, so any caller that later finds the manager still
                // initializing queues its listener instead of starting again.
                manager.initializing = true;
                MobileAdsManager.getInstance().pendingListeners.add(initListener);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // The adapter registry is a static created lazily on first use and shared by
                    // all activities.
                    if (AdapterRegistry.instance == null) {
                        AdapterRegistry.instance = new AdapterRegistry();
                    }
                    AdapterRegistry.instance.init(this, null);
                    manager.connect(this);
                    // The completion listener is set before initialize() is called, so a
                    // completion the client reports reaches the manager.
                    manager.client.setInitListener(new InitStatusListener(manager));
                    manager.client.setAdapterCreator(new AdapterCreator());
                    manager.client.initialize();
                    manager.client.attach(null, new WrappedObject<>(null));
                    Objects.requireNonNull(manager.configuration);
                    Objects.requireNonNull(manager.configuration);
                    AdFlags.initialize(this);
                    AdFlag<Boolean> initializationFlag = AdFlags.initializationEnabled;
                    // If the initialization flag is off and the SDK version string does not end in
                    // "0", initialization is treated as unavailable. A FallbackInitStatus is
                    // installed, and the queued listener is notified later on the main thread
                    // through MainThread.handler, not inside the lock.
                    if (!AdServices.instance.flags.get(initializationFlag).booleanValue() && !manager.getVersionString().endsWith("0")) {
                        AdUtils.logWarning("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        manager.initStatus = new FallbackInitStatus(manager);
                        MainThread.handler.post(new InitCompleteNotifier(manager, initListener));
                    }
                } catch (RemoteException e) {
                    // A remote failure is logged and not rethrown; the method then goes on to
                    // prepare ads and create the banner.
                    AdUtils.logError("MobileAdsSettingManager initialization failed", e);
                }
            }
        }
        // Runs on the first call of each activity, whichever branch the lock took.
        AppUtilsKt.prepareAds(this);
        // The banner is created here, so loadBanner depends on this method having run.
        adView = new BannerAdView(this);
        initialized = true;
    }

    /**
     * Shows the loaded interstitial unless a purchase exists. The listener's onStart runs after
     * the ad is dismissed or fails to show, or at once if no ad is loaded or the user has a
     * purchase. With reload true, the next interstitial is requested as soon as the current one
     * appears.
     */
    public final void showInterstitial(final Listener listener, final boolean reload) {
        if (!new PurchaseStore(this).hasPurchase()) {
            InterstitialAd interstitialAd = this.interstitialAd;
            if (interstitialAd != null) {
                // The callback is set on this particular ad before show(), so the dismiss, failure
                // and shown events of this display reach the given listener.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Object[] args = new Object[0];
                        AppLog.logger.debug("Ad was dismissed.", args);
                        Listener callback = listener;
                        if (callback != null) {
                            callback.onStart();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Object[] args = new Object[0];
                        AppLog.logger.debug("Ad failed to show.", args);
                        Listener callback = listener;
                        if (callback != null) {
                            callback.onStart();
                        }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Object[] args = new Object[0];
                        AppLog.logger.debug("d showed fullscreen content.", args);
                        AdsActivity activity = AdsActivity.this;
                        // Dropping the reference makes later showInterstitial calls take the no-ad
                        // path until a new interstitial loads.
                        activity.interstitialAd = null;
                        if (reload) {
                            // Starts the next load right away so an ad may be ready by the next
                            // call.
                            AdsActivity.loadInterstitialAd(activity, null, 1, null);
                        }
                    }
                });
                interstitialAd.show(this);
                return;
            }
            // No ad is loaded yet, so the caller goes on without waiting.
            if (listener != null) {
                listener.onStart();
                return;
            }
            return;
        }
        // Purchased users never see the interstitial, but the listener still runs so the caller's
        // flow continues.
        if (listener != null) {
            listener.onStart();
        }
    }

    public final void onBack(View view) {
        // Layout click handlers pass the clicked view, which must be non-null; after the check,
        // back navigation runs as usual.
        Intrinsics.checkNotNullParameter(view, "view");
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Forces the light (non-night) theme on every active delegate.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    @Override
    public void onDestroy() {
        // The banner exists only after initializeAds, hence the null check before it is destroyed.
        BannerAdView bannerAdView = this.adView;
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The banner's remote ad manager is paused before the activity pauses. A null adManager
        // means there is nothing to pause, and a RemoteException is logged, not rethrown.
        AdViewBase bannerAdView = this.adView;
        if (bannerAdView != null) {
            AdViewDelegate delegate = bannerAdView.delegate;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                RemoteAdManager adManager = delegate.adManager;
                if (adManager != null) {
                    adManager.pause();
                }
            } catch (RemoteException e) {
                AdUtils.logRemoteFailure("#007 Could not call remote method.", e);
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // This mirrors onPause but runs after super.onResume, so the ad resumes once the activity
        // is resumed.
        super.onResume();
        AdViewBase bannerAdView = this.adView;
        if (bannerAdView != null) {
            AdViewDelegate delegate = bannerAdView.delegate;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                RemoteAdManager adManager = delegate.adManager;
                if (adManager != null) {
                    adManager.resume();
                }
            } catch (RemoteException e) {
                AdUtils.logRemoteFailure("#007 Could not call remote method.", e);
            }
        }
    }

    /**
     * Adds the banner to the container, then waits for a layout pass so the container's measured
     * width is known before the adaptive size is computed and the ad is requested.
     */
    public final void loadBanner(final FrameLayout frameLayout) {
        Intrinsics.checkNotNullParameter(frameLayout, "ad_view_container");
        initializeAds();
        BannerAdView bannerAdView = this.adView;
        // adView must be set by initializeAds at this point; if not, this throws
        // UninitializedPropertyAccessException.
        if (bannerAdView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adView");
            throw null;
        }
        frameLayout.addView(bannerAdView);
        frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                AdsActivity adsActivity = AdsActivity.this;
                if (!adsActivity.bannerSized) {
                    adsActivity.bannerSized = true;
                    View view = frameLayout;
                    // The purchase check runs at layout time, so a purchase made before the first
                    // layout pass suppresses the banner.
                    if (!new PurchaseStore(adsActivity).hasPurchase()) {
                        DisplayMetrics metrics = AppUtilsKt.getDisplayMetrics(adsActivity);
                        float density = metrics.density;
                        float containerWidth = view.getWidth();
                        // Width in dp is the container width in pixels divided by density, using
                        // the screen width when the container has no width yet. For example, 1080
                        // px at density 2.625 gives 411 dp.
                        int adWidth = (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density);
                        BannerSize standardSize = BannerSize.STANDARD;
                        Handler handler = MainThread.handler;
                        // The application context's resources are preferred, with the activity's
                        // own as a fallback.
                        Resources resources = (adsActivity.getApplicationContext() != null ? adsActivity.getApplicationContext() : adsActivity)
                                .getResources();
                        // Screen height in dp from the display metrics, or -1 when the resources,
                        // metrics or configuration are unavailable; -1 leads to BannerSize.INVALID
                        // below.
                        int screenHeightDp;
                        if (resources != null) {
                            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                            if (displayMetrics != null) {
                                Configuration configuration = resources.getConfiguration();
                                if (configuration != null) {
                                    int orientation = configuration.orientation;
                                    if (orientation == orientation) {
                                        screenHeightDp = Math.round(displayMetrics.heightPixels / displayMetrics.density);
                                    } else {
                                        screenHeightDp = Math.round(displayMetrics.widthPixels / displayMetrics.density);
                                    }
                                } else {
                                    screenHeightDp = -1;
                                }
                            } else {
                                screenHeightDp = -1;
                            }
                        } else {
                            screenHeightDp = -1;
                        }
                        BannerSize adSize;
                        if (screenHeightDp == -1) {
                            adSize = BannerSize.INVALID;
                        } else {
                            // Height between 50dp and the smaller of 90dp and 15% of the screen height.
                            int maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15F));
                            // The height follows width bands with fixed ratios or values, then is
                            // clamped. For width 411 dp on an 800 dp screen: 411 is not above 432,
                            // so round(411/320*50) = 64; maxHeight is min(90, 120) = 90; the
                            // result is 411x64.
                            int height = Math.max(Math.min(adWidth > 655 ? Math.round(adWidth / 728.0F * 90.0F)
                                    : adWidth > 632 ? 81
                                    : adWidth > 526 ? Math.round(adWidth / 468.0F * 60.0F)
                                    : adWidth > 432 ? 68 : Math.round(adWidth / 320.0F * 50.0F), maxHeight), 50);
                            adSize = new BannerSize(adWidth, height);
                        }
                        // The adaptive flag is set on both computed and INVALID sizes.
                        adSize.adaptive = true;
                        Intrinsics.checkNotNullExpressionValue(adSize, "AdSize.getCurrentOrienta…nnerAdSize(this, adWidth)");
                        BannerAdView bannerAdView = AdsActivity.this.adView;
                        if (bannerAdView != null) {
                            // The unit id and size are set before loadAd, and the listener is
                            // attached only after the request is issued.
                            bannerAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
                            BannerAdView bannerAdView2 = AdsActivity.this.adView;
                            if (bannerAdView2 != null) {
                                bannerAdView2.setAdSize(adSize);
                                AdRequestHolder.AdRequestBuilder builder = new AdRequestHolder.AdRequestBuilder();
                                AdRequestHolder adRequestHolder = new AdRequestHolder(builder);
                                BannerAdView bannerAdView3 = AdsActivity.this.adView;
                                if (bannerAdView3 != null) {
                                    bannerAdView3.loadAd(adRequestHolder);
                                    BannerAdView bannerAdView4 = AdsActivity.this.adView;
                                    if (bannerAdView4 != null) {
                                        bannerAdView4.setAdListener(new BannerListener(AdsActivity.this));
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("adView");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("adView");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("adView");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adView");
                            throw null;
                        }
                    } else {
                        // A purchased user gets no banner; the pending adCallback is told once and
                        // then dropped so it cannot fire again.
                        Listener listener = AdsActivity.this.adCallback;
                        if (listener != null) {
                            listener.onStart();
                        }
                        AdsActivity.this.adCallback = null;
                    }
                }
            }
        });
    }
}
