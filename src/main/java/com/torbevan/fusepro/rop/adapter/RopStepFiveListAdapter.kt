/*
 * Shows each beneficiary as a titled card holding a nested label/value list drawn by
 * CargoDataAdapter. The init block fills listMap from a string array so that relation codes can be
 * looked up by their 1-based index. getListData turns one BeneficiaryPerson into four rows: name,
 * relation, gender and birth date. The relation and gender codes are translated into text, and the
 * birth date is shown as stored. A single generic title is used when there is at most one
 * beneficiary; otherwise each of the first four positions gets its own title string.
 */
package com.torbevan.fusepro.rop.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.idflutter.databinding.RopBeneficiaryListItemBinding
import com.torbevan.fusepro.R
import com.torbevan.fusepro.marineCargo.adapter.CargoDataAdapter
import com.torbevan.fusepro.marineCargo.bean.ChooseItemBean
import com.torbevan.fusepro.rop.bean.BeneficiaryPerson
import java.text.SimpleDateFormat
import java.util.Date

/**
 * @Description 受益人列表 适配器
 **/
class RopStepFiveListAdapter(mContext: Context?) : BaseBindAdapter<BeneficiaryPerson, RopBeneficiaryListItemBinding>(mContext, R.layout.rop_beneficiary_list_item) {

    /**
     * Keys are the string forms "1" to "n" of each entry's position in the relation array.
     */
    val listMap: HashMap<String, String> = hashMapOf()

    init {
        // For example, a three-name array gives the keys "1", "2" and "3". With a null context the
        // map stays empty, so every relation shows an empty string.
        mContext?.resources?.getStringArray(R.array.rop_beneficiary_relation)?.forEachIndexed { index, name ->
            listMap[(index+1).toString()] = name
        }
    }

    override fun convert(binding: RopBeneficiaryListItemBinding?, item: BeneficiaryPerson?, position: Int) {
        if (data.size <= 1) {
            binding?.tvTitle?.text = mContext.getString(R.string.rop_beneficiary_details)
        } else {
            // Only positions 0 to 3 have title strings; any later position matches no branch and
            // leaves tvTitle unchanged.
            when (position) {
                0 -> binding?.tvTitle?.text =
                    mContext.getString(R.string.rop_beneficiary_details1, position + 1)

                1 -> binding?.tvTitle?.text =
                    mContext.getString(R.string.rop_beneficiary_details2, position + 1)

                2 -> binding?.tvTitle?.text =
                    mContext.getString(R.string.rop_beneficiary_details3, position + 1)

                3 -> binding?.tvTitle?.text =
                    mContext.getString(R.string.rop_beneficiary_details4, position + 1)
            }
        }
        // Each bind builds a new inner adapter, so the rows always reflect the current item.
        val adapter = CargoDataAdapter(mContext)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(mContext)
        binding?.recyclerView?.adapter = adapter
        // A null item passes null to setData instead of a row list.
        adapter.setData(item?.let { getListData(it) })
    }

    private fun getListData(item: BeneficiaryPerson): ArrayList<ChooseItemBean> {
        val rows = mutableListOf<ChooseItemBean>()
        rows.add(
            ChooseItemBean(
                mContext.getString(R.string.back_33item6),
                item.beneficiaryName
            )
        )
        rows.add(
            ChooseItemBean(
                mContext.getString(R.string.rop_beneficiary_relation),
                getRelation(item.beneficiaryRelation)
            )
        )
        rows.add(
            ChooseItemBean(
                mContext.getString(R.string.rop_beneficiary_gender),
                getGender(item.beneficiaryGender)
            )
        )
        rows.add(
            ChooseItemBean(
                mContext.getString(R.string.rop_beneficiary_date_of_birth),
                item.beneficiaryDateofBirth
            )
        )
        // mutableListOf creates an ArrayList on the JVM, so this cast succeeds.
        return rows as ArrayList<ChooseItemBean>
    }

    /**
     * The lookup compares each key against the code's string form, e.g. code 2 gives the second
     * array entry. An unknown code or an empty map gives an empty string.
     */
    private fun getRelation(beneficiaryRelation: Int): String {
        var relation:String = ""
        if (listMap.isNotEmpty()){
            for ((key, value) in listMap){
                if (key == beneficiaryRelation.toString()){
                    relation = value
                    break
                }
            }
        }
        return relation
    }

    private fun getGender(gender: Int): String {
        // Any code other than 1 or 2, including 0, displays as "-".
        return when (gender) {
            1->mContext.getString(R.string.addins_male)
            2->mContext.getString(R.string.addins_female)
            else -> "-"
        }
    }

    /**
     * 字符串转换
     */
    private fun StringPattern(date: String?, oldPattern: String?, newPattern: String?): String {
        // This reformats a date string, e.g. "2020-01-05" read with "yyyy-MM-dd" and written with
        // "dd/MM/yyyy" becomes "05/01/2020". A null argument gives an empty string.
        if (date == null || oldPattern == null || newPattern == null)
            return ""
        val sdf1: SimpleDateFormat = SimpleDateFormat(oldPattern)        // 실제 날짜 문자열
        val sdf2: SimpleDateFormat = SimpleDateFormat(newPattern)        // 원하는 날짜 형식
        var d: Date? = null
        try {
            // A parse failure is printed and caught here rather than thrown to the caller.
            d = sdf1.parse(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return sdf2.format(d)
    }
}
