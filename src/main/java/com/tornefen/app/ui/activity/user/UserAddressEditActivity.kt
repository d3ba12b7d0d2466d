/*
 * Edits a shipping address. initView reads the "from" extra, fills the phone area code from the
 * current station, sets homeText for one station and language pair, and requests the address list.
 * Saving packs the form fields into ApiSubmitData name and value pairs and passes them to
 * OrderViewModel.submitAddress. The address list, the region list and the submit result are
 * observed in onRequestSuccess, each through its own IndexedObserver.
 */
package com.tornefen.app.ui.activity.user

import app.chat.listener.UserManager
import com.tornefen.app.R
import com.tornefen.app.base.BaseActivity
import com.tornefen.app.data.response.AddressData
import com.tornefen.app.data.response.ApiSubmitData
import com.tornefen.app.databinding.ActivityAddressEditBinding
import com.tornefen.app.ui.viewmodel.OrderViewModel
import toolbarext.setupToolbar
import util.LanguageUtils

@Suppress("NAME_SHADOWING")
class UserAddressEditActivity : BaseActivity<OrderViewModel, ActivityAddressEditBinding>(){
    companion object {
        const val defaultFlag = 0
    }

    /**
     * When non-null, its countryId is sent in place of selectedIndex, and its id is appended to
     * the submitted list.
     */
    @JvmField var address: AddressData? = null
    @JvmField var fromSource: String = ""
    /**
     * Fallback country id, sent as its string form (for example 0 becomes "0") when address or its
     * countryId is null.
     */
    @JvmField var selectedIndex = 0

    override fun initView() {
        toolbar.setupToolbar(getString(R.string.tornefen_address_title)) { finish() }
        //获取传递过来的值
        intent?.apply {
            // A missing extra leaves fromSource as an empty string rather than null.
            fromSource = getStringExtra("from") ?: ""
        }

        //设置当前站点的电话区号
        val station = UserManager.getStation()
        // The area code is written only when both the station and its areaCode are non-null.
        // Otherwise the field keeps whatever text it already had.
        if(station != null){
            val areaCode = station.areaCode
            areaCode?.let {
                binding.mobileAreaText.setText(areaCode)
            }
        }

        //站点编号为1008且语言为英语时，设置地址信息的文字
        val language =  LanguageUtils.getLanguage(this)
        if(UserManager.getStationCode() == "1008" && language == "en"){
            binding.homeText.setText("Thana/House/Street/Road,etc")
        }

        /* 加载地址列表 */
        viewModel.getAddressList()
    }

    override fun onBindViewClick() {
        binding.saveButton.setOnClickListener {
            // An existing address is updated by its id; without one a new address is added.
            val list = arrayListOf(
                ApiSubmitData("receiveName", binding.receiveNameEdit.text.toString()),
                ApiSubmitData("phonePrefix", binding.mobileAreaText.text.toString()),
                ApiSubmitData("phone", binding.phoneEdit.text.toString()),
                ApiSubmitData("country", binding.countryText.text.toString()),
                ApiSubmitData("countryId", address?.countryId ?: selectedIndex.toString()),
                ApiSubmitData("state", binding.stateEdit.text.toString()),
                ApiSubmitData("city", binding.cityEdit.text.toString()),
                ApiSubmitData("address", binding.addressEdit.text.toString()),
                ApiSubmitData("addressExtand", binding.addressExtandEdit.text.toString()),
                ApiSubmitData("zipCode", binding.zipCodeEdit.text.toString())
            )
            address?.let { list.add(ApiSubmitData("id", it.id)) }
            // When present, the id entry is always the last element of the list.
            viewModel.submitAddress(list)
        }
    }

    /**
     * Each stream gets a separate IndexedObserver instance, with indices 0, 1 and 2 following the
     * order of registration.
     */
    override fun onRequestSuccess() {
        //获取地址列表
        viewModel.addressList.observe(this, IndexedObserver(this, 0))

        //获取一级地区列表
        viewModel.areaList.observe(this, IndexedObserver(this, 1))

        //提交地址信息的结果
        viewModel.submitAddressResult.observe(this, IndexedObserver(this, 2))
    }
}
