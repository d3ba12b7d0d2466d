package com.tornefen.app.ui.activity.user

import app.chat.listener.UserManager
import android.content.Intent
import com.tornefen.app.R
import com.tornefen.app.base.BaseActivity
import com.tornefen.app.data.response.AddressData
import com.tornefen.app.databinding.ActivityAddressEditBinding
import com.tornefen.app.ui.viewmodel.OrderViewModel
import me.fchl.mvvmhelper.ext.b
import toolbarext.setupToolbar
import util.PriceFormatter

@Suppress("NAME_SHADOWING")
class UserAddressEditActivity : BaseActivity<OrderViewModel, ActivityAddressEditBinding>(){
    companion object {
        const val defaultFlag = 0
    }

    var address: AddressData? = null
    var fromSource: String = ""
    var selectedIndex = 0

    override fun initView() {
        toolbar.setupToolbar(getString(R.string.tornefen_address_title)) { finish() }
        //获取传递过来的值
        intent?.apply {
            // A missing "from" extra becomes an empty string.
            fromSource = getStringExtra("from") ?: ""
        }

        //设置当前站点的电话区号
        val station = UserManager.getStation()
        // The area code field is left unchanged when there is no station or no area code.
        if(station != null){
            val areaCode = station.areaCode
            areaCode?.let {
                binding.mobileAreaText.setText(areaCode)
            }
        }

        //站点编号为1008且语言为英语时，设置地址信息的文字
        val language =  PriceFormatter.getLanguage(this)
        if(UserManager.getStationCode() == "1008" && language == "en"){
            binding.homeText.setText("Thana/House/Street/Road,etc")
        }

        /* 加载地址列表 */
        vm.getAddressList()
    }

    override fun onBindViewClick() {
        binding.saveButton.setOnClickListener {
            (address ?: AddressData()).apply {
                isDefault = 0
                lastName = binding.firstName.text.toString()
                address = binding.homeText.text.toString()
                streetName = binding.streetText.text.toString()
                city = binding.userTown.text.split(" - ")[1]
                country = binding.userCountry.text.toString()
                mobile = binding.mobileText.text.toString()
                //组合电话区号+手机号
                telephone =
                    binding.mobileAreaText.text.toString() + binding.mobileText.text.toString()
                area = binding.userArea.text.toString()

                vm.addNewAddress(address = this)
            }
        }
    }

    override fun onRequestSuccess() {

        //获取地址列表
        vm.addressList.observe(this, {
            //设置当前选择的索引
            var select : Int = 0
            //显示对应地区的区域选择列表
            for((index,item) in it?.regions!!.withIndex()){
                if(item.regionName == address?.provinceName){
                    select = index
                }
            }
            //选择对应的几个信息
            binding.userCountry.text = it.regionName
            // When city is null, string concatenation writes "null" after the separator.
            binding.userTown.text = it.subRegions[select].regionName + " - " + address?.city
            binding.userArea.text = address?.area

            //区域列表
            vm.loadAreaList(address?.provinceId,selectedIndex)
        })

        //获取一级地区列表
        vm.areaList.observe(this, {
        })

        //提交地址信息的结果
        vm.submitAddressResult.observe(this,{
            if(it.resultFlag == true){
                //返回地址管理界面
                val intent = Intent(this, AddressActivity::class.java)
                startActivity(intent)
                finish()
            }else{
                b.h(it.message)
            }
        })
    }
}
