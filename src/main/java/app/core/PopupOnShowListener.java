/*
 * When the popup dialog is shown, builds the list adapter with an item width taken from the
 * popup's current width. It then wraps the caller's click handler so each click is forwarded first
 * and then closes the dialog held in the result holder.
 */
package app.core;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class PopupOnShowListener implements DialogInterface.OnShowListener {

    public final List items;
    public final ResultHolder dialogRef;
    public final PopupBinding binding;
    public final SubscriptionListener2 clickHandler;

    public final String[] labels;

    public PopupOnShowListener(ResultHolder dialogRef,
        PopupBinding binding, String[] labels,
                               List items, SubscriptionListener2 clickHandler) {
        this.dialogRef = dialogRef;
        this.binding =  binding;
        this.labels =  labels;
        this.items =  items;
        this.clickHandler = clickHandler;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        RecyclerView rv = binding.rvPopUp;
        ViewGroup clPopUp = binding.clPopUp;
        int clWidth = clPopUp.getWidth();
        // each label gets an equal share of the popup width
        PopupAdapter adapter = new PopupAdapter(labels, items,
          clWidth / labels.length
        );
        rv.setAdapter(adapter);

        SubscriptionListener2 myClickListener = new SubscriptionListener2() {
            @Override
            public void onItemClick(int position, View view) {
                clickHandler.onItemClick(position, view);
                // The dialog is read at click time, not when the listener is built. A null
                // reference skips dismissal.
                BottomDialog popupDialog = dialogRef.dialog;
                if(popupDialog != null) {
                    popupDialog.dismiss();
                }
            }
        };
        // The listener is set on this new adapter after it is attached to the list.
        adapter.myClickListener = myClickListener;
    }
}
