/*
 * Reacts to LiveData values for the address edit screen, with the constructor's type choosing how
 * each value is cast and handled. A usable address list puts its first entry into the activity and
 * its binding. An empty or failed list asks the view model for the area list instead, and the
 * first area then fills the country text and selectedIndex. Any other type treats the value as a
 * save response and finishes the activity on success.
 */
package com.tornefen.app.ui.activity.user;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.tornefen.app.data.response.AddressData;
import com.tornefen.app.data.response.AddressListData;
import com.tornefen.app.data.response.AreaListData;
import com.tornefen.app.data.response.TornefenResponse;

import java.util.ArrayList;

/**
 * Observer is used raw, so onChanged takes Object and each branch casts it; a type that does not
 * match the emitted value throws ClassCastException.
 */
public final class IndexedObserver implements Observer {
    // 0: address list, 1: area list, otherwise: save result.
    public final int type;
    public final UserAddressEditActivity activity;

    public IndexedObserver(UserAddressEditActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        String enname;
        int type = this.type;
        UserAddressEditActivity activity = this.activity;

        switch (type) {
            case 0:
                AddressListData addressListData = (AddressListData) t;
                // A null response, a non-zero code and null data all fall back to loading the area
                // list, so the country field still gets a default.
                if (addressListData == null || addressListData.getCode() != 0 || addressListData.getData() == null) {
                    activity.getViewModel().loadAreaList();
                    return;
                }
                ArrayList<AddressData> data = addressListData.getData();
                // An empty list takes the same fallback as a failed response.
                if (data.size() <= 0) {
                    activity.getViewModel().loadAreaList();
                    return;
                }
                ArrayList<AddressData> data2 = addressListData.getData();
                // Only the first address is used; any later entries are ignored.
                activity.address = data2 != null ? data2.get(0) : null;

                activity.getBinding().setAddressData(activity.address);
                return;
            case 1:
                AreaListData areaListData = (AreaListData) t;
                // The country text and selectedIndex both come from the same first area, so the
                // shown name and the stored id stay in step.
                if (areaListData != null && areaListData.getCode() == 0 && areaListData.getData().size() > 0) {
                    TextView textView = activity.getBinding().countryText;
                    enname = areaListData.getData().get(0).getEnname();
                    textView.setText(enname);
                    activity.selectedIndex = areaListData.getData().get(0).getAreaid();
                    return;
                }
                return;
            default:
                TornefenResponse tornefenResponse = (TornefenResponse) t;
                Integer code = tornefenResponse.getCode();
                // A null code counts as failure: the message is shown and the activity stays open.
                if (code == null || code.intValue() != 0) {
                    me.fchl.mvvmhelper.ext.b.h(tornefenResponse.getMessage());
                    return;
                }
                // When the check on fromSource with "cart" passes, result code 1 is set for the
                // calling screen instead of showing the message. The activity finishes on both
                // paths.
                if (com.bumptech.glide.Intrinsics.d(activity.fromSource, "cart")) {
                    activity.setResult(1);
                } else {
                    me.fchl.mvvmhelper.ext.b.h(tornefenResponse.getMessage());
                }
                activity.finish();
                return;
        }
    }
}
