/*
 * Persists the latest purchase check as JSON under the purchaseHistory preference key, and answers
 * two questions from it: whether a purchase is recorded, and whether it is time to check again.
 * Each save stamps the current time as a date string in the default locale, which
 * shouldRecheckPurchase parses back to measure elapsed time.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.s.audiomixingdemo.application.AudioMixingApp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public final class PurchaseStore extends BasePreferences {

    public final Context context;

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public String getClassName() {
        String name = PurchaseStore.class.getName();
        return name;
    }

    public final void savePurchaseHistory(boolean isPurchase) {
        PurchaseData purchase = new PurchaseData();
        // The pattern has seconds precision; shouldRecheckPurchase parses with the same pattern,
        // so the two must change together.
        SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault());
        String formattedDate = dateFormatter.format(new Date());
        purchase.lastCheckedDate = formattedDate;
        purchase.purchaseStatus = isPurchase;
        String json = (new Gson()).toJson(purchase);
        getEditor().putString("purchaseHistory", json).apply();
    }

    public final boolean hasPurchase() {
        String json = getPreferences().getString("purchaseHistory", null);
        // A missing or empty record counts as not purchased.
        if (TextUtils.isEmpty(json)) {
            return false;
        } else {
            PurchaseData purchaseData = (new Gson()).fromJson(json, PurchaseData.class);
            return purchaseData.purchaseStatus;
        }
    }

    public final boolean shouldRecheckPurchase() {
        String json = getPreferences().getString("purchaseHistory", null);
        // With no record a check is always needed; a record whose purchaseStatus is false returns
        // false below.
        if (TextUtils.isEmpty(json)) {
            return true;
        } else {
            boolean shouldRecheck = false;
            PurchaseData purchaseData = (new Gson()).fromJson(json, PurchaseData.class);
            if (purchaseData.purchaseStatus) {
                String lastCheckedDate = purchaseData.lastCheckedDate;

                try {
                    SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault());
                    Date userDob = dateFormatter.parse(lastCheckedDate);
                    Date currentDate = new Date();
                    long diff = currentDate.getTime() - userDob.getTime();
                    long diffDays = diff / (long)(24 * 60 * 60 * 1000);
                    // Hours are truncated, so 23 h 59 min since the last check gives 23 and no
                    // recheck. Math.abs makes a saved time ahead of the clock count the same way.
                    int diffHours = (int)(diff / (long)(60 * 60 * 1000));
                    int diffMin = (int)(diff / (long)(60 * 1000));
                    long diffSeconds = diff / (long)1000;
                    int absHours = Math.abs(diffHours);
                    Math.abs(diffMin);
                    Context appContext = AudioMixingApp.appContext;
                    Objects.requireNonNull(appContext);
                    AppUtilsKt.isFeatureEnabled(appContext);
                    shouldRecheck = absHours >= 24;
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            return shouldRecheck;
        }
    }

    public PurchaseStore(Context mContext) {
        super();
        this.context = mContext;
    }
}
