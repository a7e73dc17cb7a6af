package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.xssmusic.audio.video.mixer.R;

import java.util.ArrayList;

/**
 * The purchase dialog: lists the store's plans, restores purchases, opens the terms and closes.
 * It connects to the store when its view is made.
 */
public final class SettingsDialogFragment extends DialogFragment {
    public BillingManager billingManager;
    public SubscriptionViewModel viewModel;
    public BaseBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_purchase, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(SubscriptionViewModel.class);
        viewModel.skuDetails.observe(getViewLifecycleOwner(), new PurchaseListObserver<>(this));
        binding.buttonPanel.primaryButton.setOnClickListener(new TermsClickListener(0, this));
        binding.buttonPanel.secondaryButton.setOnClickListener(new TermsClickListener(1, this));
        binding.ivClose.setOnClickListener(new TermsClickListener(2, this));

        ArrayList<String> skus = AppUtilsKt.getSubscriptionIds();
        billingManager = new BillingManager(requireActivity(), new SubscriptionListener(this, skus));
        billingManager.startConnection(skus);
    }

    /** Closes the dialog; with allowStateLoss it may close after the host saved its state. */
    public void finishFlow(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
