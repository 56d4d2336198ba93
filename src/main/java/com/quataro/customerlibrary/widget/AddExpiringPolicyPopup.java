/*
 * Shows a bottom sheet where the user fills in one or more policy rows (product, expiry date,
 * category) and saves them as a list. onCreate wires up the adapter and seeds one blank row. The
 * add button appends blank rows until the row count reaches policySize, then hides itself. Three
 * flags, isInputProduct, isInputDate and isChooseCategory, are shared by the adapter callbacks and
 * the add handler. Each change rescans the adapter rows, and setSaveClickable then enables Save
 * only when all three flags are true. Save hands policyList to the listener registered through
 * setOnSaveClickListener.
 */
package com.quataro.customerlibrary.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.customerlibrary.R;
import com.quataro.customerlibrary.adapter.AddExternalPolicyAdapter;
import com.quataro.customerlibrary.entity.ExternalPolicyBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.lxj.xpopup.widget.VerticalRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AddExpiringPolicyPopup extends BottomPopupView implements View.OnClickListener {
    OnSaveClickListener onSaveClickListener;

    VerticalRecyclerView recyclerView;
    TextView btnAddExternalPolicy;
    ImageView btnClose;
    Button btnSave;
    /**
     * Maximum number of rows. Once the row count reaches it, the add button is hidden.
     */
    int policySize;
    AddExternalPolicyAdapter externalPolicyAdapter;
    /**
     * Row list last given to or received from the adapter. The delete callback replaces it with
     * the adapter's list, and Save passes it out.
     */
    List<ExternalPolicyBean.ExternalPolicys> policyList = new ArrayList<>();
    /**
     * Validation flags read by setSaveClickable. They start true, but Save keeps its layout state
     * until a callback or the add button first calls setSaveClickable.
     */
    boolean isInputProduct = true;
    boolean isInputDate = true;
    boolean isChooseCategory = true;

    Context context;

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_add_external_policy;
    }

    public AddExpiringPolicyPopup(@NonNull Context context, int policySize) {
        super(context);
        this.context = context;
        this.policySize = policySize;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        btnAddExternalPolicy = findViewById(R.id.btnAddExternalPolicy);
        btnClose = findViewById(R.id.btnClose);
        btnSave = findViewById(R.id.btnSave);

        btnAddExternalPolicy.setOnClickListener(this);
        btnClose.setOnClickListener(this);
        btnSave.setOnClickListener(this);

        externalPolicyAdapter = new AddExternalPolicyAdapter(context, R.layout.item_add_external_policy);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(externalPolicyAdapter);

        // Runs after a row is deleted, with the adapter's remaining rows, and recomputes all three
        // flags from scratch. For example, with policySize 3 and two rows left, the add button
        // shows again. An empty list sets every flag false, so Save is disabled.
        externalPolicyAdapter.setOnDeleteClickListener(new AddExternalPolicyAdapter.OnDeleteClickListener() {
            @Override
            public void onClick(View view, List<ExternalPolicyBean.ExternalPolicys> data, int position, int action) {
                policyList = data;
                if (policyList.size() >= policySize) {
                    btnAddExternalPolicy.setVisibility(View.GONE);
                } else {
                    btnAddExternalPolicy.setVisibility(View.VISIBLE);
                }
                if (policyList != null && policyList.size() > 0) {
                    isInputProduct = true;
                    isInputDate = true;
                    isChooseCategory = true;
                    // Any row with an empty product, an empty date or a category of 100 clears the
                    // matching flag.
                    for (int i = 0; i < policyList.size(); i++) {
                        if (TextUtils.isEmpty(policyList.get(i).getProduct())) {
                            isInputProduct = false;
                        }
                        if (TextUtils.isEmpty(policyList.get(i).getExpireDate())) {
                            isInputDate = false;
                        }
                        if (policyList.get(i).getCategory() == 100) {
                            isChooseCategory = false;
                        }
                    }
                } else {
                    isInputProduct = false;
                    isInputDate = false;
                    isChooseCategory = false;
                }
                setSaveClickable();

            }
        });

        // Sets the product flag from the edited row's state, then rescans all rows so an empty
        // product in another row still clears it. The scan only clears flags, so the date and
        // category flags become true again only through their own callbacks or the delete rescan.
        externalPolicyAdapter.setOnProductInputListener(new AddExternalPolicyAdapter.OnProductInputListener() {
            @Override
            public void onInputed(View view, int position, boolean isInput) {
                if (isInput) {
                    isInputProduct = true;
                } else {
                    isInputProduct = false;
                }

                for (int i = 0; i < externalPolicyAdapter.getData().size(); i++) {
                    if (TextUtils.isEmpty(externalPolicyAdapter.getData().get(i).getProduct())) {
                        isInputProduct = false;
                    }
                    if (TextUtils.isEmpty(externalPolicyAdapter.getData().get(i).getExpireDate())) {
                        isInputDate = false;
                    }
                    if (externalPolicyAdapter.getData().get(i).getCategory() == 100) {
                        isChooseCategory = false;
                    }
                }
                setSaveClickable();
            }
        });

        // Same pattern for the expiry date: the edited row's state sets isInputDate, then the scan
        // can clear any of the three flags.
        externalPolicyAdapter.setOnDateInputListener(new AddExternalPolicyAdapter.OnDateInputListener() {
            @Override
            public void onInputed(View view, int position, boolean isInput) {
                if (isInput) {
                    isInputDate = true;
                } else {
                    isInputDate = false;
                }
                for (int i = 0; i < externalPolicyAdapter.getData().size(); i++) {
                    if (TextUtils.isEmpty(externalPolicyAdapter.getData().get(i).getProduct())) {
                        isInputProduct = false;
                    }
                    if (TextUtils.isEmpty(externalPolicyAdapter.getData().get(i).getExpireDate())) {
                        isInputDate = false;
                    }
                    if (externalPolicyAdapter.getData().get(i).getCategory() == 100) {
                        isChooseCategory = false;
                    }
                }
                setSaveClickable();
            }
        });

        // Same pattern for the category: the chosen state sets isChooseCategory, then the scan can
        // clear any flag, including rows whose category is 100.
        externalPolicyAdapter.setOnCategoryChooseListener(new AddExternalPolicyAdapter.OnCategoryChooseListener() {
            @Override
            public void onChoosed(View view, int position, boolean isChoose) {
                if (isChoose) {
                    isChooseCategory = true;
                } else {
                    isChooseCategory = false;
                }
                for (int i = 0; i < externalPolicyAdapter.getData().size(); i++) {
                    if (TextUtils.isEmpty(externalPolicyAdapter.getData().get(i).getProduct())) {
                        isInputProduct = false;
                    }
                    if (TextUtils.isEmpty(externalPolicyAdapter.getData().get(i).getExpireDate())) {
                        isInputDate = false;
                    }
                    if (externalPolicyAdapter.getData().get(i).getCategory() == 100) {
                        isChooseCategory = false;
                    }
                }
                setSaveClickable();
            }
        });
        // Seeds one blank row so the sheet opens with a form to fill. With policySize 1, the add
        // button is hidden at once.
        policyList = new ArrayList<>();
        policyList.add(new ExternalPolicyBean.ExternalPolicys());
        externalPolicyAdapter.setData(policyList);
        if (policyList.size() >= policySize) {
            btnAddExternalPolicy.setVisibility(View.GONE);
        } else {
            btnAddExternalPolicy.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Enables Save with the red selector only when all three flags are true. Otherwise it disables
     * Save and paints a flat grey background, which replaces the selector.
     */
    private void setSaveClickable() {
        if (isChooseCategory && isInputDate && isInputProduct) {
            btnSave.setEnabled(true);
            btnSave.setBackgroundResource(R.drawable.selector_0dp_red);
        } else {
            btnSave.setEnabled(false);
            btnSave.setBackgroundColor(getResources().getColor(R.color.btn_grey_bg));
        }
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 93.75% of the window height, e.g. 1800 px on a 1920 px window.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .9375f);
    }

    @Override
    public int getMinimumHeight() {
        // Returns the same value as getMaxHeight, so the sheet's minimum and maximum heights
        // match.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .9375f);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnClose) {
            dismiss();
        } else if (v.getId() == R.id.btnAddExternalPolicy) {
            // If every row was deleted, a fresh list with one blank row is given to the adapter.
            // Otherwise a blank row is appended through the adapter.
            if (policyList == null || policyList.size() == 0) {
                policyList = new ArrayList<>();
                policyList.add(new ExternalPolicyBean.ExternalPolicys());
                externalPolicyAdapter.setData(policyList);
            } else {
                externalPolicyAdapter.addData(new ExternalPolicyBean.ExternalPolicys());
            }
            if (policyList.size() >= policySize) {
                btnAddExternalPolicy.setVisibility(View.GONE);
            } else {
                btnAddExternalPolicy.setVisibility(View.VISIBLE);
            }
            // A row with an empty product or date clears those flags, so adding a blank row
            // disables Save until that row is filled.
            for (int i = 0; i < externalPolicyAdapter.getData().size(); i++) {
                if (TextUtils.isEmpty(externalPolicyAdapter.getData().get(i).getProduct())) {
                    isInputProduct = false;
                }
                if (TextUtils.isEmpty(externalPolicyAdapter.getData().get(i).getExpireDate())) {
                    isInputDate = false;
                }
                if (externalPolicyAdapter.getData().get(i).getCategory() == 100) {
                    isChooseCategory = false;
                }
            }
            setSaveClickable();
        } else if (v.getId() == R.id.btnSave) {
            // Passes policyList, not the adapter's data, to the listener. The listener must be set
            // before Save is tapped.
            onSaveClickListener.onClick(v, policyList);
        }
    }

    public void setOnSaveClickListener(OnSaveClickListener onSaveClickListener) {
        this.onSaveClickListener = onSaveClickListener;
    }

    /**
     * Receives the tapped Save view and the row list.
     */
    public interface OnSaveClickListener {
        void onClick(View view, List<ExternalPolicyBean.ExternalPolicys> list);
    }
}
