/*
 * RecyclerView adapter that shows one card per SkuDetails item from the billing library. Binding
 * tints each card by cycling through three colors, shows the price with a "year" or "month" label
 * inferred from the SKU id text, and shows the best-value and saving views only for year SKUs.
 * Tapping a card stores its position in selectedIndex, triggers a full rebind and then notifies
 * listener, so listener must be set before the first tap. parsePeriodDays turns ISO 8601 duration
 * text into an approximate day count.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.xssmusic.audio.video.mixer.R;

import java.util.List;

import core.ColorUtils;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SubscriptionAdapter extends RecyclerView.Adapter {

    public List<SkuDetails> skus;

    /**
     * Color resource ids, picked by position modulo the array length.
     */
    public Integer[] colors = new Integer[]{
            R.color.colorTrack2,
            R.color.colorPurchase,
            R.color.colorTrack6
    };

    /**
     * Position of the most recently tapped card, written in onClick.
     */
    public int selectedIndex = 0;

    /**
     * Called without a null check on every click, so it has to be assigned first.
     */
    public SubscriptionSelectListener listener;

    public SubscriptionAdapter(List<SkuDetails> skus) {
        this.skus = skus;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_subscription, parent, false);
        return new SubscriptionViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        SubscriptionViewHolder subscriptionHolder = (SubscriptionViewHolder)holder;
        SkuDetails details = skus.get(position);
        // For example, position 4 gives 4 % 3 = 1, which selects colorPurchase; position 3 wraps
        // back to colorTrack2.
        int colorIndex = position % colors.length;
        Context ctx = subscriptionHolder.itemView.getContext();
        int color = ColorUtils.getColor(ctx, colors[colorIndex]);
        subscriptionHolder.cardView.setCardBackgroundColor(color);

        //Setup price and title
        String price = details.getPrice();
        String period = details.getSku();
        String title = details.getTitle();

        // The dot is escaped because split takes a regular expression, where a bare dot would
        // match any character.
        String[] splitted = period.split("\\.");

        // Any SKU id containing "year" anywhere gets the year label; every other id gets month.
        String periodType = period.contains("year") ? "year" : "month";
        String priceWithType = ctx.getString(R.string.lbl_purchase_price, price, periodType);
        subscriptionHolder.priceText.setText(priceWithType);

        //Setup subtitle
        if(splitted.length > 1) {
            String months = splitted[splitted.length - 1];
            String years = splitted[splitted.length - 2];
            String subtitle = ctx.getString(R.string.lbl_subscription_title, months, years);
            String description = ctx.getString(R.string.lbl_subscription_description_single, years);
            try {
                int count = Integer.parseInt(months);
                if(count > 1)
                    description = ctx.getString(R.string.lbl_subscription_description_multiple, years);
            } catch(Exception e) {}
        }

        //Setup saving
        subscriptionHolder.bestValueCard.setVisibility(View.GONE);
        subscriptionHolder.savingText.setVisibility(View.GONE);
        if(period.contains("year")) {
            subscriptionHolder.bestValueCard.setVisibility(View.VISIBLE);
            subscriptionHolder.savingText.setVisibility(View.VISIBLE);
        }

        //Get subscription data
        parsePeriodDays(details.getSubscriptionPeriod());
        parsePeriodDays(details.getFreeTrialPeriod());
    }

    /**
     * Years count as 365 days, months as 30 and weeks as 7, so "P1Y" gives 365, "P1W" gives 7 and
     * "P3D" gives 3; "P" alone or a string not starting with P gives 0.
     */
    public static int parsePeriodDays(String period) {
        String regex = "^P((\\d)*Y)?((\\d)*M)?((\\d)*W)?((\\d)*D)?";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(period);
        int days = 0;
        // The ^ anchor without MULTILINE lets this loop match at most once, at the start of the
        // string.
        while (matcher.find()) {
            if (matcher.group(1) != null) {
                // Group 2 is the digit capture nested inside the optional year group 1; groups 4,
                // 6 and 8 pair with 3, 5 and 7 the same way.
                days += Integer.parseInt(matcher.group(2)) * 365;
            }
            if (matcher.group(3) != null) {
                days += Integer.parseInt(matcher.group(4)) * 30;
            }
            if (matcher.group(5) != null) {
                days += Integer.parseInt(matcher.group(6))*7;
            }
            if (matcher.group(7) != null) {
                days += Integer.parseInt(matcher.group(8));
            }
        }
        return days;
    }

    @Override
    public int getItemCount() {
        // skus must be non-null, since its size is read directly.
        return skus.size();
    }

    public class SubscriptionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public CardView cardView;
        public CardView bestValueCard;
        public TextView priceText;
        public TextView savingText;

        public SubscriptionViewHolder(View itemView) {
            super(itemView);

            // These ids must exist in adapter_subscription, or the casts and setOnClickListener
            // below fail.
            cardView = (CardView)itemView.findViewById(R.id.cvSubscription);
            bestValueCard = (CardView)itemView.findViewById(R.id.cvBestValue);
            priceText = (TextView)itemView.findViewById(R.id.tvPriceWithType);
            savingText = (TextView)itemView.findViewById(R.id.tvPriceSaving);

            // Only the main card is clickable; taps on the rest of the row are not reported.
            cardView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // During layout changes this can be RecyclerView.NO_POSITION, which is then stored and
            // passed on as is.
            selectedIndex = getAdapterPosition();
            SubscriptionAdapter.this.notifyDataSetChanged();
            listener.onSelected(selectedIndex, v);
        }
    }
}
