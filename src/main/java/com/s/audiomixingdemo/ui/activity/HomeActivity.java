/*
 * Runs the home screen. On creation it inflates the layout and counts launches in preferences. It
 * loads a banner only when consent was stored earlier, and sends a consent information request on
 * a background executor. Purchase state flows through consentLiveData: checkPurchaseStatus posts
 * true or false from the stored purchase or a billing query, and RemoveAdsObserver reacts to it.
 * onHome asks for audio and storage permissions before opening one of three screens, and onResume
 * prepares storage and wires the purchase dialog button.
 */
package com.s.audiomixingdemo.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.audiofx.NoiseSuppressor;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.xssmusic.audio.video.mixer.R;

import java.util.List;

import app.core.ActivityHomeBinding;
import app.core.AdsActivity;
import app.core.AppLog;
import core.AppPrefs;
import app.core.AppUtilsKt;
import core.BillingListener;
import app.core.BillingManager;
import core.BillingResponse;
import app.core.Checks;
import core.CommonUtils;
import core.ConsentCallback;
import core.ConsentErrorListener;
import core.ConsentFormHandler;
import core.ConsentInfo;
import core.ConsentInformationImpl;
import core.ConsentManager;
import core.ConsentParams;
import core.ConsentPlatform;
import core.ConsentRequester;
import core.ConsentTask;
import app.core.DialogPresenter;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.core.PurchaseStore;
import app.core.RemoveAdsObserver;
import app.core.SettingsDialogFragment;

public final class HomeActivity extends AdsActivity {
    public ActivityHomeBinding binding;
    /**
     * Despite its name, this carries whether a purchase is active. It has no value until
     * checkPurchaseStatus posts one.
     */
    public final MutableLiveData<Boolean> consentLiveData = new MutableLiveData<>();

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Checks.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        AppLog.logger.log("Track:onConfigurationChanged", new Object[0]);
    }

    @Override
    public void onPause() {
        super.onPause();
        AppLog.logger.log("Track:onPause", new Object[0]);
    }

    @Override
    public void onStop() {
        super.onStop();
        AppLog.logger.log("Track:onStop", new Object[0]);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLog.logger.log("Track:onDestroy", new Object[0]);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        AppLog.logger.log("Track:onRestart", new Object[0]);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityHomeBinding) DataBindingUtil.setContentView(this, R.layout.activity_home);
        binding.promoButton.setOnClickListener(v -> {
            AppUtilsKt.openUrlInCustomTab(this, "http://apps.example/piano-music-video-studio");
        });

        AppPrefs prefs = new AppPrefs(this);
        // Reads the stored count, adds one and writes it back under "appCountPref"; apply saves
        // without blocking the main thread.
        int launchCount = prefs.getLaunchCount() + 1;
        prefs.editor().putInt("appCountPref", launchCount).apply();

        AppLog.logger.log("Track:onCreate=" + NoiseSuppressor.isAvailable(), new Object[0]);

        // Only this call passes initiate true, so only creation can post false or start a billing
        // query.
        checkPurchaseStatus(true);

        // The banner is requested here only when consent was saved on an earlier run.
        boolean consentGiven = new AppPrefs(this).getPreferences().getBoolean("consentPref", false);
        if(consentGiven)
        {
            FrameLayout adView = binding.adViewContainer;
            Checks.checkNotNullExpressionValue(adView, "binding.adViewContainer");
            loadBanner(adView);
        }

        ConsentManager consentManager = new ConsentManager(this, new ConsentCallback(this));

        ConsentParams.Builder paramsBuilder = new ConsentParams.Builder();
        paramsBuilder.tagForUnderAgeOfConsent = false;
        AppUtilsKt.prepareConsent(consentManager.activity);
        ConsentParams params = new ConsentParams(paramsBuilder, null);
        // The consent information must be fetched first, because the requester below is read from
        // it.
        consentManager.consentInformation = ConsentPlatform.getComponent(consentManager.activity).getConsentInformation();
        AppUtilsKt.prepareConsent(consentManager.activity);
        ConsentInfo consentInformation = consentManager.consentInformation;
        Activity activity = consentManager.activity;
        ConsentFormHandler successListener = new ConsentFormHandler(consentManager);
        ConsentErrorListener failureListener = ConsentErrorListener.INSTANCE;
        // The cast requires the platform component to return a ConsentInformationImpl; any other
        // type throws ClassCastException here.
        ConsentRequester requester = ((ConsentInformationImpl) consentInformation).requester;
        // The consent information update runs on the requester's background executor
        requester.backgroundExecutor.execute(new ConsentTask(requester, activity, params, successListener, failureListener));
        // Registered after checkPurchaseStatus has set a value, so the observer gets that value
        // once the activity starts, and later values while it is at least started.
        consentLiveData.observe(this, new RemoveAdsObserver<>(this));
    }

    /**
     * Serves as the click handler for the three screen buttons. The clicked view decides which
     * screen opens, but only after both RECORD_AUDIO and WRITE_EXTERNAL_STORAGE are granted.
     */
    public final void onHome(View view) {
        Checks.checkNotNullParameter(view, "view");
        Dexter.withContext(this)
                .withPermissions("android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE")
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                        // A null report, or a denial that is not permanent, does nothing, so
                        // tapping again asks again.
                        if(multiplePermissionsReport!=null && multiplePermissionsReport.areAllPermissionsGranted()) {
                            if(Checks.areEqual(view, binding.audioSampleButton)) {
                                FragmentActivity host = HomeActivity.this;
                                Intent intent = new Intent(host, AudioSampleActivity.class);
                                // AudioSampleActivity is started for a result with request code
                                // 101 and extraIsApi set to true.
                                intent.putExtra("extraIsApi", true);
                                host.startActivityForResult(intent, 101);
                            }
                            else if(Checks.areEqual(view, binding.mySongsButton)) MySongsActivity.launch(HomeActivity.this);
                            else if(Checks.areEqual(view, binding.myVideoButton)) MyVideoActivity.launch(HomeActivity.this);
                        } else if(multiplePermissionsReport!=null && multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                            // A permanently denied permission can no longer be prompted, so a
                            // dialog is shown instead.
                            new DialogPresenter(HomeActivity.this).showPermissionDeniedDialog();
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        // Continuing at once skips any rationale and lets the system prompt
                        // appear.
                        if(permissionToken!=null) permissionToken.continuePermissionRequest();
                    }
                })
                .withErrorListener(PermissionErrorHandler.INSTANCE)
                .check();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // With initiate false, a new intent only reposts true for a stored purchase and never
        // starts a billing query.
        checkPurchaseStatus(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Storage is prepared and temporary files are cleared on every resume, before any screen
        // is opened from here.
        CommonUtils.initStorage(this);
        CommonUtils.setStorageDir(CommonUtils.getStorageDir(this));
        CommonUtils.cleanTempFiles(this);
        checkPurchaseStatus(false);

        // The listener is replaced on each resume; it shows SettingsDialogFragment under the tag
        // "purchaseDialog".
        binding.purchaseButton.setOnClickListener(v -> {
            FragmentActivity host = this;
            DialogFragment dialog = new SettingsDialogFragment();
            FragmentManager fragmentRegistry = host.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentRegistry.beginTransaction();
            Fragment fragment = host.getSupportFragmentManager().findFragmentByTag("purchaseDialog");
            // Removing an existing dialog with the same tag in the same transaction stops repeated
            // taps from stacking dialogs. The back stack entry lets Back dismiss it.
            if(fragment != null) transaction.remove(fragment);
            transaction.addToBackStack(null);
            dialog.show(transaction, "purchaseDialog");
        });

        AppLog.logger.log("Track:onResume", new Object[0]);
    }

    /**
     * Posts the purchase state and, when needed, confirms it with billing. A stored purchase posts
     * true and returns unless shouldRecheckPurchase says a recheck is due. With no stored
     * purchase, initiate true posts false and returns. So the billing query runs only when
     * initiate is true, a purchase is stored and a recheck is due. With initiate false and no
     * stored purchase nothing is posted, and the previous value stays.
     */
    public final void checkPurchaseStatus(boolean initiate) {
        PurchaseStore purchaseStore = new PurchaseStore(this);
        if(purchaseStore.hasPurchase()) {
            consentLiveData.setValue(Boolean.TRUE);
            if(!purchaseStore.shouldRecheckPurchase()) return;
        } else if(initiate){
            consentLiveData.setValue(Boolean.FALSE);
            return;
        }

        if(initiate) {
            ObjectRef<BillingManager> managerRef = new ObjectRef<>();
            managerRef.element = null;
            // The listener is created before the manager exists, so it reaches the manager through
            // the reference; a callback arriving before the assignment sees null and skips the
            // query.
            managerRef.element = new BillingManager(this, new BillingListener() {
                @Override
                public void onBillingServiceDisconnected() {
                }

                @Override
                public void onSkuDetailsResponse(BillingResponse billingResult, List<SkuDetails> skuDetails) {
                    BillingManager billingManager = managerRef.element;
                    // Product details only trigger a purchase query; their contents are not used.
                    if(billingManager!=null) billingManager.queryPurchases(true);
                }

                @Override
                public void onPurchasesUpdated(BillingResponse billingResult, List<Purchase> purchases) {
                    // A non-empty purchase list counts as purchased; a null or empty list posts
                    // false.
                    consentLiveData.setValue(purchases!=null ? purchases.size() > 0 : false);
                }
            });
            managerRef.element.startConnection(AppUtilsKt.getSubscriptionIds());
        }
    }

    /** The screen's binding, for the observer of the purchase state. */
    public static ActivityHomeBinding getBinding(HomeActivity activity) {
        return activity.binding;
    }
}
