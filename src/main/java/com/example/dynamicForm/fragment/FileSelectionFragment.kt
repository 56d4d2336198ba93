/*
 * getInstance stores the types string in the arguments. onCreateView turns that string into
 * FileType entries from TYPES, asks MediaStoreHelper for matching documents and fills the adapter
 * in the callback. A tapped row is forwarded to obtainFilesAddress, which is set through
 * setObtainFilesAddress and held only by this instance, not in the arguments.
 */
package com.example.dynamicForm.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.baselibrary.R
import com.example.baselibrary.databinding.FileSelectionFragmentBinding
import com.example.dynamicForm.bean.Document
import com.example.dynamicForm.bean.FileType
import com.example.ktbaselibrary.utils.MediaStoreHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import droidninja.filepicker.cursors.loadercallbacks.FileMapResultCallback

/**
 * Bottom sheet listing the device's documents of the allowed types ("doc,xls,pdf" or a part of
 * it; all three when empty), found through MediaStoreHelper; the one tapped goes to the
 * ObtainFilesAddress.
 */
class FileSelectionFragment : BottomSheetDialogFragment() {
    companion object {
        @JvmStatic
        fun getInstance(types: String): FileSelectionFragment {
            val fragment = FileSelectionFragment()
            fragment.arguments = Bundle().apply { putString("types", types) }
            return fragment
        }

        /**
         * Keys are matched case-sensitively after trimming, so "PDF" finds nothing.
         */
        private val TYPES = mapOf(
            "doc" to FileType("DOC", arrayOf("doc", "docx"), R.mipmap.files_doc_ic),
            "xls" to FileType("XLS", arrayOf("xls", "xlsx"), R.mipmap.files_excel_ic),
            "pdf" to FileType("PDF", arrayOf("pdf"), R.mipmap.files_pdf_ic)
        )
    }

    /**
     * While this is null, taps on rows are ignored.
     */
    private var obtainFilesAddress: ObtainFilesAddress? = null
    lateinit var binding: FileSelectionFragmentBinding

    fun setObtainFilesAddress(obtainFilesAddress: ObtainFilesAddress) {
        this.obtainFilesAddress = obtainFilesAddress
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.file_selection_fragment, container, false)
        val adapter = FileSelectionAdapter(requireContext())
        adapter.onClickFileSelection = object : OnClickFileSelection {
            override fun onClickItem(item: Document?, position: Int) {
                item?.let { obtainFilesAddress?.fileUrls(it) }
            }
        }
        binding.rvFiles.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFiles.adapter = adapter
        binding.rmCancel.setOnClickListener { dismiss() }
        // For example, "doc, pdf" splits to "doc" and " pdf"; blank parts are dropped, so null or
        // "" gives an empty list.
        val names = arguments?.getString("types").orEmpty().split(",").filter { it.isNotBlank() }
        // An empty list means all three types, in TYPES order. Names with no entry are dropped, so
        // "csv" yields no types, no documents and the no-data label.
        val fileTypes = (if (names.isEmpty()) TYPES.values else names.mapNotNull { TYPES[it.trim()] }).toList()
        MediaStoreHelper.getDocs(requireContext().contentResolver, fileTypes,
            Comparator { a, b -> a.title.lowercase().compareTo(b.title.lowercase()) },
            object : FileMapResultCallback {
                override fun onResultCallback(files: Map<FileType, List<Document>>) {
                    // Groups are joined in the map's iteration order, and nothing is re-sorted
                    // across types here.
                    val all = files.values.flatten()
                    adapter.setData(all)
                    // The empty label shows only when no document of any type came back.
                    binding.ftvNoData.visibility = if (all.isEmpty()) View.VISIBLE else View.GONE
                }
            })
        return binding.root
    }
}
