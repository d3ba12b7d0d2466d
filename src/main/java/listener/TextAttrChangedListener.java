/*
 * Inverse data binding for the address edit screen: each instance knows one field by index, and
 * onChange copies that view's current text into the matching setter of mAddressData.
 */
package listener;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tornefen.app.data.response.AddressData;
import com.tornefen.app.databinding.ActivityAddressEditBindingImpl;

/**
 * Writes an edited field back into the bound address; index follows the binding's mCallback order.
 */
public final class TextAttrChangedListener implements InverseBindingListener {
    /**
     * The generated binding whose mAddressData and views are read on each change.
     */
    public final ActivityAddressEditBindingImpl binding;
    public final int index;

    public TextAttrChangedListener(ActivityAddressEditBindingImpl binding, int index) {
        this.binding = binding;
        this.index = index;
    }

    @Override
    public void onChange() {
        // With no address bound yet, edits are not written anywhere.
        AddressData data = binding.mAddressData;
        if (data == null) {
            return;
        }
        // index picks the view and setter: 3 reads phoneEdit into setPhone, 1 reads countryText
        // into setCountry, and any index outside 0 to 6 writes addressEdit into setAddress.
        switch (index) {
            case 0:
                data.setCity(TextViewBindingAdapter.getTextString(binding.cityEdit));
                break;
            case 1:
                data.setCountry(TextViewBindingAdapter.getTextString(binding.countryText));
                break;
            case 2:
                data.setAddressExtand(TextViewBindingAdapter.getTextString(binding.addressExtandEdit));
                break;
            case 3:
                data.setPhone(TextViewBindingAdapter.getTextString(binding.phoneEdit));
                break;
            case 4:
                data.setReceiveName(TextViewBindingAdapter.getTextString(binding.receiveNameEdit));
                break;
            case 5:
                data.setZipCode(TextViewBindingAdapter.getTextString(binding.zipCodeEdit));
                break;
            case 6:
                data.setState(TextViewBindingAdapter.getTextString(binding.stateEdit));
                break;
            default:
                data.setAddress(TextViewBindingAdapter.getTextString(binding.addressEdit));
                break;
        }
    }
}
