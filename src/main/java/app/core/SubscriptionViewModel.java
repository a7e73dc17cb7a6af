package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/** Holds the plans the store offers, as the purchase dialog shows them. */
public final class SubscriptionViewModel extends ViewModel {
    public final MutableLiveData<List<? extends SkuDetails>> skuDetails = new MutableLiveData<>();
}
