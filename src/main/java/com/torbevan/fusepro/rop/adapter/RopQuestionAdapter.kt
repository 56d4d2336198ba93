/*
 * Renders each question with a numbered title and a nested list of its options, using a new
 * RopAnswerAdapter in that question's choice mode. Answer changes from the nested list are passed
 * on with the question's position to onAnswerChangedListener, if it is set. When listAnswer is
 * filled, options whose keys appear in the saved answer at the same position start out selected,
 * and a single-choice question selects the first of them.
 */
package com.torbevan.fusepro.rop.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.baselibrary.mvvm.BaseBindAdapter
import com.example.dynamicForm.bean.ItemBean
import com.example.idflutter.databinding.RopQuestionListItemBinding
import com.torbevan.fusepro.R
import com.torbevan.fusepro.rop.bean.QSInfoBean

/**
 * @Description rop 所有问题的适配器
 **/
class RopQuestionAdapter(context: Context) :
    BaseBindAdapter<QSInfoBean, RopQuestionListItemBinding>(
        context,
        R.layout.rop_question_list_item
    ) {

    /**
     * This listener is optional; the forwarding code checks isInitialized before calling it.
     */
    lateinit var onAnswerChangedListener: OnAnswerChangedListener
    /**
     * Saved answers are read by the same index as the questions, so when non-empty this list needs
     * an entry for every bound position.
     */
    var listAnswer: MutableList<QSInfoBean> = mutableListOf()

    override fun convert(binding: RopQuestionListItemBinding, item: QSInfoBean, position: Int) {
        binding.tvQuestion.text =
            mContext.getString(R.string.rop_position, position + 1) + item.question

        // A fresh nested adapter is created on every bind, so option state is rebuilt from
        // listAnswer each time rather than kept in the row.
        val ropAnswerAdapter = RopAnswerAdapter(mContext,item.choice)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.adapter = ropAnswerAdapter
        ropAnswerAdapter.listener = object : RopAnswerAdapter.OnItemChangeListener {
            override fun onItemChanged(map: HashMap<String, String>) {
                if (this@RopQuestionAdapter::onAnswerChangedListener.isInitialized) {
                    // The position is captured when the row is bound.
                    onAnswerChangedListener.onChanged(position, map)
                }
            }
        }
        // When the question has no options, the nested list stays empty.
        if (item.answer.isNotEmpty()) {
            val answerItems = mutableListOf<ItemBean>()
            if (listAnswer.isNotEmpty()) {
                for ((key, value) in item.answer) {
                    // Only the key is compared, e.g. a saved answer containing key "B" marks
                    // option "B" selected.
                    if (listAnswer[position].answer.containsKey(key)) {
                        answerItems.add(ItemBean(key, value, true))
                    } else {
                        answerItems.add(ItemBean(key, value, false))
                    }
                }
            } else {
                for ((key, value) in item.answer) {
                    answerItems.add(ItemBean(key, value, false))
                }
            }

            ropAnswerAdapter.setData(answerItems)

            if (item.choice == "1") {
                answerItems.forEachIndexed { index, itemBean ->
                    if (itemBean.selected) {
                        // setSelection makes the nested adapter report this option during binding.
                        // The return leaves convert, which has no further work after this point.
                        ropAnswerAdapter.setSelection(index)
                        return
                    }
                }
            }
        }
    }

    interface OnAnswerChangedListener {
        fun onChanged(position: Int, map: HashMap<String, String>)
    }
}
