package app.core;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertController;

/**
 * Forwards each list tap to params.iJqDOVoBKL with controller.ghm1wPbsae and the tapped position.
 */
public class AlertItemClickListener implements AdapterView.OnItemClickListener {
    public final AlertController.AlertParams params;
    public final AlertController controller;

    public AlertItemClickListener(AlertController.AlertParams params, AlertController controller) {
        this.params = params;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        params.iJqDOVoBKL.onClick(controller.ghm1wPbsae, position);
        // ghm1wPbsae is dismissed after every tap unless params.xTz1XgAZYF is set.
        if (!params.xTz1XgAZYF) {
            controller.ghm1wPbsae.dismiss();
        }
    }
}
