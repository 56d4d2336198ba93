/*
 * Screen where an agent views and maintains their own tags. The screen requests the agent's tag
 * list through CustomerViewMode. It splits the returned tags into system labels (tag type 0 or 1),
 * shown read-only with their counts in a LabelsView, and agent tags (tag type 2), shown in a
 * RecyclerView that the user can edit. Adding, renaming and deleting each go through a request
 * whose answer arrives in onChanged. onChanged tells the answers apart by result code and, after a
 * successful change, reloads the whole list. The add button stays visible only while the number of
 * agent tags is below the upper limit sent by the server.
 */
package com.quataro.customerlibrary.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.example.baselibrary.mvvm.BaseActivity;
import com.example.baselibrary.utils.BaseResult;
import com.example.baselibrary.utils.LanguageUtil;
import com.example.baselibrary.utils.MyRxView;
import com.example.baselibrary.utils.MyThrowable;
import com.example.baselibrary.utils.ScreenUtil;
import com.example.baselibrary.widget.dialogFragment.CustomDialogFragment;
import com.example.buriedPoint.BpPageInfor;
import com.example.customerlibrary.R;
import com.example.customerlibrary.databinding.ActivityEditTagBinding;
import com.quataro.customerlibrary.adapter.ManualTagAdapter;
import com.quataro.customerlibrary.entity.LabelBean;
import com.quataro.customerlibrary.entity.TagsBean;
import com.quataro.customerlibrary.viewmode.CustomerViewMode;
import com.quataro.customerlibrary.widget.LabelsView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 自定义标签维护页面
 */
public class ActivityEditTag extends BaseActivity implements Observer<BaseResult> {
    CustomerViewMode viewMode;
    ActivityEditTagBinding binding;
    ManualTagAdapter manualTagAdapter;
    /**
     * Dialog modes for showEditDialog: TAG_ADD hides the delete button, and TAG_EDIT fills the
     * field with the current tag name.
     */
    static final int TAG_ADD = 1;
    static final int TAG_EDIT = 2;
    /**
     * Starts as an empty TagsBean so the limit check in onClick has an object to read before the
     * first tag list arrives.
     */
    TagsBean tagsBean = new TagsBean();
    List<LabelBean> labelList;
    /**
     * Type-2 subset of labelList, in server order. Adapter positions, dialog positions and delete
     * positions all index into this list.
     */
    List<LabelBean> agentLabels;
    int pos;

    @Override
    public void getLayoutId() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_tag);
    }

    @Override
    protected BpPageInfor setThisPage() {
        return null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // All three kinds of result come through this one LiveData. The error observer only closes
        // the progress dialog, so a failed request does not leave it on screen.
        viewMode.getDatas().observe(this, this);
        viewMode.getError().observe(this, new Observer<MyThrowable>() {
            @Override
            public void onChanged(MyThrowable myThrowable) {
                dismissDialog();
            }
        });
    }

    @Override
    public void initViews(Bundle bundle) {
        // The view model must exist before onStart registers observers on it and before initData
        // sends the first request.
        viewMode = ViewModelProviders.of(this).get(CustomerViewMode.class);
        MyRxView.getInstance().setRxViews(binding.btnAdd, this);
        manualTagAdapter = new ManualTagAdapter(this, R.layout.item_manual_tag);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(manualTagAdapter);

        manualTagAdapter.setOnDeleteClickListener(new ManualTagAdapter.OnDeleteClickLister() {
            @Override
            public void onDeleteClick(View view, int i) {
                pos = i;
                // deleteTag only sends the request, and agentLabels still holds the deleted item
                // until the reload. The count checked below is therefore the count before the
                // deletion, and the reload in onChanged corrects the button afterwards.
                deleteTag(i);
                if (agentLabels.size() >= tagsBean.getAgentTagUpper()) {
                    binding.btnAdd.setVisibility(View.GONE);
                } else {
                    binding.btnAdd.setVisibility(View.VISIBLE);
                }

            }
        });
        manualTagAdapter.setOnItemTagClickListener(new ManualTagAdapter.OnItemTagClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                pos = i;
                showEditDialog(TAG_EDIT, i);
            }
        });

        initData();
    }

    private void initData() {
        // The progress dialog is closed by onChanged or by the error observer.
        showDialog("");
        LanguageUtil languageUtil = LanguageUtil.getInstance();
        HashMap<String, String> map = new HashMap<>();
        map.put("agentMobile", languageUtil.get("mobile"));
        viewMode.getTags(map);
    }

    /**
     * @param tagAdd   1:添加，2：编辑
     * @param position 10000位添加
     */
    private void showEditDialog(int tagAdd, int position) {
        // The dialog width is 95% of the screen. For example, 1080 * 19 / 20 = 1026 px;
        // multiplying first avoids losing precision in the integer division.
        int screenWidth = ScreenUtil.getScreenWidth(this);
        CustomDialogFragment.Builder.getInstance()
                .setResId(R.layout.dialog_tag_edit)
                .setWidth(screenWidth * 19 / 20)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setCancelable(true)
                .setCanceledOnTouchOutside(false)
                .setOnRootViewReadyListener(new CustomDialogFragment.Builder.OnRootViewReadyListener() {
                    @Override
                    public void rootView(View rootView, Bundle bundle, DialogFragment dialog) {
                        TextView tvTitle = rootView.findViewById(R.id.tvTitle);
                        EditText etTag = rootView.findViewById(R.id.etTag);
                        Button btnDelete = rootView.findViewById(R.id.btnDelete);
                        Button btnSave = rootView.findViewById(R.id.btnSave);
                        // In add mode, position is the sentinel 10000 and is never used as an
                        // index here, because the delete button that would pass it on is hidden.
                        if (tagAdd == TAG_ADD) {
                            tvTitle.setText(getString(R.string.add_tag));
                            btnDelete.setVisibility(View.GONE);
                        } else if (tagAdd == TAG_EDIT) {
                            tvTitle.setText(getString(R.string.edit_tag));
                            btnDelete.setVisibility(View.VISIBLE);
                            // In edit mode, position must be a valid index into agentLabels.
                            etTag.setText(agentLabels.get(position).getTagName());
                        }
                        btnDelete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                deleteTag(position);
                                // As in the list's delete handler, this check runs against the
                                // list as it was before the deletion.
                                if (agentLabels.size() >= tagsBean.getAgentTagUpper()) {
                                    binding.btnAdd.setVisibility(View.GONE);
                                } else {
                                    binding.btnAdd.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                        btnSave.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Unlike deleteTag, saving shows no progress dialog; the result
                                // still arrives in onChanged and triggers a reload on success.
                                dialog.dismiss();

                                saveTag(position, etTag.getText().toString());
                            }
                        });
                        rootView.findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    }
                }).show(getSupportFragmentManager());
    }

    private void saveTag(int position, String tagName) {
        LanguageUtil languageUtil = LanguageUtil.getInstance();
        HashMap<String, String> map = new HashMap<>();
        map.put("agentMobile", languageUtil.get("mobile"));
        // The sentinel 10000 sends an empty id for a new tag. Any other position sends the id of
        // the existing tag being renamed.
        if (position == 10000) {
            map.put("id", "");
        } else {
            map.put("id", String.valueOf(agentLabels.get(position).getId()));
        }
        map.put("tagName", tagName);
        viewMode.saveTag(map);
    }

    private void deleteTag(int position) {
        showDialog("");
        // Unlike the save request, this map carries the id as an Integer, matching getId's return
        // value.
        HashMap<String, Integer> map = new HashMap<>();
        map.put("id", agentLabels.get(position).getId());
        viewMode.deleteTag(map);
    }

    @Override
    public void onChanged(final BaseResult baseResult) {
        dismissDialog();
        // Code 10004 carries the tag list. A null result or an unknown code is ignored apart from
        // closing the dialog.
        if (baseResult != null && baseResult.getMyCode() == 10004) {
            if (baseResult.isSuccess()) {
                // Round-trips resultObj through a JSON string so fastjson can map whatever object
                // it holds onto TagsBean.
                tagsBean = JSON.parseObject(JSON.toJSONString(baseResult.getResultObj()), TagsBean.class);
                if (tagsBean != null) {
                    // The limit text uses the server's upper bound, which the add-button checks
                    // also use.
                    binding.tvMaxTags.setText(getString(R.string.max_add_tags, tagsBean.getAgentTagUpper()));
                    labelList = tagsBean.getTags();
                    // With a null tag list neither the labels view nor the adapter is updated,
                    // so both keep their previous contents and agentLabels may stay null.
                    if (labelList != null) {
                        binding.labels.setLabels(getSystemLabel(labelList), new LabelsView.LabelTextProvider<LabelBean>() {
                            @Override
                            public CharSequence getLabelText(TextView label, int position, LabelBean data) {
                                // Each system label shows its name with a count, e.g. a tag "VIP"
                                // with quantity 3 shows as "VIP(3)".
                                return data.getTagName() + "(" + data.getQuantity() + ")";
                            }
                        });
                        agentLabels = getAgentLabel(labelList);
                        manualTagAdapter.setData(agentLabels);
                        // For example, with an upper limit of 5: five agent tags hide the add
                        // button, and four show it.
                        if (agentLabels.size() >= tagsBean.getAgentTagUpper()) {
                            binding.btnAdd.setVisibility(View.GONE);
                        } else {
                            binding.btnAdd.setVisibility(View.VISIBLE);
                        }
                    }
                }

            } else {
                showMsg(baseResult.getErrorCode());
            }
        } else if (baseResult != null && baseResult.getMyCode() == 10005) {
            // The other two result codes, on success, rerun initData. The reload then refreshes
            // both views and the add button in one place.
            if (baseResult.isSuccess()) {
                initData();
            } else {
                showMsg(baseResult.getErrorCode());
            }
        } else if (baseResult != null && baseResult.getMyCode() == 10006) {
            if (baseResult.isSuccess()) {
                initData();
            } else {
                showMsg(baseResult.getErrorCode());
            }
        }
    }

    /**
     * Keeps only tags of type 2, in their original order. A null or empty input yields an empty
     * list, never null.
     */
    private List<LabelBean> getAgentLabel(List<LabelBean> labelList) {
        List<LabelBean> agentList = new ArrayList<>();
        if (labelList != null && labelList.size() > 0) {
            for (LabelBean labelBean : labelList) {
                if (labelBean.getTagType() == 2) {
                    agentList.add(labelBean);
                }
            }
        }
        return agentList;
    }

    /**
     * Same filter as getAgentLabel but for types 0 and 1. Despite the local name agentList, it
     * returns system labels; type 2 and any other type are left out.
     */
    private List<LabelBean> getSystemLabel(List<LabelBean> labelList) {
        List<LabelBean> agentList = new ArrayList<>();
        if (labelList != null && labelList.size() > 0) {
            for (LabelBean labelBean : labelList) {
                if (labelBean.getTagType() == 0 || labelBean.getTagType() == 1) {
                    agentList.add(labelBean);
                }
            }
        }
        return agentList;
    }

    @Override
    public void onClick(View v) {
        // Rechecks the limit on click, so a button that is still visible at the limit gets hidden
        // instead of opening the dialog.
        if (v.getId() == R.id.btn_add) {
            // agentLabels stays null until a tag list has been loaded
            if (agentLabels != null && agentLabels.size() >= tagsBean.getAgentTagUpper()) {
                binding.btnAdd.setVisibility(View.GONE);
            } else {
                binding.btnAdd.setVisibility(View.VISIBLE);

                // Opens the dialog in add mode with the 10000 sentinel, which saveTag turns into
                // an empty id.
                showEditDialog(TAG_ADD, 10000);
            }

        }
    }
}
