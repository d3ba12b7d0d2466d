/*
 * Routes clicks on the order submit screen by a mode fixed at construction. The address modes
 * start the address edit page through the activity's result launcher. Any other mode opens the
 * freight template dialog, which is wired back to the same activity.
 */
package com.tornefen.app.ui.activity.order;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.tornefen.app.ui.activity.user.UserAddressEditActivity;

/**
 * OrderSubmitActivity 内的点击事件：0、1 打开收货地址编辑页，其余弹出运费选择对话框。
 */
public final class OrderSubmitClickListener implements View.OnClickListener {

    /**
     * Modes 0 and 1 both take the address path in onClick; any other int falls through to the
     * default freight branch.
     */
    private static final int ADDRESS = 0;
    private static final int PICK = 1;

    public final int mode;
    public final OrderSubmitActivity activity;

    public OrderSubmitClickListener(OrderSubmitActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case ADDRESS:
                openAddressEdit(activity);
                break;
            case PICK:
                openAddressEdit(activity);
                break;
            default:
                selectFreight(activity);
                break;
        }
    }

    /**
     * Uses the launcher the activity already holds, so the result is delivered to whatever
     * callback that launcher was registered with; while the launcher is still null the click does
     * nothing.
     */
    private static void openAddressEdit(OrderSubmitActivity activity) {
        Intent intent = new Intent(activity, UserAddressEditActivity.class);
        intent.putExtra("from", "cart");
        ActivityResultLauncher<Intent> launcher = activity.activityResultLauncher;
        if (launcher != null) {
            launcher.launch(intent);
        }
    }

    private static void selectFreight(OrderSubmitActivity activity) {
        // The dialog starts from the currently stored template id. The holder attached after show
        // exposes updateFreight, which stores a newly picked id, shows its name and asks the order
        // view model to change templates for the activity's cart ids.
        OrderFreightSelectDialogFragment fragment = new OrderFreightSelectDialogFragment(activity.freightTemplateId);
        fragment.show(activity.getSupportFragmentManager(), "orderFreightDialogFragment");
        fragment.activityHolder = new OrderSubmitActivityHolder(activity);
    }
}
